package co.brivedex.multishoppingapp.features.activities.order.detail;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.utils.session.SessionManager;

import com.bumptech.glide.j_2;

public final class OrderDetailInjector
{
    public static void injectImageLoader(OrderDetailActivity activity, j_2 value)
    {
        activity.glideRequests = value;
    }

    public static void injectApiInterface(OrderDetailActivity activity, ApiInterface value)
    {
        activity.apiInterface = value;
    }

    public static void injectPriceFormatter(OrderDetailActivity activity, SessionManager value)
    {
        activity.priceFormatter = value;
    }
}
