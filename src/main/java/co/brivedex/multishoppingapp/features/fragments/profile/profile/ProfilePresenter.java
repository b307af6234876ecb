/*
 * Presenter for the profile screen; loadProfile starts its data request.
 */
package co.brivedex.multishoppingapp.features.fragments.profile.profile;

import co.brivedex.multishoppingapp.common.base.BasePresenter;

public interface ProfilePresenter extends BasePresenter {


    void loadProfile();

}
