/*
 * Declares the five backend calls the payment screen uses, as an interface that
 * PaymentPresenterImpl calls and PaymentRepositoryImpl implements.
 */
package co.brivedex.multishoppingapp.features.activities.payment;

import co.brivedex.multishoppingapp.Models.BaseModel.MarketSearchResponse;
import co.brivedex.multishoppingapp.Models.BaseModel.PayRequest;
import co.brivedex.multishoppingapp.Models.address.Address;
import co.brivedex.multishoppingapp.Models.order.OrderCreate;
import co.brivedex.multishoppingapp.Models.order.OrderRequest;
import co.brivedex.multishoppingapp.data.menu.ApiResponse;
import co.brivedex.multishoppingapp.model.wallet.ChargeResponse;

import io.reactivex.Observable;

/**
 * Payment-screen data calls, each returning an Observable of its typed response.
 */
public interface PaymentDataSource {
    Observable<ApiResponse> getAppMenu();
    Observable<ChargeResponse> orderPayment(PayRequest request);
    Observable<OrderCreate> sendOrder(OrderRequest request);
    /**
     * Takes no market id; PaymentRepositoryImpl supplies AppConstants.MARKET_ID itself.
     */
    Observable<MarketSearchResponse> getMarketInformation();
    /**
     * id is passed through unchanged to the API's address-list call.
     */
    Observable<Address> getAddressList(int id);
}
