/*
 * Runs the repository's search Observable on the io scheduler and delivers its result on the main
 * thread. Each outcome goes to SearchProductView: loading on start, products or the server's
 * message on success, the error state on failure. Every subscription is added to one
 * CompositeDisposable, so dispose cancels all searches still in flight. The view must exist before
 * the presenter, because the constructor registers itself on it.
 */
package co.brivedex.multishoppingapp.features.fragments.search.product;

import android.util.Log;

import co.brivedex.multishoppingapp.Models.BaseModel.ProductAdvanceSearch;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductListRequest;
import co.brivedex.multishoppingapp.common.base.BaseObserver;
import co.brivedex.multishoppingapp.features.fragments.product.ProductSearchSource;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Sends each search request and hands the page to SearchProductView.
 */
public class SearchProductPresenterImpl implements SearchProductPresenter {

    private final SearchProductView view;
    private final ProductSearchSource repository;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public SearchProductPresenterImpl(SearchProductView view, ProductSearchSource repository) {
        this.view = view;
        this.repository = repository;
        // Registers this presenter on the view during construction, so the view can call search as
        // soon as the constructor returns.
        view.setPresenter(this);
    }

    @Override
    public void dispose() {
        // clear cancels pending searches but leaves the composite open, so search can still be
        // called after dispose and is tracked again.
        disposables.clear();
    }

    @Override
    public void search(ProductListRequest request) {
        repository.search(request)
                .subscribeOn(Schedulers.io())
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
                    protected void onSuccess(ProductAdvanceSearch response) {
                        // Only a success code of 1 shows products; any other code shows
                        // user_message. Concatenating with an empty string turns a null message
                        // into the text "null" rather than passing null on.
                        if (response.getSuccess() == 1)
                            view.showProducts(response);
                        else
                            view.showMessage("" + response.getUser_message());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        Log.d("onError", ": " + e.getMessage());
                        // The spinner is hidden before the error state is shown, so the two never
                        // appear together.
                        view.hideLoading();
                        view.showError();
                    }

                    @Override
                    protected void onFinished() {
                        view.hideLoading();
                    }
                });
    }
}
