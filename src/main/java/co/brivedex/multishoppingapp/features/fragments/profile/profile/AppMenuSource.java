package co.brivedex.multishoppingapp.features.fragments.profile.profile;

import co.brivedex.multishoppingapp.data.menu.ApiResponse;

import f.b.l_2;

/**
 * Source of the app menu response shown on the profile screen.
 */
public interface AppMenuSource {
    l_2<ApiResponse> loadAppMenu();

}
