/*
 * Holds one user group's id and title as Gson reads them. It has no @Parcel, so Parceler does not
 * handle it.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A user group: its id and title, as listed by users/user-groups.
 */
public class UserGroupBase {
    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("title")
    @Expose
    private String title;

    public UserGroupBase() {
    }

    /**
     * Sets both fields for a group made in code, while Gson uses the no-argument constructor.
     */
    public UserGroupBase(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
