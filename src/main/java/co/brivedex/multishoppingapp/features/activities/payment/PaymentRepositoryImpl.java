package co.brivedex.multishoppingapp.features.activities.payment;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.MarketSearchResponse;
import co.brivedex.multishoppingapp.Models.BaseModel.PayRequest;
import co.brivedex.multishoppingapp.Models.address.Address;
import co.brivedex.multishoppingapp.Models.order.OrderCreate;
import co.brivedex.multishoppingapp.Models.order.OrderRequest;
import co.brivedex.multishoppingapp.common.constants.AppConstants;
import co.brivedex.multishoppingapp.responses.menu.ApiResponse;
import co.brivedex.multishoppingapp.responses.payment.ChargeResponse;

import f.b.l_2;

/**
 * Data source that forwards every call to one ApiInterface.
 */
public class PaymentRepositoryImpl implements PaymentDataSource {
    private static PaymentRepositoryImpl instance = null;
    /**
     * Static, so it is shared by every caller of getInstance.
     */
    private static ApiInterface apiInterface;

    private PaymentRepositoryImpl() {
    }

    /**
     * Only the first call stores its api; later calls return the same instance and ignore their
     * argument.
     */
    public static PaymentRepositoryImpl getInstance(ApiInterface api) {
        if (instance == null) {
            apiInterface = api;
            instance = new PaymentRepositoryImpl();
        }
        return instance;
    }

    @Override
    public l_2<ApiResponse> getAppMenu() {
        return apiInterface.getAppMenu();
    }

    @Override
    public l_2<ChargeResponse> orderPayment(PayRequest request) {
        return apiInterface.orderPayment(request);
    }

    @Override
    public l_2<OrderCreate> sendOrder(OrderRequest request) {
        return apiInterface.sendOrder(request);
    }

    @Override
    public l_2<MarketSearchResponse> getMarketInformation() {
        // The market id always comes from AppConstants.MARKET_ID, never from the caller.
        return apiInterface.getMarketInformation(AppConstants.MARKET_ID);
    }

    @Override
    public l_2<Address> getAddressList(int id) {
        return apiInterface.getAddressList(id);
    }
}
