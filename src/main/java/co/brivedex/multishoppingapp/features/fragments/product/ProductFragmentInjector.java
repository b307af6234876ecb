/*
 * Each method assigns one dependency to the matching package-visible field of ProductFragment,
 * with no checks, so a null argument leaves that field null. apiInterface must be set before
 * injectDependencies builds the search source, and the other three before setupRecyclerView builds
 * ProductAdapter.
 */
package co.brivedex.multishoppingapp.features.fragments.product;

import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.common.session.SessionManager;

import com.bumptech.glide.RequestManager;

public final class ProductFragmentInjector {

    public static void injectAppDatabase(ProductFragment fragment, AppDatabase appDatabase) {
        fragment.appDatabase = appDatabase;
    }
    public static void injectRequestManager(ProductFragment fragment, RequestManager requestManager) {
        fragment.requestManager = requestManager;
    }
    public static void injectApiInterface(ProductFragment fragment, ApiInterface apiInterface) {
        fragment.apiInterface = apiInterface;
    }
    public static void injectFilterProvider(ProductFragment fragment, SessionManager filterProvider) {
        fragment.filterProvider = filterProvider;
    }

}
