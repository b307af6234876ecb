/*
 * Static setters that assign the three @Inject fields of RateServiceActivity from outside the
 * class; they rely on those fields being package-private and do no null checks.
 */
package co.brivedex.multishoppingapp.features.activities.rate;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.common.session.SessionManager;

import com.bumptech.glide.RequestManager;

// Field injection helpers for RateServiceActivity.
public final class RateServiceInjector {

    /**
     * Each setter overwrites its field unconditionally, so calling it again replaces the earlier
     * instance.
     */
    public static void injectRequestManager(RateServiceActivity activity, RequestManager requestManager) {
        activity.requestManager = requestManager;
    }

    public static void injectApiInterface(RateServiceActivity activity, ApiInterface apiInterface) {
        activity.apiInterface = apiInterface;
    }

    public static void injectSettingsManager(RateServiceActivity activity, SessionManager settingsManager) {
        activity.settingsManager = settingsManager;
    }
}
