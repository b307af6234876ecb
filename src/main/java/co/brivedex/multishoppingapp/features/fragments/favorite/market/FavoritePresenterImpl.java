/*
 * Runs FavoriteRepository's calls on the io scheduler, delivers their results on the Android main
 * thread and turns them into FavoriteView calls. Every subscription goes into one
 * CompositeDisposable so that dispose can cut them all off together. A success flag other than 1
 * is shown as the server's user message instead of being treated as data. A thrown error becomes
 * the generic error view.
 */
package co.brivedex.multishoppingapp.features.fragments.favorite.market;

import android.util.Log;

import co.brivedex.multishoppingapp.Models.product.Favorite;
import co.brivedex.multishoppingapp.Models.product.FavoriteResponse;
import co.brivedex.multishoppingapp.common.base.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Loads the favourite markets and toggles favourites for FavoriteView.
 */
public class FavoritePresenterImpl implements FavoritePresenter {

    private final FavoriteView view;
    private final FavoriteRepository repository;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public FavoritePresenterImpl(FavoriteView view, FavoriteRepository repository) {
        this.view = view;
        this.repository = repository;
        // Registers itself with the view during construction, so the view's presenter field points
        // here as soon as this returns.
        view.setPresenter(this);
    }

    @Override
    public void dispose() {
        // clear cancels the current calls but leaves the container usable, so later loads still
        // work after a release.
        disposables.clear();
    }

    @Override
    public void loadFavorites() {
        repository.getFavorites()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Favorite>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    protected void onStart() {
                        // The spinner shown here is hidden again in onFailure and in onFinished.
                        view.showLoading();
                    }

                    @Override
                    protected void onSuccess(Favorite favorite) {
                        // With a non-1 flag the list on screen is left as it is, and only the
                        // message is shown.
                        if (favorite.getSuccess() != 1) {
                            view.showMessage("" + favorite.getUser_message());
                            return;
                        }
                        // A null results object or a null market list becomes an empty list, which
                        // the fragment shows as its empty state.
                        view.showFavorites(favorite.getResults() != null && favorite.getResults().getMarkets() != null
                                ? favorite.getResults().getMarkets() : new ArrayList<>());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        Log.d("onError", ": " + e.getMessage());
                        view.hideLoading();
                        // The list already on screen is left unchanged on failure.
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
        repository.toggleFavorite(marketId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<FavoriteResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    // No loading indicator is shown for a toggle.
                    @Override
                    protected void onStart() {
                    }

                    @Override
                    protected void onSuccess(FavoriteResponse response) {
                        // Only a success value of 1 reaches onFavoriteToggled, which then reads
                        // is_favorite to decide whether the row goes.
                        if (response.getSuccess() == 1)
                            view.onFavoriteToggled(response);
                        else
                            view.showMessage("" + response.getUser_message());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        Log.d("onError", ": " + e.getMessage());
                        // A failed toggle changes no row; selectedPosition in the fragment keeps
                        // its value until the next tap.
                        view.showError();
                    }

                    @Override
                    protected void onFinished() {
                    }
                });
    }
}
