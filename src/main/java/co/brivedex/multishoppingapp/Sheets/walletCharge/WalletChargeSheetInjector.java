/*
 * Provides static setters that write the sheet's injected fields directly. The setters reach
 * package-private fields, so this class has to stay in the sheet's package.
 */
package co.brivedex.multishoppingapp.Sheets.walletCharge;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.common.session.SessionManager;

import com.bumptech.glide.RequestManager;

// Field setters used by the dependency component
public final class WalletChargeSheetInjector {

  public static void setRequestManager(WalletChargeSheet instance, RequestManager requestManager) {
    instance.requestManager = requestManager;
  }

  public static void setApiService(WalletChargeSheet instance, ApiInterface apiService) {
    instance.apiService = apiService;
  }

  public static void setSessionManager(WalletChargeSheet instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
