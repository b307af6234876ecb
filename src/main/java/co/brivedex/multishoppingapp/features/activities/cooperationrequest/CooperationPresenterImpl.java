package co.brivedex.multishoppingapp.features.activities.cooperationrequest;

import co.brivedex.multishoppingapp.Models.cooperation.CooperationMessage;
import co.brivedex.multishoppingapp.Models.cooperation.CooperationResponse;
import co.brivedex.multishoppingapp.common.base.BaseObserver;

/**
 * Sends one request per submitRequest call. Nothing here stops a second submit while the first is
 * still pending.
 */
public class CooperationPresenterImpl implements CooperationPresenter {
    private final CooperationView view;
    private final CooperationDataSource dataSource;
    f.b.a0.b_2 disposables;

    public CooperationPresenterImpl(CooperationView view, CooperationDataSource dataSource) {

        this.view = view;
        this.dataSource = dataSource;
        this.disposables = new f.b.a0.b_2();
        this.view.setPresenter(this);
    }

    @Override
    public void dispose() {

        // Called from the activity's disposeSubscriptions.
        disposables.d();

    }

    @Override
    public void submitRequest(CooperationMessage cooperationMessage) {

        dataSource.sendCooperationRequest(cooperationMessage)
                .subscribeOn(f.b.h0.a_2.b())
                .observeOn(f.b.z.b.a_2.a())
                .subscribe(new BaseObserver<CooperationResponse>() {
                    @Override
                    protected void onFinished() {
                        view.hideLoading();
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // Any failure shows the fixed server error text. The throwable itself is
                        // never shown.
                        view.showServerError();

                    }

                    @Override
                    protected void onStart() {
                        view.showLoading();

                    }

                    @Override
                    protected void onSuccess(CooperationResponse body) {

                        // Only success == 1 counts. Other values show user_message, and the "" +
                        // prefix turns a null message into "null".
                        if (body.getSuccess() == 1) {
                            view.showCooperationResponse(body);
                        } else {
                            view.showMessage("" + body.getUser_message());
                        }

                    }

                    @Override
                    public void onSubscribe(f.b.a0.c_2 d) {
                        // Subscription handles are collected here so that dispose() can reach
                        // them.
                        disposables.c(d);
                    }
                });

    }
}
