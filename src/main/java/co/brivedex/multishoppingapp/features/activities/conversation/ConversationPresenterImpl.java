/*
 * Loads conversations from a ConversationDataSource and pushes the outcome to a ConversationView.
 * The network call runs on the RxJava io scheduler and the results arrive on the Android main
 * thread. Each subscription is collected in one CompositeDisposable that dispose() clears.
 */
package co.brivedex.multishoppingapp.features.activities.conversation;

import android.util.Log;

import co.brivedex.multishoppingapp.Models.BaseModel.ChatConversations;
import co.brivedex.multishoppingapp.common.base.BaseObserver;

public class ConversationPresenterImpl implements ConversationPresenter {
    private final ConversationView view;
    private final ConversationDataSource dataSource;
    private final io.reactivex.disposables.CompositeDisposable disposables;

    public ConversationPresenterImpl(ConversationView view, ConversationDataSource dataSource) {

        this.view = view;
        this.dataSource = dataSource;
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        // Registers itself with the view, which replaces the view's presenter reference with this
        // object.
        this.view.setPresenter(this);
    }

    @Override
    public void dispose() {

        // Called from the activity's releaseResources.
        disposables.dispose();
    }

    @Override
    public void loadConversations() {

        // The request is subscribed on a background io thread and observed on the main thread, so
        // the view callbacks below may touch UI widgets.
        dataSource.getConversations()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ChatConversations>() {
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
                    protected void onSuccess(ChatConversations body) {


                        // A response counts as a success only when the success flag equals 1. Any
                        // other value shows the server's user message instead of the list.
                        if (body.getSuccess() == 1) {
                            view.showConversations(body);
                        } else {
                            // Concatenating with an empty string turns a null user message into
                            // the text "null" rather than passing null on.
                            view.showMessage("" + body.getUser_message());
                        }

                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                        // Each subscription is kept here so that dispose() can cancel a request
                        // that is still running when the activity releases its resources.
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void start() {

    }


}
