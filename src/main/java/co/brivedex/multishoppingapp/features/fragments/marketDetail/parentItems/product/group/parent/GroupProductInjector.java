/*
 * Lets code in this package assign the API client to the fragment's package-private apiInterface
 * field, which injectDependencies then reads.
 */
package co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.product.group.parent;

import co.brivedex.multishoppingapp.Injection.ApiInterface;

public final class GroupProductInjector {
    public static void injectApi(MarketDetailParentGroupProductFragment target, ApiInterface api) {
        target.apiInterface = api;
    }
}
