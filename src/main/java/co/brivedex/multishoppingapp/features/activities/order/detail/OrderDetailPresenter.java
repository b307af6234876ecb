/*
 * Presenter contract for the order screen: loadOrderDetail fetches one order by its id.
 */
package co.brivedex.multishoppingapp.features.activities.order.detail;

import co.brivedex.multishoppingapp.common.base.BasePresenter;

public interface OrderDetailPresenter extends BasePresenter
{
    void loadOrderDetail(int id);
}
