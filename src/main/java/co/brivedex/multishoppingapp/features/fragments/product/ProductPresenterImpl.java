/*
 * Turns each ProductListRequest into a search and reports the outcome to ProductView. The search
 * is subscribed on the io scheduler and its result handled on the Android main thread. A success
 * value of 1 goes to showProducts, any other to showError with the server's user_message. A
 * failure hides the loading indicator and shows the default error. The constructor registers the
 * presenter with its view.
 */
package co.brivedex.multishoppingapp.features.fragments.product;

import android.util.Log;

import co.brivedex.multishoppingapp.Models.BaseModel.ProductAdvanceSearch;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductListRequest;
import co.brivedex.multishoppingapp.common.base.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Runs one search per loadProducts call and forwards the result to the view. Every subscription is
 * collected so dispose can cancel them together.
 */
public class ProductPresenterImpl implements ProductPresenter {

    private final ProductView view;

    //Data source
    private final ProductSearchSource source;
    //Use for cancel operator
    private final io.reactivex.disposables.CompositeDisposable disposables;

    /**
     * The view receives this presenter through setPresenter before the constructor returns.
     */
    public ProductPresenterImpl(ProductView view, ProductSearchSource source) {
        this.view = view;
        this.source = source;
        this.disposables = new io.reactivex.disposables.CompositeDisposable();

        //To set presenter
        this.view.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void dispose() {
        // CompositeDisposable.clear disposes every collected subscription but leaves the container
        // usable, so loadProducts still works after a release.
        disposables.clear();
    }

    @Override
    public void loadProducts(ProductListRequest searchRequest) {
        // Each call adds its own subscription, and an earlier request still running is not
        // cancelled, so two pages asked for in turn are both fetched.
        source.search(searchRequest)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ProductAdvanceSearch>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    protected void onStart() {
                        view.showLoading();
                    }

                    @Override
                    protected void onSuccess(ProductAdvanceSearch productAdvanceSearch) {
                        // Only a success value of 1 delivers data; any other shows the server's
                        // message as an error.
                        if (productAdvanceSearch.getSuccess()==1) {
                            view.showProducts(productAdvanceSearch);
                        }
                        else
                            view.showError("" +productAdvanceSearch.getUser_message());
                    }

                    @Override
                    protected void onFinished() {
                        view.hideLoading();
                    }

                    // A failed request ends the loading and shows the screen's server error.
                    @Override
                    protected void onFailure(Throwable throwable) {
                        Log.d("onError",": " + throwable.getMessage());
                        view.hideLoading();
                        view.showError(null);
                    }
                });
    }



}
