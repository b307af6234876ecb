/*
 * Wraps one page of the user's messages: Gson fills results from the JSON, and the notifications
 * list arrives together with the Pagination object from the same reply.
 */
package co.brivedex.multishoppingapp.Models.Messages;

import co.brivedex.multishoppingapp.Models.BaseModel.BaseResponse;
import co.brivedex.multishoppingapp.Models.BaseModel.Notifications;
import co.brivedex.multishoppingapp.Models.BaseModel.Pagination;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of notifications: the user's messages.
 */
public class Messages extends BaseResponse {
    /**
     * Null when the reply has no results key.
     */
    @SerializedName("results")
    @Expose
    private Results results;

    public Results getResults() {
        return results;
    }

    /**
     * Holds the JSON object under results; it is read-only, as it has no setters.
     */
    public static class Results {
        @SerializedName("notifications")
        @Expose
        private List<Notifications> notifications;

        @SerializedName("pagination")
        @Expose
        private Pagination pagination;

        public List<Notifications> getNotifications() {
            return notifications;
        }

        public Pagination getPagination() {
            return pagination;
        }
    }
}
