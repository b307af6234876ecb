/*
 * Loads the invite info for an InviteView and routes each result to one of its three display
 * methods. Each load fetches from the source on the io scheduler and delivers on the Android main
 * thread. Its subscription goes into a CompositeDisposable that is shared across loads and that
 * dispose clears.
 */
package co.brivedex.multishoppingapp.features.activities.inviteFriend;

import android.util.Log;

import co.brivedex.multishoppingapp.common.base.BaseObserver;
import co.brivedex.multishoppingapp.data.models.InviteResponse;

public class InvitePresenter implements InvitePresenterContract {

    private final InviteView view;
    private final io.reactivex.disposables.CompositeDisposable disposables;
    private final InviteFriendSource source;

    public InvitePresenter(InviteView view, InviteFriendSource source) {
        this.view = view;
        this.source = source;
        this.disposables = new io.reactivex.disposables.CompositeDisposable();

        // Registering with the view here means building the presenter is enough to connect it; the
        // activity's own assignment stores the same object.
        view.setPresenter(this);
    }

    @Override
    public void dispose() {
        // After this, RxJava disposes any later subscription added to the composite at once, so a
        // load started after dispose never reaches the view.
        disposables.dispose();
    }


    @Override
    public void loadInvite() {

        source.
                fetchInviteInfo().
                subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).
                subscribe
                        (
                                new BaseObserver<InviteResponse>() {

                                    @Override
                                    protected void onStart() {

                                    }

                                    @Override
                                    protected void onFailure(Throwable e) {

                                        // A failure reaching here shows the generic server error;
                                        // the cause is only logged.
                                        view.showServerError();
                                        Log.d("onError", ": " + e.getMessage());
                                    }

                                    @Override
                                    protected void onFinished() {
                                    }

                                    @Override
                                    protected void onSuccess(InviteResponse inviteInfo) {

                                        // Only a success value of exactly 1 shows the invite. Any
                                        // other value shows the server's user message, and string
                                        // concatenation turns a null message into the text null.
                                        if (inviteInfo.getSuccess() == 1)
                                            view.showInviteInfo(inviteInfo);
                                        else
                                            view.showMessage(inviteInfo.getUser_message() + "");
                                    }

                                    @Override
                                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                                        // Each load adds its handle here so dispose can reach
                                        // it; every refresh adds one more.
                                        disposables.add(d);
                                    }
                                }
                        );

    }

}
