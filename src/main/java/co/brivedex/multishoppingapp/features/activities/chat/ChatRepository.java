/*
 * Lazily created single instance that implements ChatService by forwarding each call to the
 * ApiInterface it was first given.
 */
package co.brivedex.multishoppingapp.features.activities.chat;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.Chat;
import co.brivedex.multishoppingapp.Models.BaseModel.SendChat;
import co.brivedex.multishoppingapp.Models.BaseModel.SupportMessageRequest;
import co.brivedex.multishoppingapp.Models.BaseModel.SupportStatus;

import io.reactivex.Observable;

public class ChatRepository implements ChatService {
    private static ApiInterface apiService;
    private static ChatRepository instance = null;

    private ChatRepository() {
    }

    /**
     * The service is stored only when the instance is created; later calls return the existing
     * instance and ignore their argument.
     */
    public static ChatRepository getInstance(ApiInterface service) {
        if (instance == null) {
            apiService = service;
            instance = new ChatRepository();
        }
        return instance;
    }

    @Override
    public Observable<SendChat> sendChatToWorker(SupportMessageRequest messageRequest) {
        // Returns the API's Observable unchanged, leaving scheduling to the caller.
        return apiService.sendChatToWorker(messageRequest);
    }

    @Override
    public Observable<Chat> getChatList(SupportStatus status) {
        return apiService.getChatList(status);
    }

}
