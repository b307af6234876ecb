/*
 * Callback contract between SplashPresenter and the splash activity. The presenter uses it to
 * drive progress, messages, failure handling, the support number and which screen opens next, and
 * SplashScreen implements each call.
 */
package co.brivedex.multishoppingapp.features.activities.enterPorcess.splashScreen;

import co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationResultsModel;

public interface SplashView {

    // ===== Navigation =====
    void openMainScreen();

    void logoutAndOpenLogin();

    void onUpdateRequired(CheckVersionAuthorizationResultsModel checkVersionModel);

    // ===== UI =====
    void showProgress();

    void hideProgress();

    void showMessage(String message);

    void onVersionCheckFailed(String errorMessage);

    // ===== Data =====
    void setSupportNumber(String supportNumber);
}
