/*
 * Screen callbacks the chat presenter uses to show the conversation, errors and loading state, and
 * to signal the start, success and end of a send.
 */
package co.brivedex.multishoppingapp.features.activities.chat;

import co.brivedex.multishoppingapp.Models.BaseModel.Chat;
import co.brivedex.multishoppingapp.Models.BaseModel.SendChat;
import co.brivedex.multishoppingapp.common.base.BaseView;

public interface ChatView extends BaseView<ChatPresenter> {


    void showChatList(Chat chats);

    void showError(String message);

    void hideLoading();

    void showServerError();

    void showLoading();

    void onMessageSent(SendChat default_response);

    void onSendFinish();

    void onSendStart();
}
