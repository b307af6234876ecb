/*
 * Static setters that put the Glide request manager, the API service and the session preferences
 * into the fragment's package-visible @Inject fields; each call overwrites whatever the field
 * held.
 */
package co.brivedex.multishoppingapp.features.fragments.subCategory;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.common.session.SessionManager;

import com.bumptech.glide.RequestManager;

public final class SubCategoryInjector {

    public static void injectGlide(SubCategoryFragment target, RequestManager glide) {
        target.glideRequests = glide;
    }

    public static void injectApiService(SubCategoryFragment target, ApiInterface service) {
        target.apiService = service;
    }
    public static void injectPreferences(SubCategoryFragment target , SessionManager preferences){
        target.preferences=preferences;
    }

}
