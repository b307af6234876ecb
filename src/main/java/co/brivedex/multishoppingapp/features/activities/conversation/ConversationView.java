/*
 * Callbacks the conversation presenter uses to show the list, a message, a server error or the
 * loading state.
 */
package co.brivedex.multishoppingapp.features.activities.conversation;

import co.brivedex.multishoppingapp.Models.BaseModel.ChatConversations;
import co.brivedex.multishoppingapp.common.base.BaseView;

public interface ConversationView extends BaseView<ConversationPresenter> {


    void showConversations(ChatConversations body);

    void showMessage(String err);

    void hideLoading();

    void showError();

    void showLoading();
}
