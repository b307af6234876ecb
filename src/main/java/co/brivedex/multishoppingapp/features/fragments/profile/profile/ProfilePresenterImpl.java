/*
 * Fetches the app menu off the main thread and reports each stage to ProfileView: loading,
 * failure, completion and the response itself. The constructor registers the presenter with the
 * view, so the view holds it from construction on. The only state shared across calls is the
 * disposables container, which each request fills and dispose empties.
 */
package co.brivedex.multishoppingapp.features.fragments.profile.profile;

import android.util.Log;

import co.brivedex.multishoppingapp.common.base.BaseObserver;
import co.brivedex.multishoppingapp.common.constants.AppConstants;
import co.brivedex.multishoppingapp.data.menu.ApiResponse;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Loads the app menu for ProfileView. Every subscription is handed to disposables in onSubscribe,
 * and dispose calls disposables.clear().
 */
public class ProfilePresenterImpl implements ProfilePresenter {
    private final ProfileView view;
    private final AppMenuSource repository;

    private final CompositeDisposable disposables;


    public ProfilePresenterImpl(ProfileView view, AppMenuSource repository) {
        this.view = view;
        this.repository = repository;
        disposables = new CompositeDisposable();


        view.setPresenter(this);
    }

    @Override
    public void dispose() {
        // clear, unlike CompositeDisposable.dispose, leaves the container usable, so loadProfile
        // still works after dispose.
        disposables.clear();
    }

    @Override
    public void loadProfile() {

        // A failed request is resubscribed up to AppConstants.RETRY_COUNT times before onFailure
        // reaches the view.
        repository.loadAppMenu()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .retry(AppConstants.RETRY_COUNT)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

                .subscribe(new BaseObserver<ApiResponse>() {
                    @Override
                    protected void onStart() {
                        view.showLoading();
                    }

                    // Reached only after the retries are used up. The exception message goes to
                    // the debug log only; the view just gets showError.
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
                    protected void onSuccess(ApiResponse t) {

                        // Only a success value of 1 shows the profile. Any other value shows
                        // user_message, and string concatenation turns a null message into the
                        // text null.
                        if (t.getSuccess() == 1) {
                            view.showProfile(t);
                        } else {
                            view.showMessage("" + t.getUser_message());

                        }
                    }

                    // Collecting each Disposable lets dispose cancel a request that is still in
                    // flight.
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);

                    }
                });

    }
}
