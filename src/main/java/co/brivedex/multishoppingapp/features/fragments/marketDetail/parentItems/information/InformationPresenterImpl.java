/*
 * Fetches one market's details off the main thread and turns the outcome into view calls: loading
 * while the request runs, then the market or the server's message on a reply, and content plus an
 * error on failure. Every subscription goes into one CompositeDisposable, which dispose clears.
 */
package co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.information;

import android.util.Log;

import co.brivedex.multishoppingapp.Models.BaseModel.MarketSearchResponse;
import co.brivedex.multishoppingapp.common.base.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads a market's details and hands them to InformationView.
 */
public class InformationPresenterImpl implements InformationPresenter {

    private final InformationView view;
    private final InformationModel model;
    /**
     * clear disposes every request added so far but keeps the container open, so loadMarket still
     * works after dispose.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public InformationPresenterImpl(InformationView view, InformationModel model) {
        this.view = view;
        this.model = model;
        // The view receives this presenter as soon as the presenter is built.
        view.setPresenter(this);
    }

    @Override
    public void dispose() {
        disposables.clear();
    }

    @Override
    public void loadData() {
    }

    @Override
    public void loadMarket(int marketId) {
        // Requests run on the io scheduler, and results are delivered on the main thread, where
        // the view may be touched.
        model.getMarketInformation(marketId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MarketSearchResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    protected void onStart() {
                        view.showLoading();
                    }

                    @Override
                    protected void onSuccess(MarketSearchResponse response) {
                        // A success flag of 1 means the details came back. Any other value shows
                        // the server's message, and the empty-string concatenation turns a null
                        // message into the text null.
                        if (response.getSuccess() == 1)
                            view.showMarket(response);
                        else
                            view.showMessage("" + response.getUser_message());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        Log.d("onError", ": " + e.getMessage());
                        // Content is restored before the error is shown, so the loading state does
                        // not stay on screen.
                        view.showContent();
                        view.showError();
                    }

                    @Override
                    protected void onFinished() {
                        view.showContent();
                    }
                });
    }
}
