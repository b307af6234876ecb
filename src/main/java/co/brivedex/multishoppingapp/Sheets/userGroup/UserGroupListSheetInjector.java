/*
 * Places the API service into UserGroupListSheet's package-visible field, overwriting any earlier
 * value and storing null unchanged.
 */
package co.brivedex.multishoppingapp.Sheets.userGroup;

import co.brivedex.multishoppingapp.Injection.ApiInterface;

/**
 * Sets the dependencies of UserGroupListSheet; called by the app component.
 */
public final class UserGroupListSheetInjector {

    public static void setApiService(UserGroupListSheet instance, ApiInterface apiService) {
        instance.apiService = apiService;
    }
}
