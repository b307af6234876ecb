/*
 * Callbacks the invite presenter uses: invite data on success, the server's text when success
 * isn't 1, a generic error on failure.
 */
package co.brivedex.multishoppingapp.features.activities.inviteFriend;

import co.brivedex.multishoppingapp.common.base.BaseView;
import co.brivedex.multishoppingapp.data.models.InviteResponse;

public interface InviteView extends BaseView<InvitePresenterContract> {

     void showInviteInfo(InviteResponse invite);

     void showMessage(String message);

     void showServerError();

}
