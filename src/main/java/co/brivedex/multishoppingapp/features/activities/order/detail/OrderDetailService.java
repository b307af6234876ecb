/*
 * Source of order details: getOrderDetail(id) returns an Observable that emits the server's
 * response.
 */
package co.brivedex.multishoppingapp.features.activities.order.detail;

import co.brivedex.multishoppingapp.Models.BaseModel.OrderDetailBase;

import io.reactivex.Observable;

public interface OrderDetailService
{
    Observable<OrderDetailBase> getOrderDetail(int id);
}
