/*
 * Runs a group search for the fragment and reports each outcome back through GroupProductView.
 * loadGroups takes the Observable from the source, runs the work on the io scheduler, retries on
 * error, and delivers callbacks on the Android main thread so the view can touch its widgets.
 * Every subscription is added to one shared CompositeDisposable, which dispose clears to stop
 * pending requests.
 */
package co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.product.group.parent;

import android.util.Log;

import co.brivedex.multishoppingapp.Models.BaseModel.GroupSearchResponse;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductSearchRequest;
import co.brivedex.multishoppingapp.common.base.BaseObserver;
import co.brivedex.multishoppingapp.common.constants.AppConstants;

public class GroupProductPresenterImpl implements GroupProductPresenter {


    private final GroupProductSource source;
    private final GroupProductView view;
    /**
     * Holds every subscription made by loadGroups, so one clear cancels all of them.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables;


    public GroupProductPresenterImpl(GroupProductView view, GroupProductSource source) {
        this.view = view;
        this.source = source;
        disposables = new io.reactivex.disposables.CompositeDisposable();
        // Registers itself with the view; the fragment also keeps the constructed object in
        // injectDependencies, so both references point to the same presenter.
        view.setPresenter(this);
    }

    @Override
    public void dispose() {
        // clear, unlike dispose on the container, leaves it usable, so loadGroups can subscribe
        // again afterwards.
        disposables.clear();
    }


    @Override
    public void loadGroups(ProductSearchRequest body) {
        source.fetchGroups(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .retry(AppConstants.RETRY_COUNT)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<GroupSearchResponse>() {
                    @Override
                    protected void onStart() {
                        view.showLoading();
                    }

                    @Override
                    protected void onFinished() {
                        view.hideLoading();
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        view.showServerError();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void onSuccess(GroupSearchResponse body) {
                        // A success value of 1 means usable groups; any other value shows the
                        // server's message, and the empty-string prefix turns a null message into
                        // the text "null" instead of throwing.
                        if (body.getSuccess() == 1)
                            view.showGroups(body);
                        else
                            view.showMessage("" + body.getUser_message());
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        // Keeps the subscription so dispose can cancel a request still in flight.
                        disposables.add(d);
                    }
                });

    }
}
