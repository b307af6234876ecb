/*
 * Runs the phone-code step. It asks the server to send a code, verifies the code the user typed,
 * and drives a one-minute countdown, passing results back through OtpCodeView. Both network calls
 * run on an io thread, deliver on the Android main thread and retry up to AppConstants.RETRY_COUNT
 * times on error. Each subscription goes into one CompositeDisposable, so release stops any
 * pending result along with the timer. The timer is built once in the constructor but only runs
 * after startTimer is called.
 */
package co.brivedex.multishoppingapp.features.activities.enterPorcess.otpProcess.OtpCode;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.data.otp.OtpSendResponse;
import co.brivedex.multishoppingapp.data.login.OtpVerifyResponse;
import co.brivedex.multishoppingapp.common.constants.AppConstants;
import co.brivedex.multishoppingapp.common.base.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

class OtpCodePresenter {
    private final OtpCodeView view;
    private final ApiInterface apiInterface;
    private CountDownTimer timer;
    /**
     * Holds the subscriptions of both sendOtp and verifyOtp, so one dispose in release cuts every
     * call still in flight.
     */
    private CompositeDisposable disposable;

    OtpCodePresenter(ApiInterface apiInterface, OtpCodeView view) {
        this.apiInterface = apiInterface;
        this.view = view;
        disposable = new CompositeDisposable();

        createTimer();
    }

    private void createTimer() {
        // Counts down 60 seconds and calls onTick about once a second with the milliseconds left,
        // for example near 59000, then 58000. It calls onFinish when the time runs out.
        timer = new CountDownTimer(60_000, 1_000) {
            public void onFinish() {
                view.onTimerFinished();
            }

            @SuppressLint("DefaultLocale")
            public void onTick(long milliseconds) {
                view.onTimerTick(milliseconds);
            }
        };
    }

    /**
     * Call this when the screen closes. Cancelling the timer stops the tick and finish callbacks,
     * and disposing the composite stops late network results from reaching a view that has gone.
     */
    void release() {
        timer.cancel();
        disposable.dispose();
    }

    /**
     * Always sends the literal "Android" as the fourth argument. Loading is shown first and hidden
     * on every path that gets a response or an error.
     */
    void verifyOtp(String phoneNumber, String otpCode, String token) {
        view.showLoading();

        apiInterface.verifyOtpCode(phoneNumber, otpCode, token, "Android").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retry(AppConstants.RETRY_COUNT)
                .subscribe(new BaseObserver<OtpVerifyResponse>() {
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
                    protected void onSuccess(OtpVerifyResponse otpVerifyResponse) {
                        view.hideLoading();
                        // A null body only hides loading and shows nothing else.
                        if (otpVerifyResponse != null) {
                            // A success flag of 0 shows the server's user message and stays on
                            // this screen. Any other value moves on.
                            if (otpVerifyResponse.getSuccess() == 0)
                                view.showMessage(otpVerifyResponse.getUser_message());
                            else {
                                // A nonzero success with null results ends silently. Otherwise
                                // newUser is true only when is_new_user equals 1: a value of 1
                                // gives true, and 0 or 2 give false.
                                if (otpVerifyResponse.getResults() != null) {
                                    view.onVerifyTokenReceived(otpVerifyResponse.getResults().getToken(), otpVerifyResponse.getResults().getIs_new_user() == 1);
                                }

                            }
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering here lets release cancel this request.
                        disposable.add(d);
                    }
                });


    }

    /**
     * Asks the server to send a code to phoneNumber. Any nonzero success flag is reported through
     * onOtpSent.
     */
    void sendOtp(String phoneNumber) {
        view.showSendingOtp();

        apiInterface.sendOtp(phoneNumber).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retry(AppConstants.RETRY_COUNT)
                .subscribe(new BaseObserver<OtpSendResponse>() {
                    @Override
                    protected void onStart() {

                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        view.hideSendingOtp();
                        view.showError(e.getMessage());
                    }

                    @Override
                    protected void onFinished() {

                    }

                    @Override
                    protected void onSuccess(OtpSendResponse otpSendResponse) {
                        view.hideSendingOtp();
                        // As in verifyOtp, a null body only hides the sending indicator.
                        if (otpSendResponse != null) {
                            if (otpSendResponse.getSuccess() == 0)
                                view.showMessage(otpSendResponse.getUser_message());
                            else
                                view.onOtpSent();

                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }
                });
    }

    /**
     * Starts the timer that the constructor built, then tells the view so it can update its
     * countdown display.
     */
    void startTimer() {
        timer.start();
        view.onTimerStarted();

    }
}
