/*
 * Static setters that write an AppDatabase, a Glide RequestManager, an ApiInterface and a
 * SessionManager straight into fields of a DetailProductActivity, so dependency wiring can happen
 * outside the activity. Each setter only assigns, and the field it writes must be reachable from
 * this package.
 */
package co.brivedex.multishoppingapp.features.activities.productDetail;

import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.common.session.SessionManager;

import com.bumptech.glide.RequestManager;

public final class DetailProductActivityInjector {

    public static void setDatabase(DetailProductActivity activity, AppDatabase appDatabase) {
        activity.database = appDatabase;
    }

    public static void setRequestManager(DetailProductActivity activity, RequestManager glide) {
        activity.requestManager = glide;
    }

    public static void setApiInterface(DetailProductActivity activity, ApiInterface apiInterface) {
        activity.apiService = apiInterface;
    }

    public static void setPreferenceManager(DetailProductActivity activity, SessionManager sessionManager) {
        activity.sessionManager = sessionManager;
    }
}
