/*
 * Static setters that fill LoginActivity's package-private apiInterface and sessionManager fields;
 * the app component calls them from injectDependencies, before onActivityReady.
 */
package co.brivedex.multishoppingapp.features.activities.enterPorcess.login;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.common.session.SessionManager;

/**
 * Sets the dependencies of LoginActivity; called by the app component.
 */
public final class LoginActivityInjector {

    /**
     * sendOtp calls through this field, so it must be set before the first tap.
     */
    public static void injectApiInterface(LoginActivity instance, ApiInterface apiInterface) {
        instance.apiInterface = apiInterface;
    }

    public static void injectSessionManager(LoginActivity instance, SessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }
}
