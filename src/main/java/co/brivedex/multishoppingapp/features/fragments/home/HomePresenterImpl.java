/*
 * Loads the home screen's sections (one slider set plus several product and market lists) and
 * hands each result to HomeView. Every loader takes the same path: it asks HomeDataSource for a
 * stream, runs the request on the IO scheduler, delivers on the Android main thread and drives the
 * shared loading indicator. It shows the data when getSuccess() is 1 and the server's user_message
 * otherwise, and failures reach the view through showError. All subscriptions go into one
 * CompositeDisposable that dispose clears, and only some loaders retry failed requests.
 */
package co.brivedex.multishoppingapp.features.fragments.home;

import android.util.Log;

import co.brivedex.multishoppingapp.Models.BaseModel.MarketAdvanceSearch;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductAdvanceSearch;
import co.brivedex.multishoppingapp.common.constants.AppConstants;
import co.brivedex.multishoppingapp.common.base.BaseObserver;
import co.brivedex.multishoppingapp.network.slider.SliderResponse;

import io.reactivex.disposables.CompositeDisposable;

public class HomePresenterImpl implements HomePresenter {

    /**
     * The one view every loader reports to; the constructor also registers this presenter with it.
     */
    private final HomeView view;
    /**
     * Supplies the seven request streams; this class only subscribes to them and keeps none of
     * their results.
     */
    private final HomeDataSource api;
    /**
     * Collects the subscription of every loader call, so one dispose call can cancel all pending
     * requests at once.
     */
    private final CompositeDisposable disposables;

    public HomePresenterImpl(HomeView view, HomeDataSource api) {
        this.view = view;
        this.api = api;
        disposables = new CompositeDisposable();
        // Because setPresenter runs inside the constructor, the view holds this object as soon as
        // it is built, so creating the presenter is enough to connect the two.
        view.setPresenter(this);
    }

