/*
 * Supplies the app menu as an Observable of the parsed API response.
 */
package co.brivedex.multishoppingapp.features.fragments.profile.profile;

import co.brivedex.multishoppingapp.data.menu.ApiResponse;

import io.reactivex.Observable;

public interface AppMenuSource {
    Observable<ApiResponse> loadAppMenu();

}
