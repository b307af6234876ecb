/*
 * Presenter contract for the cooperation form: submitRequest takes a built message, plus the
 * BasePresenter lifecycle.
 */
package co.brivedex.multishoppingapp.features.activities.cooperationrequest;

import co.brivedex.multishoppingapp.Models.cooperation.CooperationMessage;
import co.brivedex.multishoppingapp.common.base.BasePresenter;

public interface CooperationPresenter extends BasePresenter {
    void submitRequest(CooperationMessage cooperationMessage);
}
