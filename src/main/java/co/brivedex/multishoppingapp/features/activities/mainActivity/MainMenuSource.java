/*
 * Abstracts where the app menu comes from, as one Observable of the menu response.
 */
package co.brivedex.multishoppingapp.features.activities.mainActivity;

import co.brivedex.multishoppingapp.data.menu.ApiResponse;

import io.reactivex.Observable;

public interface MainMenuSource {

    Observable<ApiResponse> fetchAppMenu();
}
