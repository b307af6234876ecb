/*
 * Gson fills each message from its JSON keys. The class has getters only, so this code never
 * changes a message after the reply sets it. equals and hashCode both depend on id alone.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One message of the messages list.
 */
public class Notifications {
    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("title")
    @Expose
    private String title;

    /** HTML text. */
    @SerializedName("brief")
    @Expose
    private String brief;

    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("created_at")
    @Expose
    private String created_at;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getBrief() {
        return brief;
    }

    public String getImage() {
        return image;
    }

    public String getCreated_at() {
        return created_at;
    }

    /**
     * Notifications are the same when their ids are; the message list relies on this.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Notifications)) return false;
        // Only id is compared, so two messages with id 7 are equal even if their title or brief
        // differ.
        return id == ((Notifications) o).id;
    }

    @Override
    public int hashCode() {
        // Returning id keeps the hash in step with equals, so in a HashSet two messages with the
        // same id count as one.
        return id;
    }
}
