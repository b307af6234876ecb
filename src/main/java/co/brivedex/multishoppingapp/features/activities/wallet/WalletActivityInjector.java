/*
 * Assigns an ApiInterface and a SessionManager to a WalletActivity's package-private fields. This
 * works only because the class sits in the same package as the activity.
 */
package co.brivedex.multishoppingapp.features.activities.wallet;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.common.session.SessionManager;

public final class WalletActivityInjector {
    public static void injectApiInterface(WalletActivity activity, ApiInterface apiInterface){
        activity.apiInterface = apiInterface;
    }
    public static void injectSessionManager(WalletActivity activity, SessionManager sessionManager){
        activity.sessionManager = sessionManager;
    }
}
