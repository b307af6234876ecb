/*
 * Serves order details by forwarding each request to the ApiInterface held in a static field. The
 * private constructor leaves getInstance as the only way to obtain an instance, and getInstance
 * sets that field before it creates the single instance.
 */
package co.brivedex.multishoppingapp.features.activities.order.detail;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.OrderDetailBase;

import io.reactivex.Observable;

public class OrderDetailServiceImpl implements OrderDetailService
{

    private static OrderDetailServiceImpl instance;
    private static ApiInterface apiInterface;
    private OrderDetailServiceImpl() {}
    // The api passed on the first call is kept for all later calls
    public static OrderDetailServiceImpl getInstance(ApiInterface apiInterface)
    {
        if (instance == null)
        {
            OrderDetailServiceImpl.apiInterface = apiInterface;
            instance = new OrderDetailServiceImpl();
        }
        return instance;
    }
    @Override
    public Observable<OrderDetailBase> getOrderDetail(int id)
    {
        return apiInterface.getOrderDetail(id);
    }

}
