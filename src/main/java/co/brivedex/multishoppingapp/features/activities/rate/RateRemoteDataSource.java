/*
 * Remote implementation that forwards both calls to an ApiInterface kept in a static field, adding
 * no caching or threading of its own. One instance is shared by every caller.
 */
package co.brivedex.multishoppingapp.features.activities.rate;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.BaseResponse;
import co.brivedex.multishoppingapp.Models.BaseModel.OrderDetailBase;
import co.brivedex.multishoppingapp.remote.request.RateRequest;

import io.reactivex.Observable;

public class RateRemoteDataSource implements RateDataSource {

    private static RateRemoteDataSource instance = null;
    /**
     * Static, so the interface captured by the first getInstance call serves every later caller.
     */
    private static ApiInterface apiInterface;

    private RateRemoteDataSource() {
    }

    // The API is only captured on the first call.
    public static RateRemoteDataSource getInstance(ApiInterface apiInterface) {
        if (instance == null) {
            RateRemoteDataSource.apiInterface = apiInterface;
            instance = new RateRemoteDataSource();
        }
        return instance;
    }

    @Override
    public Observable<OrderDetailBase> getOrderDetail(int orderId) {
        return apiInterface.getOrderDetail(orderId);
    }

    @Override
    public Observable<BaseResponse> postRate(int id, RateRequest rateRequest) {
        // The API method is named setRate; id is passed through unchanged and is the order id from
        // the activity.
        return apiInterface.setRate(id, rateRequest);
    }
}
