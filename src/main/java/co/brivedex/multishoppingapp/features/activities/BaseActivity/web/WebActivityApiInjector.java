/*
 * Assigns the activity's package-private apiInterface field from outside its class, so injection
 * can fill it before injectDependencies builds the content source.
 */
package co.brivedex.multishoppingapp.features.activities.BaseActivity.web;

import co.brivedex.multishoppingapp.Injection.ApiInterface;

public final class WebActivityApiInjector {

    public static void injectApiInterface(WebActivity activity, ApiInterface apiInterface) {
        activity.apiInterface = apiInterface;
    }
}
