package co.brivedex.multishoppingapp.features.activities.rate;

import android.util.Log;

import co.brivedex.multishoppingapp.Models.BaseModel.BaseResponse;
import co.brivedex.multishoppingapp.Models.BaseModel.OrderDetailBase;
import co.brivedex.multishoppingapp.utils.base.BaseObserver;
import co.brivedex.multishoppingapp.remote.request.RateRequest;

public class RatePresenterImpl implements RatePresenter {

    private static final String TAG = "onError";
    private final RateView view;
    /**
     * Holds the subscriptions of both requests so clearDisposables reaches them together.
     */
    private final f.b.a0.b_2 disposables;
    private final RateDataSource dataSource;

    public RatePresenterImpl(RateView view, RateDataSource dataSource) {
        this.view = view;
        this.dataSource = dataSource;
        disposables = new f.b.a0.b_2();
        // Registers itself with the view, so constructing the presenter is enough to attach it.
        view.attachPresenter(this);
    }

    /**
     * Intentionally empty; onResume calls it with no effect.
     */
    @Override
    public void start() {
    }

    @Override
    public void loadOrderDetail(int orderId) {
        dataSource.getOrderDetail(orderId)
                .subscribeOn(f.b.h0.a_2.b())
                .observeOn(f.b.z.b.a_2.a())
                .subscribe(new BaseObserver<OrderDetailBase>() {

                    @Override
                    protected void onFinish() {
                        view.showContent();
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        view.showServerError();
                        Log.d(TAG, ": " + e.getMessage());

                    }

                    @Override
                    protected void onStart() {
                        view.showLoading();
                    }

                    @Override
                    protected void onSuccess(OrderDetailBase baseResponse) {
                        // Only success == 1 shows the order; any other value shows the server's
                        // message instead.
                        if (baseResponse.getSuccess() == 1) {
                            view.showOrderDetail(baseResponse);
                        } else
                            view.showMessage("" + baseResponse.getUser_message());

                    }

                    @Override
                    public void onSubscribe(f.b.a0.c_2 d) {
                        // The handle is passed to disposables so onPause or onDetach can cancel
                        // this request.
                        disposables.c(d);
                    }
                });
    }

    @Override
    public void clearDisposables() {
        // Called from the activity's onPause and onDetach.
        disposables.d();
    }

    @Override
    public void setRate(int id, RateRequest rateRequest) {
        // id is the order id; the body carries the item ratings and comment.
        dataSource.postRate(id, rateRequest)
                .subscribeOn(f.b.h0.a_2.b())
                .observeOn(f.b.z.b.a_2.a())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    protected void onFinish() {
                        view.showContent();
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        view.showServerError();
                        Log.d(TAG, ": " + e.getMessage());
                    }

                    @Override
                    protected void onStart() {
                        view.showLoading();
                    }

                    @Override
                    protected void onSuccess(BaseResponse message) {
                        if (message.getSuccess() == 1) {
                            // On success the activity shows a toast and leaves for MainActivity.
                            view.onRateSubmitted(message);
                        } else
                            view.showMessage("" + message.getUser_message());
                    }

                    @Override
                    public void onSubscribe(f.b.a0.c_2 d) {
                        // Kept so leaving the screen cancels a submission still in flight.
                        disposables.c(d);

                    }
                });
    }
}
