/*
 * Callbacks that the order presenter drives: the content area and loading indicator on or off,
 * error and server messages, and replacing the list with a first page or appending a later page.
 */
package co.brivedex.multishoppingapp.features.fragments.order.parentItem;

import co.brivedex.multishoppingapp.Models.BaseModel.OrderBase;
import co.brivedex.multishoppingapp.common.base.BaseView;

public interface OrderListView extends BaseView<OrderListPresenter> {

    void showMessage(String message);

    void showContent();

    void showError();

    void hideContent();

    void hideLoading();

    void showOrders(OrderBase result);

    void showLoading();

    void appendOrders(OrderBase result);
}
