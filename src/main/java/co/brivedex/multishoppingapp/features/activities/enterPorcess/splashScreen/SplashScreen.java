/*
 * Splash activity that shows a progress bar, asks SplashPresenter for the version and
 * authorization check, and implements SplashView to act on the answer. The answer leads to the
 * main screen, to login after clearing the session, or to an update sheet. A 6-second fallback
 * posted on a Handler routes by the saved login state if nothing has routed by then. The
 * versionChecked flag, set by every routing method, keeps the fallback from routing twice, and
 * backPressed stops the check and the fallback once the user has left. onDestroy removes the
 * pending fallback and disposes the presenter's request.
 */
package co.brivedex.multishoppingapp.features.activities.enterPorcess.splashScreen;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindString;
import butterknife.BindView;

import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationHelper;
import co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationResultsModel;
import co.brivedex.multishoppingapp.Sheets.NeedUpdateSheet;
import co.brivedex.multishoppingapp.features.activities.BaseActivity.BaseActivity;
import co.brivedex.multishoppingapp.features.activities.enterPorcess.login.LoginActivity;
import co.brivedex.multishoppingapp.mataco.R;
import co.brivedex.multishoppingapp.common.snackbar.SnackbarUtils;
import co.brivedex.multishoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.multishoppingapp.utils.navigation.UpdateSheetFactory;
import co.brivedex.multishoppingapp.common.session.SessionManager;

public class SplashScreen extends BaseActivity implements SplashView {

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindString(R.string.onError)
    String onErrorText;
    @BindString(R.string.supportNumber)
    String defSupportNumber;

    /**
     * Package-visible so SplashScreenInjector in the same package can assign them; they stay null
     * until injectSplashScreen runs.
     */
    ApiInterface apiInterface;
    SessionManager sessionManager;

    private SplashPresenter presenter;
    /**
     * The same object as this, used as the Context for intents and the progress dialog.
     */
    private SplashScreen splashContext;
    private ProgressDialog progressDialog;

    /**
     * Set true by openMainScreen, logoutAndOpenLogin, onUpdateRequired and the fallback itself;
     * while it is false the fallback may still route.
     */
    private boolean versionChecked = false;
    /**
     * Set by the back key and checked by startVersionCheck and the fallback, so neither routes
     * after the user has left.
     */
    private boolean backPressed = false;
    /** Holds the pending fallback, which is removed when the screen is destroyed. */
    private final Handler fallbackHandler = new Handler();


    /* ======================================================
       BaseActivity implementation
       ====================================================== */

    @Override
    public void injectDependencies() {
        ((App) getApplication()).getAppComponent().injectSplashScreen(this);

        // Built after injectSplashScreen(this) so that apiInterface and sessionManager already
        // hold their injected values.
        presenter = new SplashPresenter(apiInterface, this, sessionManager);
        splashContext = this;
    }

    @Override
    public void afterViewSetup() {
        // Nothing special here for now
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash_screen;
    }

    @Override
    public void onActivityReady(Bundle savedInstanceState) {
        startVersionCheck();
    }


    /* ======================================================
       Flow
       ====================================================== */

    private void startVersionCheck() {
        // For example, if the reply arrives at 2 s and calls openMainScreen, versionChecked
        // becomes true and the fallback firing at 6 s does nothing. If no reply routes, the
        // fallback routes at 6 s.
        if (!backPressed) {
            presenter.checkVersion();

            // Fall back to the saved login state if no answer has routed the user in time
            fallbackHandler.postDelayed(this::proceedToNextScreen, 6000);
        } else {
            // User pressed back, exit app
            finish();
        }
    }

    /**
     * Makes the same decision as the presenter's no-update branch, using the server's user_login
     * rather than the saved session.
     */
    public void routeByUserLogin(CheckVersionAuthorizationResultsModel checkVersionModel) {
        if (CheckVersionAuthorizationHelper.isLoginValid(checkVersionModel.getUser_login())) {
            openMainScreen();
        } else {
            logoutAndOpenLogin();
        }
    }

