/*
 * Assigns the API client and session manager directly into SplashScreen's package-visible fields.
 * Both must be set before injectDependencies builds the presenter that receives them.
 */
package co.brivedex.multishoppingapp.features.activities.enterPorcess.splashScreen;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.common.session.SessionManager;

public final class SplashScreenInjector {

    public static void injectApiInterface(SplashScreen target,
                                          ApiInterface apiInterface) {
        target.apiInterface = apiInterface;
    }

    public static void injectSessionManager(SplashScreen target,
                                            SessionManager sessionManager) {
        target.sessionManager = sessionManager;
    }

}
