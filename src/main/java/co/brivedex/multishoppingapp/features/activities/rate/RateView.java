/*
 * Screen callbacks the presenter drives: loading, content and error states, message display, the
 * loaded order, and the reply after ratings are posted.
 */
package co.brivedex.multishoppingapp.features.activities.rate;

import co.brivedex.multishoppingapp.Models.BaseModel.BaseResponse;
import co.brivedex.multishoppingapp.Models.BaseModel.OrderDetailBase;
import co.brivedex.multishoppingapp.common.base.BaseView;

public interface RateView extends BaseView<RatePresenter> {

    void showMessage(String message);

    void showContent();

    void showServerError();

    void showLoading();

    void onRateSubmitted(BaseResponse message);

    void showOrderDetail(OrderDetailBase baseResponse);
}
