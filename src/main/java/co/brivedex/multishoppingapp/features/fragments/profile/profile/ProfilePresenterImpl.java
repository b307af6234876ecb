package co.brivedex.multishoppingapp.features.fragments.profile.profile;

import android.util.Log;

import co.brivedex.multishoppingapp.common.base.BaseObserver;
import co.brivedex.multishoppingapp.common.constants.AppConstants;
import co.brivedex.multishoppingapp.data.menu.ApiResponse;

import f.b.a0.b_2;
import f.b.a0.c_2;

/**
 * Loads the app menu for ProfileView. Every subscription is handed to disposables in onSubscribe,
 * and onDestroy calls disposables.d().
 */
public class ProfilePresenterImpl implements ProfilePresenter {
    private final ProfileView view;
    private final AppMenuSource repository;

    private final b_2 disposables;


    public ProfilePresenterImpl(ProfileView view, AppMenuSource repository) {
        this.view = view;
        this.repository = repository;
        disposables = new b_2();


        // Registers with the view inside the constructor, so the view has its presenter as soon as
        // this object exists.
        view.setPresenter(this);
    }

    @Override
    public void onDestroy() {
        disposables.d();
    }

    @Override
    public void loadProfile() {

        // A failed request is resubscribed up to AppConstants.RETRY_COUNT times before onFailed
        // reaches the view.
        repository.loadAppMenu()
                .subscribeOn(f.b.h0.a_2.b())
                .retry(AppConstants.RETRY_COUNT)
                .observeOn(f.b.z.b.a_2.a())

                .subscribe(new BaseObserver<ApiResponse>() {
                    @Override
                    protected void onStarted() {
                        view.showLoading();
                    }

                    @Override
                    protected void onFailed(Throwable e) {
                        view.showError();

                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void onFinished() {
                        view.hideLoading();


                    }

                    @Override
                    protected void onResult(ApiResponse t) {

                        // Any success value other than 1 shows the server's user message instead.
                        // The "" prefix turns a null message into the text "null".
                        if (t.getSuccess() == 1) {
                            view.showProfile(t);
                        } else {
                            view.showMessage("" + t.getUser_message());

                        }
                    }

                    @Override
                    public void onSubscribe(c_2 d) {
                        disposables.c(d);

                    }
                });

    }
}
