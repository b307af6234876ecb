/*
 * Fetches order statuses from the repository on an IO thread and delivers every callback to the
 * view on the main thread. Each subscription's Disposable goes into one CompositeDisposable, so
 * dispose cancels pending requests, and any request made afterwards is disposed on subscribe. A
 * response with success 1 is shown as statuses; any other value shows the server's user message.
 */
package co.brivedex.multishoppingapp.features.activities.order.list;

import android.util.Log;

import co.brivedex.multishoppingapp.Models.BaseModel.Statuses;
import co.brivedex.multishoppingapp.common.base.BaseObserver;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class OrderListPresenterImpl implements OrderListPresenter {

    private final OrderListView view;
    private final OrderStatusesRepository repository;
    /**
     * One container for all requests, so several overlapping loads are cancelled together by
     * dispose.
     */
    private final CompositeDisposable disposables;

    /**
     * The presenter registers itself with the view through setPresenter, so the view holds it
     * as soon as it is constructed.
     */
    public OrderListPresenterImpl(OrderListView view, OrderStatusesRepository repository) {
        this.view = view;
        this.repository = repository;
        this.disposables = new CompositeDisposable();
        view.setPresenter(this);
    }

    @Override
    public void start() {
    }

    @Override
    public void dispose() {
        disposables.dispose();
    }

    @Override
    public void loadStatuses() {

        // Runs the request on the IO scheduler and observes on the main thread, because the view
        // callbacks below change views.
        repository
                .getStatuses()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Statuses>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding to the composite is what lets dispose cancel this request.
                        disposables.add(d);
                    }

                    @Override
                    protected void onFinished() {
                        view.showContent();
                    }

                    @Override
                    protected void onFailure(Throwable t) {
                        view.showError();
                        Log.d("onError", ": " + t.getMessage());
                    }

                    @Override
                    protected void onStart() {
                        view.showLoading();
                    }

                    @Override
                    protected void onSuccess(Statuses model) {
                        // Success is the value 1; for example 0 shows the user message instead.
                        if (model.getSuccess() == 1) {
                            view.showStatuses(model);
                        } else {
                            // Concatenation with an empty string turns a null user message into
                            // the text "null" rather than failing.
                            view.showMessage("" + model.getUser_message());
                        }
                    }

                });
    }

}
