/*
 * Fetches order pages through an OrderListApi and reports the outcome to an OrderListView. Both
 * calls subscribe on the io scheduler and observe on the Android main thread, and each
 * subscription goes into one CompositeDisposable that dispose clears. The first-page call hides
 * the whole content area while it runs, shows it in onFinished, and replaces the orders. The
 * further-page call only toggles the loading indicator and appends.
 */
package co.brivedex.multishoppingapp.features.fragments.order.parentItem;

import android.util.Log;

import co.brivedex.multishoppingapp.Models.BaseModel.OrderBase;
import co.brivedex.multishoppingapp.Models.order.ProductSearchRequest;
import co.brivedex.multishoppingapp.common.base.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class OrderListPresenterImpl implements OrderListPresenter {

    private final OrderListView view;
    private final OrderListApi remoteSource;
    private final CompositeDisposable disposables;

    public OrderListPresenterImpl(OrderListView view, OrderListApi remoteSource) {
        this.view = view;
        this.remoteSource = remoteSource;
        this.disposables = new CompositeDisposable();
        // The view gets this presenter at construction; OrderListFragment also assigns the same
        // object to its own field.
        this.view.setPresenter(this);
    }

    @Override
    public void dispose() {
        // clear cancels requests still in flight while keeping the container usable for later
        // ones.
        disposables.clear();
    }

    @Override
    public void getOrderList(ProductSearchRequest productSearchRequest) {
        remoteSource.getOrderList(productSearchRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderBase>() {

                    @Override
                    protected void onStart() {
                        // In OrderListFragment, hiding the content also dismisses any snackbar, so
                        // an old error does not stay over the new load.
                        view.hideContent();
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // The view's showError steps currentPage back only when it is above 1, so
                        // a failed first page keeps page 1.
                        view.showError();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void onFinished() {
                        view.showContent();
                    }

                    @Override
                    protected void onSuccess(OrderBase result) {
                        // A success value of 1 carries orders. Any other value is a refusal from
                        // the server whose user message is shown, and the list is left as it was.
                        if (result.getSuccess() == 1) {
                            view.showOrders(result);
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

    @Override
    public void getOrderListMore(ProductSearchRequest productSearchRequest) {
        remoteSource.getOrderListMore(productSearchRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderBase>() {

                    // showLoading sets the view's canLoadMore to false, so no other further-page
                    // request starts while this one runs. hideLoading in onFinished allows paging
                    // again.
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
                    protected void onSuccess(OrderBase result) {
                        if (result.getSuccess() == 1) {
                            // Only this path appends, and it lets the view mark the last page from
                            // the pagination in the response.
                            view.appendOrders(result);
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
