/*
 * View side of the order screen; the presenter calls these to show loading, content, an error, a
 * server message or fetched statuses.
 */
package co.brivedex.multishoppingapp.features.activities.order.list;

import co.brivedex.multishoppingapp.Models.BaseModel.Statuses;

import co.brivedex.multishoppingapp.common.base.BaseView;

public interface OrderListView extends BaseView<OrderListPresenter> {
    void showStatuses(Statuses statuses);

    void showMessage(String message);

    void showContent();

    void showError();

    void showLoading();
}
