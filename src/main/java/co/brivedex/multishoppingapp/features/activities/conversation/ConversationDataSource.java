package co.brivedex.multishoppingapp.features.activities.conversation;

import co.brivedex.multishoppingapp.Models.BaseModel.ChatConversations;

import f.b.l_2;

/**
 * Supplies the conversation list. ConversationRemoteSource backs it with ApiInterface.
 */
public interface ConversationDataSource {
    l_2<ChatConversations> getConversations();

}
