/*
 * Sends the registration form through ApiInterface.updateSignupProfile and reports the outcome to
 * OtpCodeWithRegisterView. The call runs on an io thread, delivers on the main thread and retries
 * up to AppConstants.RETRY_COUNT times. Its subscription goes into a CompositeDisposable that
 * release disposes, so a result arriving after release does not reach the view.
 */
package co.brivedex.multishoppingapp.features.activities.enterPorcess.otpProcess.OtpCodeWithRegister;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.profile.Profile;
import co.brivedex.multishoppingapp.common.constants.AppConstants;
import co.brivedex.multishoppingapp.common.base.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

class OtpCodeWithRegisterPresenter {
    private final OtpCodeWithRegisterView view;
    private final ApiInterface apiInterface;
    private CompositeDisposable disposable;

    OtpCodeWithRegisterPresenter(ApiInterface apiInterface, OtpCodeWithRegisterView view) {
        this.apiInterface = apiInterface;
        this.view = view;
        disposable = new CompositeDisposable();
    }

    void release() {
        disposable.dispose();
    }

    /**
     * Arguments are passed to updateSignupProfile by position in this order, so callers must keep
     * province before city before region.
     */
    void submitRegistration(String firstName, int stateId, int cityId, int regionId, String regentCode,
                            List<String> usergroup
    ) {
        // Loading is shown before the request. It is hidden on both the failure path and the
        // success path, including a null body.
        view.showLoading();

        apiInterface.updateSignupProfile(firstName,stateId,cityId,regionId,regentCode,usergroup
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retry(AppConstants.RETRY_COUNT)
                .subscribe(new BaseObserver<Profile>() {
                    @Override
                    protected void onStart() {

                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        view.hideLoading();
                        view.showError(e.getMessage());
                    }

                    @Override
                    protected void onFinished() {

                    }

                    @Override
                    protected void onSuccess(Profile profileResponse) {
                        view.hideLoading();
                        // A null profile only hides loading.
                        if (profileResponse != null) {
                            // A success flag of 0 shows the server's user message and keeps the
                            // form open. Any other value hands the profile to onRegistered.
                            if (profileResponse.getSuccess() == 0)
                                view.showMessage(profileResponse.getUser_message());
                            else
                                view.onRegistered(profileResponse);

                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the subscription here lets release cancel a pending registration.
                        disposable.add(d);
                    }
                });


    }
}
