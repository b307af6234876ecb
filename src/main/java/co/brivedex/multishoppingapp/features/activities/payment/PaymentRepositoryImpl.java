/*
 * Implements PaymentDataSource by passing each call straight to ApiInterface, adding only the
 * fixed market id to the market-information call. One instance is shared through getInstance.
 */
package co.brivedex.multishoppingapp.features.activities.payment;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.MarketSearchResponse;
import co.brivedex.multishoppingapp.Models.BaseModel.PayRequest;
import co.brivedex.multishoppingapp.Models.address.Address;
import co.brivedex.multishoppingapp.Models.order.OrderCreate;
import co.brivedex.multishoppingapp.Models.order.OrderRequest;
import co.brivedex.multishoppingapp.common.constants.AppConstants;
import co.brivedex.multishoppingapp.data.menu.ApiResponse;
import co.brivedex.multishoppingapp.model.wallet.ChargeResponse;

import io.reactivex.Observable;

public class PaymentRepositoryImpl implements PaymentDataSource {
    private static PaymentRepositoryImpl instance = null;
    /**
     * Static and set only when the first instance is made, so all callers share the ApiInterface
     * passed on that first call.
     */
    private static ApiInterface apiInterface;

    private PaymentRepositoryImpl() {
    }

    /**
     * Lazily creates the single instance; the api argument matters only on the first call, so
     * getInstance(a) followed by getInstance(b) leaves both callers using a.
     */
    public static PaymentRepositoryImpl getInstance(ApiInterface api) {
        if (instance == null) {
            apiInterface = api;
            instance = new PaymentRepositoryImpl();
        }
        return instance;
    }

    @Override
    public Observable<ApiResponse> getAppMenu() {
        return apiInterface.getAppMenu();
    }

    @Override
    public Observable<ChargeResponse> orderPayment(PayRequest request) {
        return apiInterface.orderPayment(request);
    }

    @Override
    public Observable<OrderCreate> sendOrder(OrderRequest request) {
        return apiInterface.sendOrder(request);
    }

    @Override
    public Observable<MarketSearchResponse> getMarketInformation() {
        // MARKET_ID from AppConstants is supplied here, so callers never pass a market.
        return apiInterface.getMarketInformation(AppConstants.MARKET_ID);
    }

    @Override
    public Observable<Address> getAddressList(int id) {
        return apiInterface.getAddressList(id);
    }
}
