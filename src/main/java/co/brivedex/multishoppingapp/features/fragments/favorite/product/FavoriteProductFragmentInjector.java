/*
 * Static setters for FavoriteProductFragment's four package-private injected fields. The Glide
 * RequestManager, SessionManager and AppDatabase build the ProductAdapter, and the ApiInterface
 * goes to the search source. All four must be set before injectDependencies builds the presenter
 * and before initViews builds the adapter.
 */
package co.brivedex.multishoppingapp.features.fragments.favorite.product;

import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.common.session.SessionManager;

import com.bumptech.glide.RequestManager;

/**
 * Sets the dependencies of FavoriteProductFragment; called by the app component.
 */
public final class FavoriteProductFragmentInjector {

    public static void injectRequestManager(FavoriteProductFragment instance, RequestManager requestManager) {
        instance.requestManager = requestManager;
    }

    public static void injectSession(FavoriteProductFragment instance, SessionManager session) {
        instance.session = session;
    }

    public static void injectAppDatabase(FavoriteProductFragment instance, AppDatabase appDatabase) {
        instance.appDatabase = appDatabase;
    }

    public static void injectApiInterface(FavoriteProductFragment instance, ApiInterface apiInterface) {
        instance.apiInterface = apiInterface;
    }
}
