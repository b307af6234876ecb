/*
 * Lists the actions the payment screen can ask for; each is backed by one PaymentDataSource call
 * in PaymentPresenterImpl.
 */
package co.brivedex.multishoppingapp.features.activities.payment;

import co.brivedex.multishoppingapp.Models.BaseModel.PayRequest;
import co.brivedex.multishoppingapp.Models.order.OrderRequest;
import co.brivedex.multishoppingapp.common.base.BasePresenter;

public interface PaymentPresenter extends BasePresenter {
    void loadMarketInfo();
    void submitOrder(OrderRequest order);
    void requestPayment(PayRequest payRequest);
    void loadAddress(int id);
    void loadAppMenu();
}
