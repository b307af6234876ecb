/*
 * Puts the API service into ProvinceListSheet's package-visible field; a later call overwrites it,
 * and null is stored as is.
 */
package co.brivedex.multishoppingapp.Sheets.provinceSheet;

import co.brivedex.multishoppingapp.Injection.ApiInterface;

/**
 * Sets the dependencies of ProvinceListSheet; called by the app component.
 */
public final class ProvinceListSheetInjector {

    public static void setApiService(ProvinceListSheet instance, ApiInterface apiService) {
        instance.apiService = apiService;
    }
}
