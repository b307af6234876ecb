/*
 * Static setters, one per injected field, that write a dependency straight into the
 * package-visible fields of a HomeFragment.
 */
package co.brivedex.multishoppingapp.features.fragments.home;

import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.common.session.SessionManager;

import com.bumptech.glide.RequestManager;

public final class HomeFragmentInjector {

    /**
     * Each setter overwrites its field, so the last value set wins; the fragment reads these
     * fields in initViews and injectDependencies.
     */
    public static void setDatabase(HomeFragment instance, AppDatabase db) {
        instance.database = db;
    }

    public static void setRequestManager(HomeFragment instance, RequestManager requestManager) {
        instance.requestManager = requestManager;
    }

    public static void setApiService(HomeFragment instance, ApiInterface apiService) {
        instance.apiService = apiService;
    }

    public static void setMarketFilterProvider(HomeFragment instance, SessionManager marketFilterProvider) {
        instance.marketFilterProvider = marketFilterProvider;
    }
}
