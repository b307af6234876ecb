/*
 * Adds to the common reply a results object that holds one conversation's messages as ChatMessage
 * items. Results and the list are both null when the JSON leaves them out.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of chat/get/messages: the messages of one conversation.
 */
public class Chat extends BaseResponse {
    @SerializedName("results")
    @Expose
    private Results results;

    public Results getResults() {
        return results;
    }

    public static class Results {
        @SerializedName("messages")
        @Expose
        private List<ChatMessage> messages;

        public List<ChatMessage> getMessages() {
            return messages;
        }
    }
}
