/*
 * Fetches an order through OrderDetailService on the io scheduler and reports to OrderDetailView
 * on the Android main thread. The constructor registers itself with the view, so the view holds
 * this presenter without a separate call. Each response is sorted by its success flag into a
 * detail display or a message.
 */
package co.brivedex.multishoppingapp.features.activities.order.detail;

import android.util.Log;

import co.brivedex.multishoppingapp.Models.BaseModel.OrderDetailBase;
import co.brivedex.multishoppingapp.common.base.BaseObserver;

public class OrderDetailPresenterImpl implements OrderDetailPresenter
{
    private final io.reactivex.disposables.CompositeDisposable disposables;
    private final OrderDetailService service;
    private final OrderDetailView view;
    public OrderDetailPresenterImpl(OrderDetailView view, OrderDetailService service)
    {
        this.view = view;
        this.service = service;
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        // Runs after all fields are assigned, so the view receives a fully built presenter.
        view.setPresenter(this);
    }
    @Override
    public void dispose()
    {
        // Cancels every subscription collected in onSubscribe; the activity calls this from
        // releaseResources.
        disposables.dispose();
    }
    /**
     * Nothing runs on resume; the activity's setupViews starts the first load.
     */
    @Override
    public void start()
    {

    }
    @Override
    public void loadOrderDetail(int id)
    {
        // Each call starts a new request and does not cancel earlier ones, so refreshes and
        // broadcasts can leave several requests in flight at once.
        service.getOrderDetail(id)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderDetailBase>()
                {
                    @Override
                    protected void onStart()
                    {
                        view.showLoading();
                    }

                    @Override
                    protected void onFailure(Throwable error)
                    {
                        view.showServerError();
                        Log.d("onError", ": " + error.getMessage());
                    }

                    @Override
                    protected void onFinished()
                    {
                        view.showContent();
                    }

                    @Override
                    protected void onSuccess(OrderDetailBase orderDetailBase)
                    {
                        // A success flag of exactly 1 shows the order; any other value shows the
                        // server's user message through showMessage.
                        if (orderDetailBase.getSuccess() == 1)
                            view.showOrderDetail(orderDetailBase);
                        else
                            view.showMessage(orderDetailBase.getUser_message() + "");
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d)
                    {
                        disposables.add(d);
                    }
                });

    }
}
