/*
 * Submits a cooperation request through a CooperationDataSource and reports the result to a
 * CooperationView. It follows the same pattern as the conversation presenter: the network call
 * runs on the io scheduler, callbacks arrive on the main thread, and subscriptions are collected
 * for dispose().
 */
package co.brivedex.multishoppingapp.features.activities.cooperationrequest;

import co.brivedex.multishoppingapp.Models.cooperation.CooperationMessage;
import co.brivedex.multishoppingapp.Models.cooperation.CooperationResponse;
import co.brivedex.multishoppingapp.common.base.BaseObserver;

public class CooperationPresenterImpl implements CooperationPresenter {
    private final CooperationView view;
    private final CooperationDataSource dataSource;
    /**
     * Holds every request subscription so that dispose() can cancel any still in flight.
     */
    io.reactivex.disposables.CompositeDisposable disposables;

    public CooperationPresenterImpl(CooperationView view, CooperationDataSource dataSource) {

        this.view = view;
        this.dataSource = dataSource;
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        // The view's presenter field is set to this object through setPresenter.
        this.view.setPresenter(this);
    }

    @Override
    public void dispose() {

        // Called from the activity's releaseResources.
        disposables.dispose();

    }

    @Override
    public void submitRequest(CooperationMessage cooperationMessage) {

        // Each submit starts a new subscription. Repeated taps send separate requests, and each is
        // added to disposables.
        dataSource.sendCooperationRequest(cooperationMessage)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CooperationResponse>() {
                    @Override
                    protected void onFinished() {
                        view.hideLoading();
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        view.showServerError();

                    }

                    @Override
                    protected void onStart() {
                        view.showLoading();

                    }

                    @Override
                    protected void onSuccess(CooperationResponse body) {

                        // A success flag of 1 passes the whole response to the view. Any other
                        // value shows the user message, with null turned into the text "null" by
                        // the concatenation below.
                        if (body.getSuccess() == 1) {
                            view.showCooperationResponse(body);
                        } else {
                            view.showMessage("" + body.getUser_message());
                        }

                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        // Collected so that a pending request can be cancelled when the activity
                        // releases its resources.
                        disposables.add(d);
                    }
                });

    }
}
