/*
 * Callbacks the cooperation presenter uses to show a message, a response, a server error or the
 * loading state.
 */
package co.brivedex.multishoppingapp.features.activities.cooperationrequest;

import co.brivedex.multishoppingapp.Models.cooperation.CooperationResponse;
import co.brivedex.multishoppingapp.common.base.BaseView;

public interface CooperationView extends BaseView<CooperationPresenter> {
    void showMessage(String message);

    void showCooperationResponse(CooperationResponse body);

    void hideLoading();

    void showLoading();

    void showServerError();
}
