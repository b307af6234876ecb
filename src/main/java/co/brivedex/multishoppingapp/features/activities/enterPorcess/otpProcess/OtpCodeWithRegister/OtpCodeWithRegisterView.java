/*
 * Callbacks the registration presenter uses to toggle loading, show errors or server messages, and
 * report a successful registration with the returned profile.
 */
package co.brivedex.multishoppingapp.features.activities.enterPorcess.otpProcess.OtpCodeWithRegister;

import co.brivedex.multishoppingapp.Models.profile.Profile;

public interface OtpCodeWithRegisterView {
    void showLoading();
    void showError(String message);
    void hideLoading();
    void showMessage(String message);
    void onRegistered(Profile profileResponse);
}
