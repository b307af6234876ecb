package co.brivedex.multishoppingapp.features.activities.rate;

import co.brivedex.multishoppingapp.Models.BaseModel.BaseResponse;
import co.brivedex.multishoppingapp.Models.BaseModel.OrderDetailBase;
import co.brivedex.multishoppingapp.remote.request.RateRequest;

import f.b.l_2;

public interface RateDataSource {

    /**
     * id is the order id taken from the activity.
     */
    l_2<BaseResponse> postRate(int id, RateRequest rateRequest);

    l_2<OrderDetailBase> getOrderDetail(int orderId);
}
