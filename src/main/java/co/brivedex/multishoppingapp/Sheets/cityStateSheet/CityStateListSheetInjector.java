/*
 * Assigns the given API service straight into the package-visible field of a CityStateListSheet,
 * with no null check.
 */
package co.brivedex.multishoppingapp.Sheets.cityStateSheet;

import co.brivedex.multishoppingapp.Injection.ApiInterface;

/**
 * Sets the dependencies of CityStateListSheet; called by the app component.
 */
public final class CityStateListSheetInjector {

    public static void setApiService(CityStateListSheet instance, ApiInterface apiService) {
        instance.apiService = apiService;
    }
}
