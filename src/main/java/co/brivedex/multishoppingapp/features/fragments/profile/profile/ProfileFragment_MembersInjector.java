/*
 * Writes injected dependencies straight into package-visible ProfileFragment fields, with one
 * static method per field. None of them checks its argument, so a null argument leaves that field
 * null. No method reads another's field, so the caller may run them in any order.
 */
package co.brivedex.multishoppingapp.features.fragments.profile.profile;

import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.common.session.SessionManager;

import com.bumptech.glide.RequestManager;

public final class ProfileFragment_MembersInjector {
    public static void injectDatabase(ProfileFragment instance, AppDatabase database) {

        instance.appDatabase = database;

    }

    public static void injectRequestManager(ProfileFragment instance,
                                            RequestManager requestManager) {
        instance.requestManager = requestManager;
    }

    public static void injectApiInterface(ProfileFragment instance,
                                          ApiInterface apiInterface) {
        instance.apiInterface = apiInterface;
    }

    /**
     * The session manager is stored in the fragment field named dataManager.
     */
    public static void injectSession(ProfileFragment instance,
                                     SessionManager session) {
        instance.dataManager = session;
    }
}
