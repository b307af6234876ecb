/*
 * Sends two kinds of request for SubCategoryView, market searches and favourite toggles. Each is
 * subscribed on the io scheduler and observed on the main thread. Both hand the reply to the view
 * only when its success code is 1 and otherwise show the server's message; a network failure shows
 * the server error. Only the market search drives the loading indicator, and the toggle runs
 * without one. Every subscription lands in the same composite, so one dispose cancels both kinds.
 */
package co.brivedex.multishoppingapp.features.fragments.subCategory;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import co.brivedex.multishoppingapp.Models.BaseModel.MarketAdvanceSearch;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductListRequest;
import co.brivedex.multishoppingapp.Models.product.FavoriteResponse;
import co.brivedex.multishoppingapp.common.base.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the market list and toggles favourites for SubCategoryView. Requests are kept in one
 * CompositeDisposable, cleared by dispose.
 */
public class SubCategoryPresenterImpl implements SubCategoryPresenter {

    private final FragmentActivity activity;
    private final SubCategoryView view;
    private final SubCategoryRepository repository;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public SubCategoryPresenterImpl(FragmentActivity activity, SubCategoryView view, SubCategoryRepository repository) {
        this.activity = activity;
        this.view = view;
        this.repository = repository;
        // Registers itself on the view before any request can start, so the view can call back
        // into this presenter right after construction.
        view.setPresenter(this);
    }

    @Override
    public void dispose() {
        // clear cancels toggles and searches alike but keeps the composite usable for later calls.
        disposables.clear();
    }

    @Override
    public void toggleFavorite(int market_id) {
        repository.toggleFavorite(market_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<FavoriteResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so dispose can cancel a toggle whose reply hasn't arrived yet.
                        disposables.add(d);
                    }

                    // A toggle shows no loading indicator, so start and finish have nothing to do.
                    @Override
                    protected void onStart() {
                    }

                    @Override
                    protected void onSuccess(FavoriteResponse favoriteResponse) {
                        // A reply whose success isn't 1 still arrives here rather than in
                        // onFailure. The view then gets user_message instead of onFavoriteUpdated,
                        // and nothing in this class changes the favourite state it shows.
                        if (favoriteResponse.getSuccess() == 1)
                            view.onFavoriteUpdated(favoriteResponse);
                        else
                            view.showMessage("" + favoriteResponse.getUser_message());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        Log.d("onError", ": " + e.getMessage());
                        // Unlike fetchMarkets there is no loading to hide, only the error to show.
                        view.showServerError();
                    }

                    @Override
                    protected void onFinished() {
                    }
                });
    }

    @Override
    public void fetchMarkets(ProductListRequest body) {
        // Each call subscribes anew, so two quick calls both run and each reaches showMarkets when
        // its own reply arrives.
        repository.searchMarkets(body)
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
                    protected void onSuccess(MarketAdvanceSearch marketAdvanceSearch) {
                        // Example: success 1 lists the markets, while success 0 shows user_message
                        // as text, or "null" if the server sent none.
                        if (marketAdvanceSearch.getSuccess() == 1)
                            view.showMarkets(marketAdvanceSearch);
                        else
                            view.showMessage("" + marketAdvanceSearch.getUser_message());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        Log.d("onError", ": " + e.getMessage());
                        // The spinner is hidden here directly before the server error is shown.
                        view.hideLoading();
                        view.showServerError();
                    }

                    @Override
                    protected void onFinished() {
                        view.hideLoading();
                    }
                });
    }
}
