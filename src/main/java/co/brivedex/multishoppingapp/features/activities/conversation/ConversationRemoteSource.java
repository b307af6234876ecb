/*
 * Lazily created singleton that fetches conversations by delegating to
 * ApiInterface.getConversation.
 */
package co.brivedex.multishoppingapp.features.activities.conversation;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.ChatConversations;

import io.reactivex.Observable;

public class ConversationRemoteSource implements ConversationDataSource {
    private static ConversationRemoteSource instance;
    private static ApiInterface apiInterface;

    private ConversationRemoteSource() {
    }

    /**
     * The ApiInterface given on the first call is stored in a static field. Later calls return the
     * same instance and ignore their argument.
     */
    public static ConversationRemoteSource getInstance(ApiInterface apiInterface) {
        if (instance == null) {
            ConversationRemoteSource.apiInterface = apiInterface;
            instance = new ConversationRemoteSource();
        }
        return instance;
    }

    @Override
    public Observable<ChatConversations> getConversations() {
        return apiInterface.getConversation();
    }

}
