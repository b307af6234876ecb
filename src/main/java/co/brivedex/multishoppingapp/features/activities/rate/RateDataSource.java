/*
 * Declares the two server calls used by the rating screen, each returned as an Observable that the
 * presenter subscribes to.
 */
package co.brivedex.multishoppingapp.features.activities.rate;

import co.brivedex.multishoppingapp.Models.BaseModel.BaseResponse;
import co.brivedex.multishoppingapp.Models.BaseModel.OrderDetailBase;
import co.brivedex.multishoppingapp.remote.request.RateRequest;

import io.reactivex.Observable;

public interface RateDataSource {

    Observable<BaseResponse> postRate(int id, RateRequest rateRequest);

    Observable<OrderDetailBase> getOrderDetail(int orderId);
}
