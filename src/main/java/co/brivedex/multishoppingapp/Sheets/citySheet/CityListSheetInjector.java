/*
 * Static setter that fills CityListSheet's package-private apiService field, which loadItems uses
 * for the city call.
 */
package co.brivedex.multishoppingapp.Sheets.citySheet;

import co.brivedex.multishoppingapp.Injection.ApiInterface;

/**
 * Sets the dependencies of CityListSheet; called by the app component.
 */
public final class CityListSheetInjector {

    public static void setApiService(CityListSheet instance, ApiInterface apiService) {
        instance.apiService = apiService;
    }
}
