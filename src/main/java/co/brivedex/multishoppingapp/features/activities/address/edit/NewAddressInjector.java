/*
 * Assigns the given ApiInterface straight to a NewAddressActivity's apiInterface field, replacing
 * any earlier value.
 */
package co.brivedex.multishoppingapp.features.activities.address.edit;

import co.brivedex.multishoppingapp.Injection.ApiInterface;

public final class NewAddressInjector {

    public static void injectApi(NewAddressActivity activity, ApiInterface api) {
        activity.apiInterface = api;
    }

}
