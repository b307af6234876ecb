/*
 * Assigns the given ApiInterface straight to a ManageAddressActivity's apiInterface field,
 * replacing any earlier value.
 */
package co.brivedex.multishoppingapp.features.activities.address.manage;

import co.brivedex.multishoppingapp.Injection.ApiInterface;

public final class ManageAddressInjector {

    public static void injectApi(ManageAddressActivity activity, ApiInterface api) {
        activity.apiInterface = api;
    }

}
