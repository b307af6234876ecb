/*
 * Static setters that store the image loader, API interface and session manager in
 * OrderDetailActivity's package-visible fields; showOrderDetail uses the loader stored in
 * glideRequests for the market icon.
 */
package co.brivedex.multishoppingapp.features.activities.order.detail;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.common.session.SessionManager;

import com.bumptech.glide.RequestManager;

public final class OrderDetailInjector
{
    public static void injectImageLoader(OrderDetailActivity activity, RequestManager value)
    {
        activity.glideRequests = value;
    }

    public static void injectApiInterface(OrderDetailActivity activity, ApiInterface value)
    {
        activity.apiInterface = value;
    }

    public static void injectSessionManager(OrderDetailActivity activity, SessionManager value)
    {
        activity.sessionManager = value;
    }
}
