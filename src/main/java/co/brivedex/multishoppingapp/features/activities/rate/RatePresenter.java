/*
 * Presenter contract for the rating screen: one call loads an order by id, the other posts its
 * ratings.
 */
package co.brivedex.multishoppingapp.features.activities.rate;

import co.brivedex.multishoppingapp.common.base.BasePresenter;
import co.brivedex.multishoppingapp.remote.request.RateRequest;

public interface RatePresenter extends BasePresenter {

    void loadOrderDetail(int orderId);

    void setRate(int orderId, RateRequest rateRequest);
}
