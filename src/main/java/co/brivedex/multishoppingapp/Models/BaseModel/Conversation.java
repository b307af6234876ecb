/*
 * Holds one conversation decoded by Gson: its id, title, avatar string and most recent
 * ChatMessage. Conversation$$Parcelable copies these four fields through the getters and setters.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Conversation {

    @SerializedName("avatar")
    @Expose
    private String avatar;
    @SerializedName("id")
    @Expose
    private int id;
    /**
     * Null when the JSON omits it; when it is present, its sender User is parcelled along with the
     * conversation.
     */
    @SerializedName("last_message")
    @Expose
    private ChatMessage last_message;
    @SerializedName("title")
    @Expose
    private String title;

    public String getAvatar() {
        return avatar;
    }

    public int getId() {
        return id;
    }

    public ChatMessage getLast_message() {
        return last_message;
    }

    public String getTitle() {
        return title;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLast_message(ChatMessage last_message) {
        this.last_message = last_message;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
