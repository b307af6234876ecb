/*
 * Gives PaymentActivity its database, Glide RequestManager, ApiInterface and SessionManager by
 * writing each one into the activity's field through its own static method; the methods check
 * nothing, so they can run in any order and a null argument leaves that field null.
 */
package co.brivedex.multishoppingapp.features.activities.payment;

import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.common.session.SessionManager;

import com.bumptech.glide.RequestManager;

/**
 * Holds no state; every member is static.
 */
public final class PaymentActivityInjector {
    public static void injectDatabase(PaymentActivity activity, AppDatabase database) {
        activity.database = database;
    }

    public static void injectGlide(PaymentActivity activity, RequestManager requestManager) {
        activity.requestManager = requestManager;
    }

    public static void injectApi(PaymentActivity activity, ApiInterface apiInterface) {
        activity.apiInterface = apiInterface;
    }

    /**
     * The SessionManager is stored in the field named sessionManager.
     */
    public static void injectPreferences(PaymentActivity activity, SessionManager sessionManager) {
        activity.sessionManager = sessionManager;
    }
}
