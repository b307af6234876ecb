/*
 * Callbacks the payment presenter drives: one show method per successful reply, plus loading,
 * message and error signals.
 */
package co.brivedex.multishoppingapp.features.activities.payment;

import co.brivedex.multishoppingapp.Models.BaseModel.MarketSearchResponse;
import co.brivedex.multishoppingapp.Models.address.Address;
import co.brivedex.multishoppingapp.Models.order.OrderCreate;
import co.brivedex.multishoppingapp.common.base.BaseView;
import co.brivedex.multishoppingapp.data.menu.ApiResponse;
import co.brivedex.multishoppingapp.model.wallet.ChargeResponse;

public interface PaymentView extends BaseView<PaymentPresenter> {
    void showPayment(ChargeResponse response);
    void showMarketInfo(MarketSearchResponse response);
    void showMessage(String text);
    /**
     * showLoading and onRequestComplete are called from each request's onStart and onFinished, so
     * overlapping requests interleave these calls.
     */
    void showLoading();
    void showServerError();
    void onRequestComplete();
    void showAppMenu(ApiResponse response);
    void showOrderCreated(OrderCreate data);
    void showAddress(Address data);
}
