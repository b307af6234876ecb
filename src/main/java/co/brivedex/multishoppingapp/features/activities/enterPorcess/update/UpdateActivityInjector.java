/*
 * Assigns the Glide RequestManager directly into UpdateActivity's package-visible field, which
 * loadMarketLogos uses to load the logos.
 */
package co.brivedex.multishoppingapp.features.activities.enterPorcess.update;

import com.bumptech.glide.RequestManager;

public final class UpdateActivityInjector {

    public static void injectGlideRequestManager(UpdateActivity target,
                                                 RequestManager glideRequestManager) {
        target.glideRequestManager = glideRequestManager;
    }


}
