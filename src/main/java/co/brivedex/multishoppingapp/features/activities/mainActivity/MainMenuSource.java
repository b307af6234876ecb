package co.brivedex.multishoppingapp.features.activities.mainActivity;

import co.brivedex.multishoppingapp.data.models.ApiResponse;

import f.b.l_2;

/**
 * Supplies the app menu to the main presenter; ApiMainMenuSource reads it from the API.
 */
public interface MainMenuSource {

    l_2<ApiResponse> fetchAppMenu();
}