    private void proceedToNextScreen() {
        if (!versionChecked && !backPressed) {
            // Disposing first drops any reply still on its way, which could otherwise route the
            // user again after this decision.
            presenter.dispose();
            Log.d("Splash", ": ggggggggggggggg");

            // Uses the saved session, since no server answer has routed yet.
            if (!CheckVersionAuthorizationHelper.isLoggedIn(sessionManager)) {
                logoutAndOpenLogin();
            } else {
                openMainScreen();
            }

            versionChecked = true;
            hideProgress();
        }
    }


    /* ======================================================
       UI helpers
       ====================================================== */

    private void showUpdateSheet(CheckVersionAuthorizationResultsModel checkVersionModel) {
        // Errors from building or showing the sheet are caught here. onUpdateRequired has already
        // set versionChecked, so the fallback does not navigate away while the sheet is up.
        try {
            NeedUpdateSheet sheet = UpdateSheetFactory.create(checkVersionModel);
            sheet.show(getSupportFragmentManager(), sheet.getTag());
        } catch (Exception ignored) {
        }
    }

    /**
     * finish() takes the splash off the back stack, so pressing back from login does not return
     * here.
     */
    private void openLoginScreen() {
        startActivity(new Intent(splashContext, LoginActivity.class));
        finish();
    }


    /* ======================================================
       SplashView implementation
       ====================================================== */

    @Override
    public void setSupportNumber(String newNumber) {
        // TextUtils.isEmpty is true for null as well as "", so both save the supportNumber string
        // resource. For example, null saves defSupportNumber and "123" saves "123".
        sessionManager.saveSupportNumber(
                TextUtils.isEmpty(newNumber) ? defSupportNumber : newNumber
        );
    }

    @Override
    public void showMessage(String message) {
        // progressBar serves only as the anchor view for the snackbar.
        SnackbarUtils.show(this, progressBar, message);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onVersionCheckFailed(String message) {
        // Shows the generic onError text rather than the exception message, then routes by the
        // saved session as the fallback would. Both routing calls set versionChecked, so the
        // fallback later does nothing.
        SnackbarUtils.show(
                this,
                progressBar,
                onErrorText
        );

        if (!CheckVersionAuthorizationHelper.isLoggedIn(sessionManager)) {
            logoutAndOpenLogin();
        } else {
            openMainScreen();
        }
    }

    @Override
    public void onUpdateRequired(CheckVersionAuthorizationResultsModel model) {
        // Marked before the sheet is shown so the fallback will not navigate away from it.
        versionChecked = true;
        showUpdateSheet(model);
    }

    @Override
    public void openMainScreen() {
        versionChecked = true;
        ActivityNavigator.openMainActivity(this);
    }

    @Override
    public void logoutAndOpenLogin() {
        // Set before leaving so a fallback that fires before destruction does not open login a
        // second time.
        versionChecked = true;

        if (sessionManager != null) {
            sessionManager.clearSession();
        }

        openLoginScreen();
    }


    /* ======================================================
       Progress dialog (update download)
       ====================================================== */

    @Override
    protected Dialog onCreateDialog(int id) {
        // Built for the update download. Cancel and outside touches are turned off so the user
        // cannot dismiss it.
        progressDialog = new ProgressDialog(splashContext);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage(
                splashContext.getResources().getString(R.string.please_waitDownloading)
        );
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);

        // Steps the bar one unit per millisecond until it reaches its maximum or the dialog is
        // already showing, then fills it to 100 and shows it.
        while (true) {
            if (progressDialog.getProgress() == progressDialog.getMax()
                    || progressDialog.isShowing()) {
                break;
            }
            try {
                Thread.sleep(1);
            } catch (InterruptedException e) {
                break;
            }
            progressDialog.incrementProgressBy(1);
        }

        progressDialog.setProgress(100);
        progressDialog.show();
        return progressDialog;
    }


    /* ======================================================
       Lifecycle
       ====================================================== */

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback on this handler, so the fallback cannot run
        // on a destroyed activity. dispose then drops any reply still in flight.
        fallbackHandler.removeCallbacksAndMessages(null);
        presenter.dispose();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The flag is set before finish so a fallback still queued sees that the user has
            // left.
            backPressed = true;
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
