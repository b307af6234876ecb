/*
 * Contract for the chat presenter: send one message described by a SupportMessageRequest and load
 * a conversation selected by a SupportStatus, on top of BasePresenter's lifecycle.
 */
package co.brivedex.multishoppingapp.features.activities.chat;

import co.brivedex.multishoppingapp.Models.BaseModel.SupportMessageRequest;
import co.brivedex.multishoppingapp.Models.BaseModel.SupportStatus;
import co.brivedex.multishoppingapp.common.base.BasePresenter;

public interface ChatPresenter extends BasePresenter {
    void sendChat(SupportMessageRequest messageRequest);

    void loadChatList(SupportStatus status);
}
