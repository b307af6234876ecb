package co.brivedex.multishoppingapp.features.activities.chat;

import co.brivedex.multishoppingapp.Models.BaseModel.Chat;
import co.brivedex.multishoppingapp.Models.BaseModel.SendChat;
import co.brivedex.multishoppingapp.Models.BaseModel.SupportMessageRequest;
import co.brivedex.multishoppingapp.Models.BaseModel.SupportStatus;

import f.b.l_2;

/**
 * Chat calls used by the presenter: sending a message and fetching the conversation selected by
 * SupportStatus.
 */
public interface ChatService {
    l_2<SendChat> sendChatToWorker(SupportMessageRequest messageRequest);

    l_2<Chat> getChatList(SupportStatus id);


}
