/*
 * Presenter contract for the conversation list: loadConversations, plus the BasePresenter
 * lifecycle.
 */
package co.brivedex.multishoppingapp.features.activities.conversation;

import co.brivedex.multishoppingapp.common.base.BasePresenter;

public interface ConversationPresenter extends BasePresenter {
    void loadConversations();
}
