package co.brivedex.multishoppingapp.features.activities.marketDetail.parentMarketDetail;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.common.session.SessionManager;

import com.bumptech.glide.RequestManager;

/**
 * Static setters for the injected fields. They write the package-private fields directly, so those
 * fields cannot become private.
 */
public final class MarketDetailParentInjector
{
    public static void setImageLoader(MarketDetailParentActivity activity, RequestManager imageLoader) {
        activity.imageLoader = imageLoader;
    }

    public static void setApiInterface(MarketDetailParentActivity activity, ApiInterface apiInterface) {
        activity.apiInterface = apiInterface;
    }

    public static void setAppSettings(MarketDetailParentActivity activity, SessionManager appSettings) {
        activity.appSettings = appSettings;
    }
}
