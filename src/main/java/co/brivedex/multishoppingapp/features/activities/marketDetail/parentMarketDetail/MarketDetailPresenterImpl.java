/*
 * Sends favorite toggle requests for the market detail screen and routes each outcome to the view.
 * toggleFavorite subscribes to the repository's addFavorite on the io scheduler, retries failed
 * attempts, and handles the result on the Android main thread. A success flag of 1 goes to
 * updateFavorite, any other flag shows the server message, and an error shows the server error.
 * Every subscription joins one CompositeDisposable, which dispose ends.
 */
package co.brivedex.multishoppingapp.features.activities.marketDetail.parentMarketDetail;

import android.util.Log;

import co.brivedex.multishoppingapp.common.base.BaseObserver;
import co.brivedex.multishoppingapp.common.constants.AppConstants;
import co.brivedex.multishoppingapp.Models.product.FavoriteResponse;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class MarketDetailPresenterImpl implements MarketDetailPresenter {

    private final MarketDetailView view;
    private final FavoriteMarketApi repository;
    private final CompositeDisposable disposables;


    public MarketDetailPresenterImpl(MarketDetailView view, FavoriteMarketApi repository) {
        this.view = view;
        this.repository = repository;
        this.disposables = new CompositeDisposable();
        // Attach presenter to view
        view.setPresenter(this);
    }


    /**
     * Unlike clear(), dispose() leaves the composite disposed, so any toggle subscribed afterwards
     * is disposed as soon as it is added.
     */
    @Override
    public void dispose() {

        // Runs from releaseResources in the activity, the teardown point for the toggle requests
        // collected in disposables.
        disposables.dispose();

    }

    @Override
    public void toggleFavorite(int marketId) {


        // Each tap starts a new request. Nothing checks for one already in flight, so several can
        // run at once.
        repository.addFavorite(marketId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .retry(AppConstants.RETRY_COUNT)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<FavoriteResponse>() {
                    // No progress is shown for a toggle, so onStart and onFinished do nothing.
                    @Override
                    protected void onStart() {
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        view.showServerError();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void onFinished() {
                    }

                    @Override
                    protected void onSuccess(FavoriteResponse response) {

                        // Only exactly 1 counts as success. Any other flag shows the server's user
                        // message.
                        if (response.getSuccess() == 1) {
                            view.updateFavorite(response);
                        } else {
                            view.showMessage("" + response.getUser_message());
                        }


                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Each request is collected here so dispose can end it.
                        disposables.add(d);
                    }
                });


    }

}
