/*
 * Static setters that write ContactUsActivity's package-private apiInterface and supportInfo
 * fields; the app component calls them during injectDependencies.
 */
package co.brivedex.multishoppingapp.features.activities.contactUs;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.common.session.SessionManager;

/**
 * Sets the dependencies of ContactUsActivity; called by the app component.
 */
public final class ContactUsInjector {

    public static void injectApiInterface(ContactUsActivity instance, ApiInterface apiInterface) {
        instance.apiInterface = apiInterface;
    }

    /**
     * supportInfo is a SessionManager, and the screen reads only the support number from it.
     */
    public static void injectSupportInfo(ContactUsActivity instance, SessionManager supportInfo) {
        instance.supportInfo = supportInfo;
    }
}
