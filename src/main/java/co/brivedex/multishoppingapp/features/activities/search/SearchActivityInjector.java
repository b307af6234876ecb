/*
 * Static setter the injection component can use to give SearchActivity its package-private
 * apiInterface field.
 */
package co.brivedex.multishoppingapp.features.activities.search;

import co.brivedex.multishoppingapp.Injection.ApiInterface;

public final class SearchActivityInjector {
    public static void setApiInterface(SearchActivity target, ApiInterface apiInterface) {
        target.apiInterface = apiInterface;
    }


}
