/*
 * Static setter that fills ChangeCitySheet's package-private apiService field, which the province,
 * city and profile calls use.
 */
package co.brivedex.multishoppingapp.Sheets.changeCity;

import co.brivedex.multishoppingapp.Injection.ApiInterface;

/**
 * Sets the dependencies of ChangeCitySheet; called by the app component.
 */
public final class ChangeCitySheetInjector {

    public static void setApiService(ChangeCitySheet instance, ApiInterface apiService) {
        instance.apiService = apiService;
    }
}
