package co.brivedex.multishoppingapp.features.activities.inviteFriend;

import co.brivedex.multishoppingapp.data.models.InviteResponse;

import f.b.l_2;

/**
 * Supplies invite data to the presenter; ApiInviteFriendSource reads it from the API.
 */
public interface InviteFriendSource {

     l_2<InviteResponse> fetchInviteInfo();

}
