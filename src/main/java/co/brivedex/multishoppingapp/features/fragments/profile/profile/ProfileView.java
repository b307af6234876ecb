/*
 * Callbacks the profile presenter drives: loading on and off, an error, a server message, or the
 * successful menu response.
 */
package co.brivedex.multishoppingapp.features.fragments.profile.profile;

import co.brivedex.multishoppingapp.common.base.BaseView;
import co.brivedex.multishoppingapp.data.menu.ApiResponse;

public interface ProfileView extends BaseView<ProfilePresenter> {

    void showMessage(String message);

    void showLoading();

    void showError();

    void hideLoading();

    void showProfile(ApiResponse response);

}
