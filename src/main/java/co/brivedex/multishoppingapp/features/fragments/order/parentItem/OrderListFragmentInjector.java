/*
 * Writes a Glide RequestManager, the API interface and a SessionManager into an
 * OrderListFragment's package-level fields. apiInterface must be set before injectDependencies
 * builds the presenter.
 */
package co.brivedex.multishoppingapp.features.fragments.order.parentItem;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.common.session.SessionManager;

import com.bumptech.glide.RequestManager;

public final class OrderListFragmentInjector {

    public static void injectRequestManager(OrderListFragment fragment, RequestManager requestManager) {
        fragment.requestManager = requestManager;
    }

    public static void injectApiInterface(OrderListFragment fragment, ApiInterface apiInterface) {
        fragment.apiInterface = apiInterface;
    }

    public static void injectSessionManager(OrderListFragment fragment, SessionManager sessionManager) {
        fragment.sessionManager = sessionManager;
    }

}
