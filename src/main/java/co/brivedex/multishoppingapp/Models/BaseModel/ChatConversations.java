/*
 * Adds to the common reply a results object that holds the user's conversations as Conversation
 * items. Results and the list are null when the JSON leaves them out, and only getters exist.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of chat/conversations: the user's conversations with markets.
 */
public class ChatConversations extends BaseResponse {
    @SerializedName("results")
    @Expose
    private Results results;

    public Results getResults() {
        return results;
    }

    public static class Results {
        @SerializedName("conversations")
        @Expose
        private List<Conversation> conversations;

        public List<Conversation> getConversations() {
            return conversations;
        }
    }
}
