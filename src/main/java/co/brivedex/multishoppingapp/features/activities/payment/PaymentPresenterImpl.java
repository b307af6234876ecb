/*
 * Presenter for the payment screen: it turns each view request into one PaymentDataSource call and
 * turns the reply into one PaymentView callback. A reply whose success equals 1 goes to the
 * matching show method, any other value shows the reply's user message, and an error shows the
 * server error. All subscriptions share one CompositeDisposable, so dispose ends every running
 * request at once, and the presenter cannot be used for new requests afterwards.
 */
package co.brivedex.multishoppingapp.features.activities.payment;

import android.util.Log;

import co.brivedex.multishoppingapp.Models.BaseModel.MarketSearchResponse;
import co.brivedex.multishoppingapp.Models.BaseModel.PayRequest;
import co.brivedex.multishoppingapp.Models.address.Address;
import co.brivedex.multishoppingapp.Models.order.OrderCreate;
import co.brivedex.multishoppingapp.Models.order.OrderRequest;
import co.brivedex.multishoppingapp.common.base.BaseObserver;
import co.brivedex.multishoppingapp.data.menu.ApiResponse;
import co.brivedex.multishoppingapp.model.wallet.ChargeResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs each request through dataSource and reports the result to view. Every request follows the
 * same pattern: subscribe on Schedulers.io(), observe on the Android main thread, then branch on
 * the success flag.
 */
public class PaymentPresenterImpl implements PaymentPresenter {

    /**
     * The screen that receives every result. All calls on it happen after
     * observeOn(AndroidSchedulers.mainThread()), because Android views may only be touched on the
     * main thread.
     */
    private final PaymentView view;
    /**
     * Source of the Observables. subscribeOn(Schedulers.io()) runs their work off the main thread.
     */
    private final PaymentDataSource dataSource;
    /**
     * Collects the Disposable of every request, finished ones included, until dispose is called.
     */
    private final CompositeDisposable disposables;

    /**
     * disposables is created before setPresenter hands this presenter to the view, so a view that
     * starts a request from inside setPresenter already finds the collection in place.
     */
    public PaymentPresenterImpl(PaymentView view, PaymentDataSource dataSource) {
        this.view = view;
        this.dataSource = dataSource;
        disposables = new CompositeDisposable();
        view.setPresenter(this);
    }

    @Override
    public void loadMarketInfo() {
        // Nothing guards against overlapping calls: each call starts a new request with its own
        // showLoading and onRequestComplete, and its Disposable is added alongside the others.
        dataSource.getMarketInformation().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MarketSearchResponse>() {
                    @Override
                    protected void onStart() {
                        view.showLoading();
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        view.showServerError();
                        // The user sees the server error; the cause is only logged at debug
                        // level. showServerError is called only on this path.
                        Log.d("onError", ": " + throwable.getMessage());
                    }

                    @Override
                    protected void onFinished() {
                        view.onRequestComplete();
                    }

                    @Override
                    protected void onSuccess(MarketSearchResponse response) {
                        // Only the exact value 1 counts as success; 0 or any other value, such as
                        // 2, takes the message branch.
                        if (response.getSuccess() == 1) {
                            view.showMarketInfo(response);
                        } else {
                            // Appending an empty string turns the message into a String whatever
                            // its type; a null message is shown as the text null.
                            view.showMessage(response.getUser_message() + "");
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Every subscription's Disposable is given to disposables, so dispose()
                        // can act on all of them together.
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void submitOrder(OrderRequest order) {
        // The order is sent as given; this presenter neither checks nor changes it, and a success
        // of 1 hands the created order to showOrderCreated.
        dataSource.sendOrder(order).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderCreate>() {
                    @Override
                    protected void onStart() {
                        view.showLoading();
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        view.showServerError();
                        // Only the throwable's message is logged, under the tag onError; the stack
                        // trace is not kept.
                        Log.d("onError", ": " + throwable.getMessage());
                    }

                    @Override
                    protected void onFinished() {
                        view.onRequestComplete();
                    }

                    @Override
                    protected void onSuccess(OrderCreate response) {
                        if (response.getSuccess() == 1) {
                            view.showOrderCreated(response);
                        } else {
                            view.showMessage(response.getUser_message() + "");
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    /**
     * After this the CompositeDisposable stays disposed, and RxJava disposes any Disposable later
     * added to it at once, so a request started afterwards is cancelled as soon as it subscribes.
     */
    @Override
    public void dispose() {
        // Disposes every Disposable collected by the onSubscribe methods.
        disposables.dispose();
    }

    @Override
    public void requestPayment(PayRequest payRequest) {
        // The PayRequest goes through unchanged; a success of 1 passes the ChargeResponse to
        // showPayment.
        dataSource.orderPayment(payRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ChargeResponse>() {
                    @Override
                    protected void onStart() {
                        view.showLoading();
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        view.showServerError();
                        Log.d("onError", ": " + throwable.getMessage());
                    }

                    @Override
                    protected void onFinished() {
                        view.onRequestComplete();
                    }

                    @Override
                    protected void onSuccess(ChargeResponse response) {
                        if (response.getSuccess() == 1) {
                            view.showPayment(response);
                        } else {
                            view.showMessage(response.getUser_message() + "");
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void loadAddress(int id) {
        // id is forwarded to getAddressList; a success of 1 passes the Address reply to
        // showAddress.
        dataSource.getAddressList(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Address>() {
                    @Override
                    protected void onStart() {
                        view.showLoading();
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        view.showServerError();
                        Log.d("onError", ": " + throwable.getMessage());
                    }

                    @Override
                    protected void onFinished() {
                        view.onRequestComplete();
                    }

                    @Override
                    protected void onSuccess(Address response) {
                        if (response.getSuccess() == 1) {
                            view.showAddress(response);
                        } else {
                            view.showMessage(response.getUser_message() + "");
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void loadAppMenu() {
        // A success of 1 passes the ApiResponse to showAppMenu; like every other request here,
        // an error shows the server error.
        dataSource.getAppMenu().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApiResponse>() {
                    @Override
                    protected void onStart() {
                        view.showLoading();
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        view.showServerError();
                        Log.d("onError", ": " + throwable.getMessage());
                    }

                    @Override
                    protected void onFinished() {
                        view.onRequestComplete();
                    }

                    @Override
                    protected void onSuccess(ApiResponse response) {
                        if (response.getSuccess() == 1) {
                            view.showAppMenu(response);
                        } else {
                            view.showMessage(response.getUser_message() + "");
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // As in the other requests, the Disposable joins disposables so that
                        // dispose can cancel the menu request too.
                        disposables.add(d);
                    }
                });
    }
}
