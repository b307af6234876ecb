/*
 * Static setters that assign FavoriteFragment's package-private Glide RequestManager and
 * ApiInterface fields. They must run before the fragment builds its repository from apiInterface.
 */
package co.brivedex.multishoppingapp.features.fragments.favorite.market;

import co.brivedex.multishoppingapp.Injection.ApiInterface;

import com.bumptech.glide.RequestManager;

/**
 * Sets the dependencies of FavoriteFragment; called by the app component.
 */
public final class FavoriteFragmentInjector {

    public static void injectRequestManager(FavoriteFragment instance, RequestManager requestManager) {
        instance.requestManager = requestManager;
    }

    public static void injectApiInterface(FavoriteFragment instance, ApiInterface apiInterface) {
        instance.apiInterface = apiInterface;
    }
}
