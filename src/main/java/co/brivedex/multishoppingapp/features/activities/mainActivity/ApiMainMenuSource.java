/*
 * Supplies the app menu by passing the request to the API interface, through one lazily created
 * shared instance.
 */
package co.brivedex.multishoppingapp.features.activities.mainActivity;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.data.menu.ApiResponse;

import io.reactivex.Observable;

public class ApiMainMenuSource implements MainMenuSource {

    private static ApiMainMenuSource instance = null;
    private static ApiInterface apiService;

    private ApiMainMenuSource() {
    }

    /**
     * The first call's ApiInterface is kept for the life of the class; arguments to later calls
     * are not stored.
     */
    public static ApiMainMenuSource getInstance(ApiInterface apiService) {
        if (instance == null) {
            ApiMainMenuSource.apiService = apiService;
            instance = new ApiMainMenuSource();
        }
        return instance;
    }


    @Override
    public Observable<ApiResponse> fetchAppMenu() {
        return apiService.getAppMenu();
    }
}
