/*
 * Lazily creates one shared instance that passes order-list requests for the first page and for
 * later pages straight to the matching API interface calls, returning their Observables unchanged.
 */
package co.brivedex.multishoppingapp.features.fragments.order.parentItem;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.OrderBase;
import co.brivedex.multishoppingapp.Models.order.ProductSearchRequest;

import io.reactivex.Observable;

public class OrderListRemoteSource implements OrderListApi {

    private static OrderListRemoteSource instance;
    private static ApiInterface apiInterface;

    private OrderListRemoteSource() {
    }

    /**
     * The API passed on the first call is the one every later caller uses; baseApi arguments on
     * later calls are ignored.
     */
    public static OrderListRemoteSource getInstance(ApiInterface baseApi) {
        if (instance == null) {
            apiInterface = baseApi;
            instance = new OrderListRemoteSource();
        }
        return instance;
    }


    @Override
    public Observable<OrderBase> getOrderList(ProductSearchRequest productSearchRequest) {
        return apiInterface.getOrderList(productSearchRequest);
    }

    @Override
    public Observable<OrderBase> getOrderListMore(ProductSearchRequest productSearchRequest) {
        return apiInterface.getOrderListMore(productSearchRequest);
    }
}
