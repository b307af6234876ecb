/*
 * Holds the fields that every server reply shares, filled by Gson from the top level of the JSON.
 * Response classes subclass it and add a results object, so callers check getSuccess before they
 * read the results.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Common part of every server reply: the success flag and the two messages. Each response
 * class adds its own results.
 */
public class BaseResponse {
    /** 1 when the request succeeded, 0 when the server refused it. */
    @SerializedName("success")
    @Expose
    private int success;

    /** Text meant for the user, shown as is. */
    @SerializedName("user_message")
    @Expose
    private String user_message;

    @SerializedName("developer_message")
    @Expose
    private String developer_message;

    /**
     * Gson leaves this at 0 when the key is missing, so a reply without the flag reads as refused.
     */
    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public String getUser_message() {
        return user_message;
    }

    public void setUser_message(String user_message) {
        this.user_message = user_message;
    }

    public String getDeveloper_message() {
        return developer_message;
    }

    public void setDeveloper_message(String developer_message) {
        this.developer_message = developer_message;
    }
}
