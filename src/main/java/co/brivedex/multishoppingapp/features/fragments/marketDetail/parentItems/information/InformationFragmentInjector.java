/*
 * Static setters that assign InformationFragment's package-private ApiInterface and Glide
 * RequestManager fields. The fragment's own code reads them only after these have run.
 */
package co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.information;

import co.brivedex.multishoppingapp.Injection.ApiInterface;

import com.bumptech.glide.RequestManager;

/**
 * Sets the dependencies of InformationFragment; called by the app component.
 */
public final class InformationFragmentInjector {

    public static void injectApiInterface(InformationFragment instance, ApiInterface apiInterface) {
        instance.apiInterface = apiInterface;
    }

    public static void injectGlideManager(InformationFragment instance, RequestManager glideManager) {
        instance.glideManager = glideManager;
    }
}
