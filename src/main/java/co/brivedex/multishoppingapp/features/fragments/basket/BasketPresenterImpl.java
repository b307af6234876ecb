/*
 * Runs one cart request per loadCart call. The service call runs on the io scheduler, the result
 * comes back on the main thread, and the view's loading indicator brackets it. A reply with
 * success 1 goes to onCartLoaded, any other reply passes its user_message to onError, and a thrown
 * error goes to onServerError.
 */
package co.brivedex.multishoppingapp.features.fragments.basket;

import android.util.Log;

import co.brivedex.multishoppingapp.Models.BaseModel.Cart;
import co.brivedex.multishoppingapp.Models.product.ProductPageRequest;
import co.brivedex.multishoppingapp.common.base.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Asks the server to price the local cart rows and hands each page to BasketView.
 */
public class BasketPresenterImpl implements BasketPresenter {

    private final BasketView view;
    private final BasketService service;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BasketPresenterImpl(BasketView view, BasketService service) {
        this.view = view;
        this.service = service;
        // Registering here means building the presenter is enough to hand it to the view.
        view.setPresenter(this);
    }

    @Override
    public void dispose() {
        // clear rather than dispose, so the presenter can still start new loads after dispose is
        // called.
        disposables.clear();
    }

    @Override
    public void loadCart(ProductPageRequest request) {
        service.loadCart(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Cart>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so dispose can cancel a request still in flight.
                        disposables.add(d);
                    }

                    @Override
                    protected void onStart() {
                        view.showLoading();
                    }

                    @Override
                    protected void onSuccess(Cart cart) {
                        if (cart.getSuccess() == 1)
                            view.onCartLoaded(cart);
                        else
                            view.onError("" + cart.getUser_message());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        Log.d("onError", ": " + e.getMessage());
                        view.onServerError();
                    }

                    @Override
                    protected void onFinished() {
                        view.hideLoading();
                    }
                });
    }
}
