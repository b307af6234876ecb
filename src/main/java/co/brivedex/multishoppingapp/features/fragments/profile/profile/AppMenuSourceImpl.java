/*
 * Serves the app menu by handing each request straight to an ApiInterface, through one shared
 * instance. Both the instance and the ApiInterface live in static fields, and only the first
 * getInstance call sets them.
 */
package co.brivedex.multishoppingapp.features.fragments.profile.profile;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.data.menu.ApiResponse;

import io.reactivex.Observable;

public class AppMenuSourceImpl implements AppMenuSource {
    private static ApiInterface apiInterface;
    private static AppMenuSourceImpl instance;

    private AppMenuSourceImpl() {
    }

    /**
     * Later calls ignore their argument and return the first instance, still using the first
     * ApiInterface.
     */
    public static AppMenuSourceImpl getInstance(ApiInterface apiInterface) {
        if (instance == null) {
            AppMenuSourceImpl.apiInterface = apiInterface;
            instance = new AppMenuSourceImpl();
        }
        return instance;
    }


    @Override
    public Observable<ApiResponse> loadAppMenu() {
        return apiInterface.getAppMenu();
    }
}
