/*
 * Code entry screen, driven by OtpCodePresenter through the OtpCodeView callbacks.
 * injectDependencies builds the presenter with the injected API and reads the phone number, and
 * onActivityReady shows the number and starts the resend countdown. Verify and resend taps go to
 * the presenter, which calls back to toggle the loading views, tick the timer and report the
 * token. On a token the screen saves it and opens registration or the main screen.
 */
package co.brivedex.multishoppingapp.features.activities.enterPorcess.otpProcess.OtpCode;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.multishoppingapp.common.session.SessionManager;
import co.brivedex.multishoppingapp.common.snackbar.SnackbarUtils;
import co.brivedex.multishoppingapp.features.activities.BaseActivity.BaseActivity;
import co.brivedex.multishoppingapp.features.activities.enterPorcess.otpProcess.OtpCodeWithRegister.OtpCodeWithRegister;
import co.brivedex.multishoppingapp.mataco.R;

import java.util.Locale;

import retrofit2.Retrofit;

/**
 * Code screen. The code was sent by the login screen; this screen verifies it, counts down the
 * minute before a new code may be asked for, and then opens the main screen, or the registration
 * screen for a new user.
 */
public class OtpCode extends BaseActivity implements OtpCodeView {

    @BindView(R.id.txtPhone)
    TextView txtPhone;
    @BindView(R.id.edtCode)
    AppCompatEditText edtCode;
    @BindView(R.id.btnVerify)
    AppCompatButton btnVerify;
    @BindView(R.id.progressVerify)
    ProgressBar progressVerify;
    @BindView(R.id.txtTimer)
    TextView txtTimer;
    @BindView(R.id.txtResend)
    TextView txtResend;
    @BindView(R.id.progressResend)
    ProgressBar progressResend;

    @BindString(R.string.codeError)
    String codeError;
    @BindString(R.string.onError)
    String onErrorText;

    /**
     * Injected just before the presenter is built from it in injectDependencies.
     */
    ApiInterface apiInterface;
    SessionManager sessionManager;
    Retrofit retrofit;

    private OtpCodePresenter presenter;
    /**
     * The number the code was sent to, from the "PhoneNumberTag" extra.
     */
    private String phoneNumber;

    @Override
    public int getLayoutId() {
        return R.layout.activity_enter_otp_code;
    }

    @Override
    public void injectDependencies() {
        ((App) getApplication()).getAppComponent().injectOtpCode(this);
        // Must follow injection, because the presenter receives apiInterface at construction and
        // building it earlier would hand it null.
        presenter = new OtpCodePresenter(apiInterface, this);
        phoneNumber = getIntent().getStringExtra("PhoneNumberTag");
    }

    @Override
    public void onActivityReady(Bundle savedInstanceState) {
        txtPhone.setText(phoneNumber);
        // Starts with the verify button shown and its progress bar hidden.
        hideLoading();
        // The resend progress stays hidden until a resend starts.
        progressResend.setVisibility(View.GONE);
        // The login screen has just sent the code, so the wait for a new one starts now.
        presenter.startTimer();
    }

    @Override
    public void releaseResources() {
        // Hands cleanup to the presenter; BaseActivity runs this before the views are unbound.
        presenter.release();
    }

    @OnClick(R.id.btnVerify)
    void verify() {
        // A null text is read as empty and rejected with the code error before any request is
        // made.
        String code = edtCode.getText() == null ? "" : edtCode.getText().toString().trim();
        if (code.isEmpty()) {
            SnackbarUtils.show(this, edtCode, codeError);
            return;
        }
        presenter.verifyOtp(phoneNumber, code, "");
    }

    @OnClick(R.id.txtResend)
    void resend() {
        presenter.sendOtp(phoneNumber);
    }

    /**
     * Goes back to the login screen to change the number.
     */
    @OnClick(R.id.editPhone)
    void editPhone() {
        // Finishing returns to login because LoginActivity started this screen without finishing
        // itself.
        finish();
    }

    @Override
    public void showLoading() {
        // INVISIBLE rather than GONE keeps the button's space, so the layout stays put.
        btnVerify.setVisibility(View.INVISIBLE);
        progressVerify.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progressVerify.setVisibility(View.GONE);
        btnVerify.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSendingOtp() {
        // While a new code is requested, the resend link and its progress bar swap places.
        txtResend.setVisibility(View.GONE);
        progressResend.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideSendingOtp() {
        progressResend.setVisibility(View.GONE);
        txtResend.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String message) {
        SnackbarUtils.show(this, edtCode, onErrorText);
    }

    @Override
    public void showMessage(String message) {
        SnackbarUtils.show(this, edtCode, "" + message);
    }

    @Override
    public void onTimerStarted() {
        // The resend link stays hidden for the whole countdown, so a new code cannot be asked for
        // early.
        txtResend.setVisibility(View.GONE);
        txtTimer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onTimerTick(long milliseconds) {
        // Integer division drops the partial second, so 75500 ms gives 75 s and shows "01:15";
        // Locale.US keeps Latin digits whatever the device language.
        long seconds = milliseconds / 1000;
        txtTimer.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
    }

    @Override
    public void onTimerFinished() {
        txtTimer.setVisibility(View.GONE);
        txtResend.setVisibility(View.VISIBLE);
    }

    /**
     * A new code was sent: the wait starts again.
     */
    @Override
    public void onOtpSent() {
        presenter.startTimer();
    }

    /**
     * The token is kept in the session, so every later request is signed in. A new user fills in
     * the profile first; the login screen stays below it so the number can still be changed.
     */
    @Override
    public void onVerifyTokenReceived(String token, boolean newUser) {
        // Saved before navigating, so the token is stored whichever branch runs.
        sessionManager.saveToken(token);
        if (newUser) {
            Intent intent = new Intent(this, OtpCodeWithRegister.class);
            intent.putExtra("PhoneNumberTag", phoneNumber);
            startActivity(intent);
            // finish removes this screen, so going back from registration returns to login.
            finish();
        } else {
            ActivityNavigator.openMainActivity(this);
            // finishAffinity closes this screen and those below it in the task with the same
            // affinity, login included, so back leaves the app from the main screen.
            finishAffinity();
        }
    }
}
