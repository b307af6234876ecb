/*
 * Runs the splash-screen version and authorization check against the API and turns the answer into
 * calls on a SplashView. checkVersion shows progress, sends the request on the io scheduler with
 * retries, and delivers the result on the Android main thread. There the response is checked step
 * by step, and each branch makes at most one routing call. Subscriptions are kept in a shared
 * CompositeDisposable, so the owner must call dispose when it goes away to drop any reply still in
 * flight.
 */
package co.brivedex.multishoppingapp.features.activities.enterPorcess.splashScreen;

import android.util.Log;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationHelper;
import co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationResponse;
import co.brivedex.multishoppingapp.common.constants.AppConstants;
import co.brivedex.multishoppingapp.common.base.BaseObserver;
import co.brivedex.multishoppingapp.common.session.SessionManager;

class SplashPresenter {

    private final ApiInterface apiInterface;
    private final SplashView view;

    /**
     * Emptied with clear() rather than disposed. clear() disposes the held subscriptions but
     * leaves the container usable, so a later checkVersion can still add to it.
     */
    private io.reactivex.disposables.CompositeDisposable disposables;

    SplashPresenter(ApiInterface apiInterface,
                    SplashView view,
                    SessionManager sessionManager) {
        this.apiInterface = apiInterface;
        this.view = view;
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
    }

    /**
     * The view calls this on destroy and when its own fallback routes, so a late reply cannot
     * route the user a second time.
     */
    void dispose() {
        disposables.clear();
    }

    void checkVersion() {
        view.showProgress();

        // retry resubscribes up to RETRY_COUNT more times after an error, so onFailure sees only
        // the last attempt's error. observeOn moves every callback below onto the main thread,
        // where the view may touch widgets.
        apiInterface.checkVersionAuthorization()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .retry(AppConstants.RETRY_COUNT)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CheckVersionAuthorizationResponse>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        // Registering the subscription here is what lets dispose() cancel the
                        // request.
                        disposables.add(d);
                    }

                    @Override
                    protected void onStart() {
                        // nothing for now
                    }

                    @Override
                    protected void onSuccess(CheckVersionAuthorizationResponse response) {
                        // Hidden first so the bar goes away on every success branch, including the
                        // early returns below.
                        view.hideProgress();

                        if (response == null) {
                            // left to the splash screen's delayed fallback
                            return;
                        }

                        // A success value of 0 shows the server's user_message and returns without
                        // routing, so the splash screen's fallback picks the next screen.
                        if (response.getSuccess() == 0) {
                            view.showMessage(response.getUser_message());
                            return;
                        }

                        // Without results there is nothing to route on, so the fallback decides.
                        if (response.getResults() == null) {
                            return;
                        }

                        // Invalid firebase token → force logout
                        if (CheckVersionAuthorizationHelper.isInvalidFirebaseToken(
                                response.getResults().getIs_invalid_firebase_token())) {
                            // Nothing else routes after this.
                            view.logoutAndOpenLogin();
                            // Returning here also skips saving the support number.
                            return;
                        }

                        // Update check
                        if (response.getResults().getUpdate() != null
                                && response.getResults().getUpdate().getAndroid() != null) {

                            // Reached only when update and its android entry are both present;
                            // otherwise nothing routes here and the fallback decides. last_version
                            // must be integer text, for example "42", for Integer.parseInt. A null
                            // or empty value skips to the login-based routing below.
                            if (response.getResults().getUpdate().getAndroid().getLast_version() != null
                                    && !response.getResults().getUpdate().getAndroid().getLast_version().equals("")
                                    && CheckVersionAuthorizationHelper.isUpdateRequired(
                                    Integer.parseInt(response.getResults().getUpdate()
                                            .getAndroid().getLast_version()))) {

                                // No login check runs on this branch; the view shows the update
                                // sheet instead.
                                view.onUpdateRequired(response.getResults());
                            }
                            // No update → route by auth
                            else if (CheckVersionAuthorizationHelper.isLoginValid(
                                    response.getResults().getUser_login())) {
                                // With no update needed, the server's user_login chooses between
                                // the main screen and login.
                                view.openMainScreen();
                            } else {
                                view.logoutAndOpenLogin();
                            }
                        }

                        // Support number
                        view.setSupportNumber(response.getResults().getSupportNumber());

                        // Debug log only; it has no effect on routing.
                        Log.d("getUser_login", ": " + response.getResults().getUser_login());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // Reached only after the retries are used up; the view then routes by the
                        // locally saved login state.
                        view.hideProgress();
                        view.onVersionCheckFailed(e.getMessage());
                    }

                    @Override
                    protected void onFinished() {
                        // nothing
                    }
                });
    }
}
