package co.brivedex.multishoppingapp.features.activities.productDetail;

import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.common.session.SessionManager;

import com.bumptech.glide.j_2;

/**
 * Static setters for the injected fields of DetailProductActivity. Each one only assigns, so a
 * null is passed through as is, and the order of calls does not matter.
 */
public final class DetailProductActivityInjector {

    public static void injectAppDatabase(DetailProductActivity targets, AppDatabase appDatabase) {
        targets.appDatabase = appDatabase;
    }

    public static void injectGlide(DetailProductActivity targets, j_2 glide) {
        targets.glide = glide;
    }

    public static void injectApiInterface(DetailProductActivity targets, ApiInterface apiInterface) {
        targets.apiInterface = apiInterface;
    }

    public static void injectSessionManager(DetailProductActivity targets, SessionManager sessionManager) {
        targets.sessionManager = sessionManager;
    }
}
