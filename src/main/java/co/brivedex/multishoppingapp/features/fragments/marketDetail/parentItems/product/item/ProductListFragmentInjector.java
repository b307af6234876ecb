/*
 * Static setters that give a MarketDetailProductListFragment its AppDatabase, Glide
 * RequestManager, API interface and SessionManager by writing the fragment's fields directly.
 */
package co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.product.item;

import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.common.session.SessionManager;

import com.bumptech.glide.RequestManager;

public final class ProductListFragmentInjector {

    /**
     * Writes the field directly, so it relies on same-package access. It does no null check, so a
     * null argument is stored as is.
     */
    public static void injectAppDatabase(MarketDetailProductListFragment fragment, AppDatabase appDatabase) {
        fragment.appDatabase = appDatabase;
    }

    public static void injectRequestManager(MarketDetailProductListFragment fragment, RequestManager requestManager) {
        fragment.glideManager = requestManager;
    }

    public static void injectApiInterface(MarketDetailProductListFragment fragment, ApiInterface apiInterface) {
        fragment.apiInterface = apiInterface;
    }

    public static void injectSessionManager(MarketDetailProductListFragment fragment, SessionManager sessionManager) {
        fragment.sessionManager = sessionManager;
    }

}
