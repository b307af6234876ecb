/*
 * Holds one chat message decoded by Gson: its text, a file string, the sending User, a creation
 * time string, and numeric id and is_seen values. Conversation embeds one as its last message, and
 * ChatMessage$$Parcelable copies all seven fields.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChatMessage {
    /**
     * Kept as the raw JSON string; no date parsing is done here.
     */
    @SerializedName("created_at")
    @Expose
    private String created_at;
    @SerializedName("id")
    @Expose
    private int id;
    /**
     * An int rather than a boolean; it is parcelled as an int, so any value the JSON holds is kept
     * unchanged.
     */
    @SerializedName("is_seen")
    @Expose
    private int is_seen;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("message_file")
    @Expose
    private String message_file;
    @SerializedName("sender_user")
    @Expose
    private User sender_user;
    @SerializedName("the_side")
    @Expose
    private String the_side;


    public String getCreated_at() {
        return created_at;
    }

    public int getId() {
        return id;
    }

    public int getIs_seen() {
        return is_seen;
    }

    public String getMessage() {
        return message;
    }

    public String getMessage_file() {
        return message_file;
    }

    public User getSender_user() {
        return sender_user;
    }

    public String getThe_side() {
        return the_side;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_seen(int is_seen) {
        this.is_seen = is_seen;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessage_file(String message_file) {
        this.message_file = message_file;
    }

    public void setSender_user(User sender_user) {
        this.sender_user = sender_user;
    }

    public void setThe_side(String the_side) {
        this.the_side = the_side;
    }
}
