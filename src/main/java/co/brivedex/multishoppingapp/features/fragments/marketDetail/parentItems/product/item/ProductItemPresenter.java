/*
 * Runs a product search for a view. The request goes to a ProductSearchSource, the call is
 * subscribed on the io scheduler, and the outcome is delivered on the Android main thread to
 * ProductItemView callbacks. Each subscription is kept in one CompositeDisposable, so dispose can
 * cancel every pending search together.
 */
package co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.product.item;

import android.util.Log;

import co.brivedex.multishoppingapp.Models.BaseModel.ProductAdvanceSearch;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductListRequest;
import co.brivedex.multishoppingapp.common.constants.AppConstants;
import co.brivedex.multishoppingapp.common.base.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ProductItemPresenter implements ProductListPresenter {

    private final ProductItemView view;
    private final ProductSearchSource dataSource;
    private final CompositeDisposable disposables;

    public ProductItemPresenter(ProductItemView view, ProductSearchSource dataSource) {
        this.view = view;
        this.dataSource = dataSource;
        this.disposables = new CompositeDisposable();
        // Registers itself with the view at construction, so the view holds this presenter as soon
        // as it exists.
        this.view.setPresenter(this);
    }


    @Override
    public void dispose() {
        // clear cancels pending subscriptions but leaves the container usable, so searches started
        // after dispose still work.
        disposables.clear();
    }

    @Override
    public void start() {
    }

    @Override
    public void requestSearch(ProductListRequest request) {
        // A failed call is resubscribed up to AppConstants.RETRY_COUNT more times before onFailure
        // sees the error.
        dataSource.searchProducts(request).subscribeOn(Schedulers.io())
                .retry(AppConstants.RETRY_COUNT)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ProductAdvanceSearch>() {

                    @Override
                    protected void onStart() {
                        view.showLoading();
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        view.showError();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void onFinished() {
                        view.hideLoading();
                    }

                    @Override
                    protected void onSuccess(ProductAdvanceSearch result) {
                        // A success value other than 1 means the server refused the search; its
                        // user message is shown instead of a product list.
                        if (result.getSuccess() == 1) {
                            view.showProducts(result);
                        } else {
                            view.showMessage("" + result.getUser_message());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }
}
