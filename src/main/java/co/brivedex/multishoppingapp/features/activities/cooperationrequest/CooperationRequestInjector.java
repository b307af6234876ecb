/*
 * Fills CooperationRequestActivity's public apiInterface and sessionManager fields by direct
 * assignment. The activity later uses them to reach the remote source and the user's mobile
 * number.
 */
package co.brivedex.multishoppingapp.features.activities.cooperationrequest;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.common.session.SessionManager;

public final class CooperationRequestInjector {

    public static void injectApiInterface(CooperationRequestActivity instance, ApiInterface apiInterface) {
        instance.apiInterface = apiInterface;
    }

    public static void injectSessionManager(CooperationRequestActivity instance, SessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }
}
