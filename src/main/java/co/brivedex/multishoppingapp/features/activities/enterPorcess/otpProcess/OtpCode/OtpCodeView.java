package co.brivedex.multishoppingapp.features.activities.enterPorcess.otpProcess.OtpCode;

/**
 * Callbacks from OtpCodePresenter. Each is called on the main thread.
 */
public interface OtpCodeView {
    void showLoading();

    void showSendingOtp();

    void showError(String message);

    void hideLoading();

    void showMessage(String message);

    void hideSendingOtp();

    void onTimerStarted();

    void onTimerFinished();

    /**
     * Receives the time left in milliseconds, about once per second while the countdown runs.
     */
    void onTimerTick(long milliseconds);

    /**
     * Receives the sign-in token; newUser is true when the account has no profile yet.
     */
    void onVerifyTokenReceived(String token, boolean newUser);

    void onOtpSent();
}
