/*
 * Writes the API service into RegionListSheet's package-visible field, replacing any earlier value
 * without checking for null.
 */
package co.brivedex.multishoppingapp.Sheets.region;

import co.brivedex.multishoppingapp.Injection.ApiInterface;

/**
 * Sets the dependencies of RegionListSheet; called by the app component.
 */
public final class RegionListSheetInjector {

    public static void setApiService(RegionListSheet instance, ApiInterface apiService) {
        instance.apiService = apiService;
    }
}
