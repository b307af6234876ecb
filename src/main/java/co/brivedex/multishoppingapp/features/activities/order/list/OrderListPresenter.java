/*
 * Presenter contract for the order screen; loadStatuses fetches statuses to display.
 */
package co.brivedex.multishoppingapp.features.activities.order.list;

import co.brivedex.multishoppingapp.common.base.BasePresenter;

public interface OrderListPresenter extends BasePresenter {
    void loadStatuses();
}
