/*
 * Runs the rating screen's two requests against a RateDataSource, doing the network work on the io
 * scheduler and delivering results on the Android main thread. Each subscription goes into one
 * CompositeDisposable, so a single dispose call cancels both a pending order load and a pending
 * rating post. Replies are sorted by their success flag: 1 routes to showOrderDetail or
 * onRateSubmitted, and any other value shows the server's user message instead.
 */
package co.brivedex.multishoppingapp.features.activities.rate;

import android.util.Log;

import co.brivedex.multishoppingapp.Models.BaseModel.BaseResponse;
import co.brivedex.multishoppingapp.Models.BaseModel.OrderDetailBase;
import co.brivedex.multishoppingapp.common.base.BaseObserver;
import co.brivedex.multishoppingapp.remote.request.RateRequest;

public class RatePresenterImpl implements RatePresenter {

    private static final String TAG = "onError";
    private final RateView view;
    /**
     * Holds the subscriptions of both requests so dispose reaches them together.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables;
    private final RateDataSource dataSource;

    /**
     * The view's setPresenter runs last, after every field is assigned, so the view can call back
     * into this presenter straight away.
     */
    public RatePresenterImpl(RateView view, RateDataSource dataSource) {
        this.view = view;
        this.dataSource = dataSource;
        disposables = new io.reactivex.disposables.CompositeDisposable();
        view.setPresenter(this);
    }

    @Override
    public void start() {
    }

    @Override
    public void loadOrderDetail(int orderId) {
        // Each call subscribes anew, so two quick refreshes start two requests, and both are
        // tracked in disposables.
        dataSource.getOrderDetail(orderId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderDetailBase>() {

                    @Override
                    protected void onFinished() {
                        view.showContent();
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        view.showServerError();
                        // Only the throwable's message text is logged, at debug level under the
                        // tag onError.
                        Log.d(TAG, ": " + e.getMessage());

                    }

                    @Override
                    protected void onStart() {
                        view.showLoading();
                    }

                    @Override
                    protected void onSuccess(OrderDetailBase baseResponse) {
                        // Only a success value of exactly 1 counts; for 0 or any other value the
                        // user message is shown, and the empty-string concatenation turns a null
                        // message into the text null.
                        if (baseResponse.getSuccess() == 1) {
                            view.showOrderDetail(baseResponse);
                        } else
                            view.showMessage("" + baseResponse.getUser_message());

                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        // The handle is passed to disposables so onPause or releaseResources can
                        // cancel this request.
                        disposables.add(d);
                    }
                });
    }

    /**
     * clear, unlike dispose on the container, leaves it usable, so loadOrderDetail and setRate can
     * still add subscriptions after onPause.
     */
    @Override
    public void dispose() {
        // Called from the activity's onPause and releaseResources.
        disposables.clear();
    }

    @Override
    public void setRate(int id, RateRequest rateRequest) {
        dataSource.postRate(id, rateRequest)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    protected void onFinished() {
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
                            view.onRateSubmitted(message);
                        } else
                            view.showMessage("" + message.getUser_message());
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        disposables.add(d);

                    }
                });
    }
}
