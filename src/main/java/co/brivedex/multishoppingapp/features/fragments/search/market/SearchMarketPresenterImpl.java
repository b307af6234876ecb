/*
 * Subscribes to the data source on the io scheduler and delivers each reply on the main thread as
 * view calls. A search drives the loading indicator and reports results, the server's message or
 * an error. A favourite toggle changes no loading state and reports only its result, message or
 * error. Both kinds of request share one CompositeDisposable.
 */
package co.brivedex.multishoppingapp.features.fragments.search.market;

import android.util.Log;

import co.brivedex.multishoppingapp.Models.BaseModel.MarketAdvanceSearch;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductListRequest;
import co.brivedex.multishoppingapp.Models.product.FavoriteResponse;
import co.brivedex.multishoppingapp.common.base.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs market searches and favourite toggles for SearchMarketView. dispose cancels what is still
 * running.
 */
public class SearchMarketPresenterImpl implements SearchMarketPresenter {

    private final SearchMarketView view;
    private final SearchMarketDataSource dataSource;
    /**
     * clear leaves the container usable, so searches and toggles can start again after dispose.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public SearchMarketPresenterImpl(SearchMarketView view, SearchMarketDataSource dataSource) {
        this.view = view;
        this.dataSource = dataSource;
        // The view receives this presenter as soon as the presenter is constructed.
        view.setPresenter(this);
    }

    @Override
    public void dispose() {
        disposables.clear();
    }

    @Override
    public void search(ProductListRequest filter) {
        // Each call subscribes on its own; a new search does not cancel one still in flight.
        dataSource.searchMarkets(filter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MarketAdvanceSearch>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    protected void onStart() {
                        view.showLoading();
                    }

                    @Override
                    protected void onSuccess(MarketAdvanceSearch response) {
                        // Only a success flag of 1 shows results. Any other value shows the
                        // server's message instead, and a null message shows as the text null.
                        if (response.getSuccess() == 1)
                            view.showSearchResults(response);
                        else
                            view.showMessage("" + response.getUser_message());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        Log.d("onError", ": " + e.getMessage());
                        // The loading indicator is hidden before the error, so it does not stay
                        // visible.
                        view.hideLoading();
                        view.showError();
                    }

                    @Override
                    protected void onFinished() {
                        view.hideLoading();
                    }
                });
    }

    @Override
    public void toggleFavorite(int marketId) {
        dataSource.toggleFavorite(marketId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<FavoriteResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    protected void onStart() {
                    }

                    @Override
                    protected void onSuccess(FavoriteResponse response) {
                        // Follows the same success rule as search: 1 passes the response on, and
                        // anything else shows the message.
                        if (response.getSuccess() == 1)
                            view.onFavoriteResult(response);
                        else
                            view.showMessage("" + response.getUser_message());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        Log.d("onError", ": " + e.getMessage());
                        // Unlike search, the failure path touches no loading state.
                        view.showError();
                    }

                    @Override
                    protected void onFinished() {
                    }
                });
    }
}
