/*
 * Static setters that each write one dependency straight into a package-visible field of the given
 * SearchProductFragment. They do no null check and no copying, so whatever is passed, null
 * included, is stored as is. A second call simply overwrites the earlier value. The fragment only
 * has all four dependencies once every setter has run.
 */
package co.brivedex.multishoppingapp.features.fragments.search.product;

import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.common.session.SessionManager;

import com.bumptech.glide.RequestManager;

/**
 * Sets the dependencies of SearchProductFragment; called by the app component.
 */
public final class SearchProductFragmentInjector {

    public static void injectRequestManager(SearchProductFragment instance, RequestManager requestManager) {
        instance.requestManager = requestManager;
    }

    public static void injectSession(SearchProductFragment instance, SessionManager session) {
        instance.session = session;
    }

    public static void injectAppDatabase(SearchProductFragment instance, AppDatabase appDatabase) {
        instance.appDatabase = appDatabase;
    }

    public static void injectApiInterface(SearchProductFragment instance, ApiInterface apiInterface) {
        instance.apiInterface = apiInterface;
    }
}