    /**
     * In this chain retry sits after observeOn. A resubscription still passes through subscribeOn,
     * so each retried request also runs on the IO scheduler, and only the final outcome reaches
     * the callbacks below.
     */
    @Override
    public void loadSpecialSellProducts(co.brivedex.multishoppingapp.Models.BaseModel.ProductListRequest filterWithCount) {
        // Results from searchProductGroupsPage are shown through showSpecialSellProducts. Failures
        // are retried up to AppConstants.RETRY_COUNT times before onFailure runs.
        api.searchProductGroupsPage(filterWithCount)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .retry(AppConstants.RETRY_COUNT)
                .subscribe(new BaseObserver<ProductAdvanceSearch>() {
                    // onStart and onFinished toggle the view's loading indicator. All seven
                    // loaders call the same showLoading and hideLoading, so no loader has an
                    // indicator of its own.
                    @Override
                    protected void onFinished() {
                        view.hideLoading();
                    }

                    @Override
                    protected void onFailure(Throwable e) {

                        // The view gets no details of the failure; only e.getMessage() is logged,
                        // under the tag onError, and a null message is logged as null.
                        view.showError();
                        Log.d("onError", ": " + e.getMessage());

                    }

                    @Override
                    protected void onStart() {
                        view.showLoading();
                    }

                    @Override
                    protected void onSuccess(ProductAdvanceSearch productAdvanceSearch) {
                        // A response that arrives with getSuccess() other than 1 is not treated as
                        // a failure: showError is skipped and showMessage gets the server's text.
                        // The "" + prefix turns a null user_message into the text null.
                        if (productAdvanceSearch.getSuccess() == 1)
                            view.showSpecialSellProducts(productAdvanceSearch);
                        else
                            view.showMessage("" + productAdvanceSearch.getUser_message());

                    }

                    // Adding the handle lets dispose cancel this request; the single handle the
                    // observer receives from retry also covers the resubscriptions that retry
                    // makes.
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                        disposables.add(d);

                    }

                });


    }

    /**
     * clear, unlike CompositeDisposable.dispose, leaves the container usable, so loaders called
     * after this are still tracked and a later dispose can cancel them.
     */
    @Override
    public void dispose() {
        disposables.clear();
    }

    /**
     * With AppConstants.RETRY_COUNT at 2, for example, a request that keeps failing is sent three
     * times in all before onFailure and showError run.
     */
    @Override
    public void loadAppSuggestionMarkets(co.brivedex.multishoppingapp.Models.BaseModel.ProductListRequest filterWithCount) {
        // This calls searchMarketsByFilter and shows the result through showAppSuggestionMarkets.
        api.searchMarketsByFilter(filterWithCount)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .retry(AppConstants.RETRY_COUNT)
                .subscribe(new BaseObserver<MarketAdvanceSearch>() {
                    @Override
                    protected void onFinished() {
                        view.hideLoading();
                    }

                    @Override
                    protected void onFailure(Throwable e) {

                        view.showError();
                        Log.d("onError", ": " + e.getMessage());

                    }

                    @Override
                    protected void onStart() {
                        view.showLoading();
                    }

                    @Override
                    protected void onSuccess(MarketAdvanceSearch marketAdvanceSearch) {
                        // Only the exact value 1 counts as success; 0 or any other code sends the
                        // user_message to showMessage, and showAppSuggestionMarkets is not called.
                        if (marketAdvanceSearch.getSuccess() == 1)
                            view.showAppSuggestionMarkets(marketAdvanceSearch);
                        else
                            view.showMessage("" + marketAdvanceSearch.getUser_message());

                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                        disposables.add(d);

                    }

                });
    }

    @Override
    public void loadTopSellProducts(co.brivedex.multishoppingapp.Models.BaseModel.ProductListRequest productListRequest) {
        // This calls searchProductGroups and shows the result through showTopSellProducts.
        api.searchProductGroups(productListRequest)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .retry(AppConstants.RETRY_COUNT)
                .subscribe(new BaseObserver<ProductAdvanceSearch>() {
                    @Override
                    protected void onFinished() {
                        view.hideLoading();
                    }

                    @Override
                    protected void onFailure(Throwable e) {

                        view.showError();
                        Log.d("onError", ": " + e.getMessage());

                    }

                    @Override
                    protected void onStart() {
                        view.showLoading();
                    }

                    @Override
                    protected void onSuccess(ProductAdvanceSearch productAdvanceSearch) {
                        // Every loader sends its server message through the same showMessage, so
                        // the view cannot tell from the call which section the message came from.
                        if (productAdvanceSearch.getSuccess() == 1)
                            view.showTopSellProducts(productAdvanceSearch);
                        else
                            view.showMessage("" + productAdvanceSearch.getUser_message());

                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                        disposables.add(d);

                    }

                });
    }

    @Override
    public void loadNewShopMarkets(co.brivedex.multishoppingapp.Models.BaseModel.ProductListRequest productListRequest) {
        // This chain has no retry, so the first failure goes straight to onFailure. The result is
        // shown through showNewShopMarkets.
        api.searchMarketsPage(productListRequest)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MarketAdvanceSearch>() {
                    @Override
                    protected void onFinished() {
                        view.hideLoading();
                    }

                    @Override
                    protected void onFailure(Throwable e) {

                        view.showError();
                        Log.d("onError", ": " + e.getMessage());

                    }

                    @Override
                    protected void onStart() {
                        view.showLoading();
                    }

                    @Override
                    protected void onSuccess(MarketAdvanceSearch marketAdvanceSearch) {
                        if (marketAdvanceSearch.getSuccess() == 1)
                            view.showNewShopMarkets(marketAdvanceSearch);
                        else
                            view.showMessage("" + marketAdvanceSearch.getUser_message());

                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                        disposables.add(d);

                    }

                });
    }

    @Override
    public void getSlider() {
        // This chain has no retry, so the first failure goes straight to onFailure. This is the
        // only loader here that takes no request argument.
        api.fetchSliders()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SliderResponse>() {
                    @Override
                    protected void onFinished() {
                        view.hideLoading();
                    }

                    @Override
                    protected void onFailure(Throwable e) {

                        view.showError();
                        Log.d("onError", ": " + e.getMessage());

                    }

                    @Override
                    protected void onStart() {
                        view.showLoading();
                    }

                    @Override
                    protected void onSuccess(SliderResponse sliderResponse) {
                        // SliderResponse is judged by the same getSuccess() == 1 rule as the
                        // search responses, and its user_message is shown for any other value.
                        if (sliderResponse.getSuccess() == 1)
                            view.showSliders(sliderResponse);
                        else
                            view.showMessage("" + sliderResponse.getUser_message());

                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                        disposables.add(d);

                    }

                });
    }

    /**
     * Requests searchProductGroupsByFilter with the given request and shows the outcome through
     * showNewSellProducts; like the other product loaders, it retries failures up to
     * AppConstants.RETRY_COUNT times.
     */
    @Override
    public void loadNewSellProducts(co.brivedex.multishoppingapp.Models.BaseModel.ProductListRequest productListRequest) {
        // subscribeOn moves the request onto the IO scheduler, and observeOn moves the callbacks
        // below onto the Android main thread, where the view's methods can change widgets.
        api.searchProductGroupsByFilter(productListRequest)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .retry(AppConstants.RETRY_COUNT)
                .subscribe(new BaseObserver<ProductAdvanceSearch>() {
                    @Override
                    protected void onFinished() {
                        view.hideLoading();
                    }

                    @Override
                    protected void onFailure(Throwable e) {

                        view.showError();
                        Log.d("onError", ": " + e.getMessage());

                    }

                    @Override
                    protected void onStart() {
                        view.showLoading();
                    }

                    @Override
                    protected void onSuccess(ProductAdvanceSearch productAdvanceSearch) {
                        // retry reacts only to errors from the stream, so a response with
                        // getSuccess() other than 1 is not requested again; it goes straight to
                        // showMessage.
                        if (productAdvanceSearch.getSuccess() == 1)
                            view.showNewSellProducts(productAdvanceSearch);
                        else
                            view.showMessage("" + productAdvanceSearch.getUser_message());

                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                        disposables.add(d);

                    }

                });
    }

    /**
     * Requests searchMarkets and shows the outcome through showBigSaleMarkets; with no retry in
     * the chain, a single failed request reaches onFailure and showError at once.
     */
    @Override
    public void loadBigSaleMarkets(co.brivedex.multishoppingapp.Models.BaseModel.ProductListRequest productListRequest) {
        api.searchMarkets(productListRequest)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MarketAdvanceSearch>() {
                    @Override
                    protected void onFinished() {
                        view.hideLoading();
                    }

                    @Override
                    protected void onFailure(Throwable e) {

                        view.showError();
                        Log.d("onError", ": " + e.getMessage());

                    }

                    @Override
                    protected void onStart() {
                        view.showLoading();
                    }

                    @Override
                    protected void onSuccess(MarketAdvanceSearch marketAdvanceSearch) {
                        if (marketAdvanceSearch.getSuccess() == 1)
                            view.showBigSaleMarkets(marketAdvanceSearch);
                        else
                            view.showMessage("" + marketAdvanceSearch.getUser_message());

                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                        disposables.add(d);

                    }

                });
    }
}
