/*
 * Sets the activity's package-private ApiInterface field, so code outside the activity can supply
 * the API service.
 */
package co.brivedex.multishoppingapp.features.activities.order.list;

import co.brivedex.multishoppingapp.Injection.ApiInterface;

public final class OrderListInjector {

    public static void injectApi(OrderListParentActivity activity, ApiInterface apiInterface) {
        activity.apiInterface = apiInterface;
    }

}
