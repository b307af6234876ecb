/*
 * Abstracts where invite data comes from, as one Observable of the server response.
 */
package co.brivedex.multishoppingapp.features.activities.inviteFriend;

import co.brivedex.multishoppingapp.data.models.InviteResponse;

import io.reactivex.Observable;

public interface InviteFriendSource {

     Observable<InviteResponse> fetchInviteInfo();

}
