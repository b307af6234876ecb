/*
 * Writes the API service and the Glide RequestManager into SelectBankSheet's package-visible
 * fields; each setter overwrites whatever was there.
 */
package co.brivedex.multishoppingapp.Sheets.selectBank;

import co.brivedex.multishoppingapp.Injection.ApiInterface;

import com.bumptech.glide.RequestManager;

/**
 * Sets the dependencies of SelectBankSheet; called by the app component.
 */
public final class SelectBankSheetInjector {

    public static void setApiService(SelectBankSheet instance, ApiInterface apiService) {
        instance.apiService = apiService;
    }

    /**
     * This RequestManager is later passed to PaymentGateWayAdapter in onViewReady.
     */
    public static void setRequestManager(SelectBankSheet instance, RequestManager requestManager) {
        instance.requestManager = requestManager;
    }
}
