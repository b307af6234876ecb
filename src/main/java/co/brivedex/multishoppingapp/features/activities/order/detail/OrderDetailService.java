package co.brivedex.multishoppingapp.features.activities.order.detail;

import co.brivedex.multishoppingapp.Models.BaseModel.OrderDetailBase;

import f.b.l_2;

/**
 * Source of one order's details, looked up by its id.
 */
public interface OrderDetailService
{
    l_2<OrderDetailBase> getOrderDetail(int id);
}
