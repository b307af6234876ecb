/*
 * Sets BasketFragment's Glide manager, session, Room database and API interface, one field per
 * method, for the app component to call.
 */
package co.brivedex.multishoppingapp.features.fragments.basket;

import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.common.session.SessionManager;

import com.bumptech.glide.RequestManager;

/**
 * Sets the dependencies of BasketFragment; called by the app component.
 */
public final class BasketFragmentInjector {

    public static void injectRequestManager(BasketFragment instance, RequestManager glide) {
        instance.glide = glide;
    }

    /**
     * The SessionManager is stored in the field named currencyFormatter.
     */
    public static void injectSession(BasketFragment instance, SessionManager currencyFormatter) {
        instance.currencyFormatter = currencyFormatter;
    }

    public static void injectAppDatabase(BasketFragment instance, AppDatabase database) {
        instance.database = database;
    }

    public static void injectApiInterface(BasketFragment instance, ApiInterface apiInterface) {
        instance.apiInterface = apiInterface;
    }
}
