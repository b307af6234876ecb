/*
 * Supplies the user's chat conversations as an RxJava Observable of ChatConversations.
 */
package co.brivedex.multishoppingapp.features.activities.conversation;

import co.brivedex.multishoppingapp.Models.BaseModel.ChatConversations;

import io.reactivex.Observable;

public interface ConversationDataSource {
    Observable<ChatConversations> getConversations();

}
