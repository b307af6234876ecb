package co.brivedex.multishoppingapp.features.fragments.product;

import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.utility.session.SessionManager;

import com.bumptech.glide.j_2;

/**
 * Sets each dependency field directly, so those fields must stay visible within this package. The
 * session manager supplies market ids and is also handed to the adapter.
 */
public final class ProductFragmentInjector {

    public static void injectDatabase(ProductFragment fragment, AppDatabase appDatabase) {
        fragment.appDatabase = appDatabase;
    }
    public static void injectGlide(ProductFragment fragment, j_2 requestManager) {
        fragment.requestManager = requestManager;
    }
    public static void injectApi(ProductFragment fragment, ApiInterface apiInterface) {
        fragment.apiInterface = apiInterface;
    }
    public static void injectRepository(ProductFragment fragment, SessionManager filterProvider) {
        fragment.filterProvider = filterProvider;
    }

}
