package co.brivedex.multishoppingapp.features.activities.payment;

import co.brivedex.multishoppingapp.Models.BaseModel.MarketSearchResponse;
import co.brivedex.multishoppingapp.Models.BaseModel.PayRequest;
import co.brivedex.multishoppingapp.Models.address.Address;
import co.brivedex.multishoppingapp.Models.order.OrderCreate;
import co.brivedex.multishoppingapp.Models.order.OrderRequest;
import co.brivedex.multishoppingapp.responses.menu.ApiResponse;
import co.brivedex.multishoppingapp.responses.payment.ChargeResponse;

import f.b.l_2;

/**
 * Payment-screen data calls, each returning an l_2 of its typed response.
 */
public interface PaymentDataSource {
    l_2<ApiResponse> getAppMenu();
    l_2<ChargeResponse> orderPayment(PayRequest request);
    l_2<OrderCreate> sendOrder(OrderRequest request);
    l_2<MarketSearchResponse> getMarketInformation();
    /**
     * The id is passed through unchanged.
     */
    l_2<Address> getAddressList(int id);
}
