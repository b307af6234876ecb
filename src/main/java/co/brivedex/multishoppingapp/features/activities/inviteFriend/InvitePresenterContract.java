/*
 * Adds the invite load call, used on the first view setup and on each refresh.
 */
package co.brivedex.multishoppingapp.features.activities.inviteFriend;

import co.brivedex.multishoppingapp.common.base.BasePresenter;

public interface InvitePresenterContract extends BasePresenter {

     void loadInvite();

}
