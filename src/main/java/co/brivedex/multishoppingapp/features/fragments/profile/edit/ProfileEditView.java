/*
 * Contract the edit presenter calls back into: show a loaded profile, confirm a save, show
 * messages or errors, and toggle loading.
 */
package co.brivedex.multishoppingapp.features.fragments.profile.edit;

import co.brivedex.multishoppingapp.Models.profile.Profile;
import co.brivedex.multishoppingapp.common.base.BaseView;

public interface ProfileEditView extends BaseView<ProfileEditPresenter> {
    void showProfile(Profile profile);
    void onProfileUpdated();

    void showMessage(String s);

    void hideLoading();

    void showError();

    void showLoading();
}
