/*
 * Sets CategoryFragment's session, Glide manager and API interface, one field per method, for the
 * app component to call.
 */
package co.brivedex.multishoppingapp.features.fragments.category;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.common.session.SessionManager;

import com.bumptech.glide.RequestManager;

/**
 * Sets the dependencies of CategoryFragment; called by the app component.
 */
public final class CategoryFragmentInjector {

    public static void injectSession(CategoryFragment instance, SessionManager session) {
        instance.session = session;
    }

    public static void injectRequestManager(CategoryFragment instance, RequestManager requestManager) {
        instance.requestManager = requestManager;
    }

    public static void injectApiInterface(CategoryFragment instance, ApiInterface apiInterface) {
        // Must run before CategoryFragment builds its presenter, which reads apiInterface.
        instance.apiInterface = apiInterface;
    }
}
