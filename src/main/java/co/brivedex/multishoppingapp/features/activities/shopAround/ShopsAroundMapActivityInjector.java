/*
 * Assigns the activity's three injected dependencies straight into its package-visible fields, one
 * static method each, so it has to share the activity's package.
 */
package co.brivedex.multishoppingapp.features.activities.shopAround;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.common.session.SessionManager;

public final class ShopsAroundMapActivityInjector {

    public static void injectGlideManager(co.brivedex.multishoppingapp.features.activities.shopAround.ShopsAroundMapActivity instance, com.bumptech.glide.RequestManager glideRequestManager) {
        instance.glideRequestManager = glideRequestManager;
    }

    /**
     * The activity passes this value to MarketSearchRepository.getInstance when it builds its
     * presenter.
     */
    public static void injectApiInterface(co.brivedex.multishoppingapp.features.activities.shopAround.ShopsAroundMapActivity instance, ApiInterface apiInterface) {
        instance.apiInterface = apiInterface;
    }

    public static void injectSessionManager(co.brivedex.multishoppingapp.features.activities.shopAround.ShopsAroundMapActivity instance, SessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }
}
