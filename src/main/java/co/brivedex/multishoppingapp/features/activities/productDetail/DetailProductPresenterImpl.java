/*
 * Sends the product detail screen's three network requests through a ProductRepository and reports
 * each result to a DetailProductView. Every request subscribes on the RxJava io scheduler and
 * delivers on the Android main thread. Its Disposable goes into one shared CompositeDisposable,
 * which dispose() clears. A response counts as a success only when getSuccess() is 1; any other
 * value shows the response's user message through showError. Each request drives its own progress
 * indicator on the view.
 */
package co.brivedex.multishoppingapp.features.activities.productDetail;

import android.util.Log;

import co.brivedex.multishoppingapp.Models.BaseModel.ProductResponse;
import co.brivedex.multishoppingapp.Models.product.FavoriteResponse;
import co.brivedex.multishoppingapp.Models.product.ProductBookmarkResponse;
import co.brivedex.multishoppingapp.common.base.BaseObserver;
import co.brivedex.multishoppingapp.common.constants.AppConstants;

import io.reactivex.disposables.CompositeDisposable;

public class DetailProductPresenterImpl implements DetailProductPresenter {
    private final DetailProductView view;
    private final ProductRepository repository;
    /**
     * Collects the Disposable of every request; after dispose(), a CompositeDisposable disposes
     * anything added to it at once, so a request started later is cancelled immediately.
     */
    private final CompositeDisposable disposables;

    public DetailProductPresenterImpl(DetailProductView view, ProductRepository repository) {
        this.view = view;
        this.repository = repository;
        this.disposables = new CompositeDisposable();
        // The presenter registers itself with the view, so building it is enough to give the view
        // its presenter.
        this.view.setPresenter(this);
    }

    /**
     * Cancels all pending requests, so their callbacks stop reaching the view.
     */
    @Override
    public void dispose() {
        disposables.dispose();
    }

    @Override
    public void addProductToFavorites(int id) {
        // retry resubscribes up to AppConstants.RETRY_COUNT more times on error, so onFailure runs
        // only after the last attempt fails; the observer still gets one Disposable that covers
        // every attempt.
        repository.addProductToFav(id).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .retry(AppConstants.RETRY_COUNT)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ProductBookmarkResponse>() {
                    @Override
                    protected void onStart() {
                        view.showSubmitProgress();
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // Hides the submit progress here as well as in onFinished, so the error
                        // path also clears the indicator.
                        view.hideSubmitProgress();
                        view.onRequestFailed();
                        Log.d("onError", ": " + e.getMessage());

                    }

                    @Override
                    protected void onFinished() {
                        view.hideSubmitProgress();
                    }

                    @Override
                    protected void onSuccess(ProductBookmarkResponse response) {
                        // Only getSuccess() == 1 counts as success; any other value, for example
                        // 0, shows the server's user message instead.
                        if (response.getSuccess() == 1) {
                            view.onProductFavorited(response);
                        } else {

                            // Concatenating with "" turns a null message into the text "null", so
                            // showError never receives null.
                            view.showError("" + response.getUser_message());
                        }
                    }

                    // Registering the Disposable here lets dispose() cancel this request,
                    // including any retries still pending.
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void addMarketToFavorites(int id) {
        // Uses the same pipeline and retry as addProductToFavorites, but the id names a market and
        // the market progress indicators are used.
        repository.addFavoriteMarket(id).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .retry(AppConstants.RETRY_COUNT)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<FavoriteResponse>() {
                    @Override
                    protected void onStart() {
                        view.showMarketProgress();
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        view.hideMarketProgress();
                        view.onRequestFailed();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void onFinished() {
                        view.hideMarketProgress();

                    }

                    @Override
                    protected void onSuccess(FavoriteResponse response) {
                        if (response.getSuccess() == 1) {
                            view.onMarketFavorited(response);
                        } else {

                            view.showError("" + response.getUser_message());
                        }
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void loadProductDetail(int id) {
        // Unlike the two favorite calls, the detail load has no retry, so the first error goes
        // straight to onFailure.
        repository.getProductDetail(id).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ProductResponse>() {
                    @Override
                    protected void onStart() {
                        view.showLoading();
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // Reports and logs the error but hides nothing here; hideLoading is called
                        // only from onFinished.
                        view.onRequestFailed();
                        Log.d("onError", ": " + e.getMessage());

                    }

                    @Override
                    protected void onFinished() {
                        view.hideLoading();

                    }

                    @Override
                    protected void onSuccess(ProductResponse response) {

                        if (response.getSuccess() == 1) {
                            view.showProductDetail(response);

                        } else {

                            view.showError("" + response.getUser_message());
                        }

                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        disposables.add(d);
                    }
                });
    }
}
