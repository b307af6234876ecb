/*
 * Callbacks the order presenter drives: showLoading when a request starts, showOrderDetail or
 * showMessage with a response, showServerError on failure and showContent when the request
 * finishes.
 */
package co.brivedex.multishoppingapp.features.activities.order.detail;

import co.brivedex.multishoppingapp.Models.BaseModel.OrderDetailBase;
import co.brivedex.multishoppingapp.common.base.BaseView;

public interface OrderDetailView extends BaseView<OrderDetailPresenter>
{
    void showMessage(String string);
    void showContent();
    void showServerError();
    void showLoading();
    void showOrderDetail(OrderDetailBase orderdetail);
}
