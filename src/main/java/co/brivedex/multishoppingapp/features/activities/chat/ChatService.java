/*
 * Data source contract for chat: one Observable that sends a message and one that fetches a
 * conversation, each built from its request object.
 */
package co.brivedex.multishoppingapp.features.activities.chat;

import co.brivedex.multishoppingapp.Models.BaseModel.Chat;
import co.brivedex.multishoppingapp.Models.BaseModel.SendChat;
import co.brivedex.multishoppingapp.Models.BaseModel.SupportMessageRequest;
import co.brivedex.multishoppingapp.Models.BaseModel.SupportStatus;

import io.reactivex.Observable;

public interface ChatService {
    Observable<SendChat> sendChatToWorker(SupportMessageRequest messageRequest);

    Observable<Chat> getChatList(SupportStatus status);


}
