/*
 * Presenter for the profile edit screen. It takes requests from the view, gets an Observable from
 * the data source and sends the outcome back to the view on the Android main thread. Both calls
 * run the request on the Rx io scheduler and drive the view's loading state through the observer's
 * onStart and onFinished hooks. Failures go to showError. Reading the profile is retried but
 * saving it is not. Every subscription is kept so that dispose can cancel pending work.
 */
package co.brivedex.multishoppingapp.features.fragments.profile.edit;

import android.util.Log;

import co.brivedex.multishoppingapp.Models.profile.Profile;
import co.brivedex.multishoppingapp.common.base.BaseObserver;
import co.brivedex.multishoppingapp.common.constants.AppConstants;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * All subscriptions go into one container so dispose can cancel them together.
 */
public class ProfileEditPresenterImpl implements ProfileEditPresenter {

    private final ProfileEditView view;
    private final ProfileEditDataSource repository;
    /**
     * Holds every request subscription. dispose clears it rather than disposing it, so the
     * presenter can still subscribe afterwards.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables;

    public ProfileEditPresenterImpl(ProfileEditView view, ProfileEditDataSource repository) {
        this.view = view;
        this.repository = repository;
        disposables = new io.reactivex.disposables.CompositeDisposable();
        // Registering with the view here gives the view its presenter as soon as the presenter is
        // built, before any load can start.
        view.setPresenter(this);
    }

    @Override
    public void loadProfile() {
        // The request runs on the io scheduler. On error, retry subscribes to getProfile again up
        // to AppConstants.RETRY_COUNT more times, and onFailure runs only after those attempts
        // also fail. Results are delivered on the main thread so the view can be touched.
        repository.getProfile()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .retry(AppConstants.RETRY_COUNT)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Profile>() {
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
                    protected void onSuccess(Profile profile) {
                        // A reply whose success is anything other than 1 is treated as not loaded,
                        // and its user_message is shown instead of the profile. Prefixing "" turns
                        // the message into a String even when it is null.
                        if (profile.getSuccess() == 1)
                            view.showProfile(profile);
                        else
                            view.showMessage("" + profile.getUser_message());
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        // Tracking each subscription lets dispose cancel a request that is still
                        // running after the screen is gone.
                        disposables.add(disposable);
                    }
                });
    }

    @Override
    public void dispose() {
        // clear disposes every tracked subscription but leaves the container open, so loadProfile
        // or updateProfile can still be called later.
        disposables.clear();
    }

    @Override
    public void updateProfile(RequestBody firstName, RequestBody lastName,RequestBody email,RequestBody tel,RequestBody birthDate,RequestBody deleteAvatar,RequestBody gender,
                            RequestBody regionId,RequestBody cityId,RequestBody provinceId,RequestBody userGroups,RequestBody sheba,RequestBody accountNumber, MultipartBody.Part avatar, MultipartBody.Part imageSmall) {
        // The parts go to the data source in the order they were received. Unlike loadProfile
        // there is no retry, so a failed upload is reported once.
        repository.updateProfile(  firstName,  lastName, email, tel, birthDate, deleteAvatar,
                gender, regionId,
                cityId, provinceId,
                userGroups, sheba, accountNumber,
                avatar, imageSmall)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Profile>() {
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
                    protected void onSuccess(Profile profile) {
                        // The server's message is shown either way; onProfileUpdated runs only
                        // when success is 1.
                        view.showMessage("" + profile.getUser_message());

                        if (profile.getSuccess() == 1) view.onProfileUpdated();
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        // Same tracking as in loadProfile, so dispose also cancels an upload that
                        // is still in flight.
                        disposables.add(disposable);
                    }
                });
    }
}
