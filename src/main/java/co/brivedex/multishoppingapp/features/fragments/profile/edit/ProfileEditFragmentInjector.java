/*
 * Static setters that put a Glide RequestManager, an ApiInterface and a SessionManager into a
 * ProfileEditFragment, one dependency per method. Each assigns its argument straight to the
 * fragment's field with no checks, so a null argument is stored as given.
 */
package co.brivedex.multishoppingapp.features.fragments.profile.edit;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.common.session.SessionManager;

import com.bumptech.glide.RequestManager;

public final class ProfileEditFragmentInjector {

    public static void injectRequestManager(ProfileEditFragment fragment, RequestManager requestManager) {
        fragment.requestManager = requestManager;
    }

    public static void injectApiInterface(ProfileEditFragment fragment, ApiInterface apiInterface) {
        fragment.apiInterface = apiInterface;
    }

    public static void injectDataManager(ProfileEditFragment fragment, SessionManager dataManager) {
        fragment.dataManager = dataManager;
    }
}
