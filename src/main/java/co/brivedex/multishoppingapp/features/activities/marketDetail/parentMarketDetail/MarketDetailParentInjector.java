package co.brivedex.multishoppingapp.features.activities.marketDetail.parentMarketDetail;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.common.session.SessionManager;

import com.bumptech.glide.RequestManager;

/**
 * Static setters for the injected fields. They write the package-private fields directly, so those
 * fields cannot become private. The parameter named fragment is the activity.
 */
public final class MarketDetailParentInjector
{
    public static void setImageLoader(MarketDetailParentActivity fragment, RequestManager imageLoader) {
        fragment.imageLoader = imageLoader;
    }

    public static void setApiInterface(MarketDetailParentActivity fragment, ApiInterface apiInterface) {
        fragment.apiInterface = apiInterface;
    }

    public static void setAppSettings(MarketDetailParentActivity fragment, SessionManager appSettings) {
        fragment.appSettings = appSettings;
    }
}
