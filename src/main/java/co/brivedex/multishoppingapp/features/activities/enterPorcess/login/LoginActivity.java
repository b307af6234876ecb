/*
 * Login screen. sendCode validates the typed number, and sendOtp asks the server, with retries, to
 * send a code. A success of 1 opens OtpCode with the number; any other reply shows the server's
 * message, and a failure shows an error text. While loading, a progress bar takes the send
 * button's place. The request's subscription is held in a composite that releaseResources
 * disposes, so no callback runs after the screen is destroyed.
 */
package co.brivedex.multishoppingapp.features.activities.enterPorcess.login;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.common.base.BaseObserver;
import co.brivedex.multishoppingapp.common.constants.AppConstants;
import co.brivedex.multishoppingapp.common.session.SessionManager;
import co.brivedex.multishoppingapp.common.snackbar.SnackbarUtils;
import co.brivedex.multishoppingapp.data.otp.OtpSendResponse;
import co.brivedex.multishoppingapp.features.activities.BaseActivity.BaseActivity;
import co.brivedex.multishoppingapp.features.activities.enterPorcess.otpProcess.OtpCode.OtpCode;
import co.brivedex.multishoppingapp.mataco.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Login screen. The user types a mobile number, the server sends a one-time code to it, and the
 * code screen opens with the number in the "PhoneNumberTag" extra.
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.edtPhone)
    AppCompatEditText edtPhone;
    @BindView(R.id.btnSendCode)
    AppCompatButton btnSendCode;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindString(R.string.phoneError)
    String phoneError;
    @BindString(R.string.onError)
    String onErrorText;

    ApiInterface apiInterface;
    SessionManager sessionManager;

    /**
     * Every send adds to it, and disposing it in releaseResources cancels any request still
     * running.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void injectDependencies() {
        ((App) getApplication()).getAppComponent().injectLoginActivity(this);
    }

    @Override
    public void onActivityReady(Bundle savedInstanceState) {
        // Starts with the button visible and the progress bar gone, whatever the layout sets.
        hideLoading();
    }

    @Override
    public void releaseResources() {
        disposables.dispose();
    }

    /**
     * Sends the code when the number looks like a mobile number (at least 10 digits).
     */
    @OnClick(R.id.btnSendCode)
    void sendCode() {
        // getText may return null, so the code falls back to an empty string, which then fails the
        // length check.
        String phone = edtPhone.getText() == null ? "" : edtPhone.getText().toString().trim();
        // Only digits and '+' pass, with at least ten characters: "0912345678" is accepted, while
        // "12345" and "091-234-5678" are rejected.
        if (phone.length() < 10 || !phone.matches("[0-9+]+")) {
            SnackbarUtils.show(this, edtPhone, phoneError);
            return;
        }
        sendOtp(phone);
    }

    private void sendOtp(String phone) {
        apiInterface.sendOtp(phone)
                .subscribeOn(Schedulers.io())
                .retry(AppConstants.RETRY_COUNT)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OtpSendResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    protected void onStart() {
                        showLoading();
                    }

                    @Override
                    protected void onSuccess(OtpSendResponse response) {
                        // Loading ends here for both outcomes, since onFinished does nothing.
                        hideLoading();
                        // A success of 1 means the code went out, and the number is passed on for
                        // verification.
                        if (response.getSuccess() == 1)
                            openCodeScreen(phone);
                        else
                            SnackbarUtils.show(LoginActivity.this, edtPhone, "" + response.getUser_message());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        hideLoading();
                        SnackbarUtils.show(LoginActivity.this, edtPhone, onErrorText);
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void onFinished() {
                    }
                });
    }

    private void openCodeScreen(String phone) {
        Intent intent = new Intent(this, OtpCode.class);
        // OtpCode reads this same key in its injectDependencies.
        intent.putExtra("PhoneNumberTag", phone);
        startActivity(intent);
    }

    private void showLoading() {
        // INVISIBLE keeps the button's space, so the layout does not shift while loading.
        btnSendCode.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        progressBar.setVisibility(View.GONE);
        btnSendCode.setVisibility(View.VISIBLE);
    }
}
