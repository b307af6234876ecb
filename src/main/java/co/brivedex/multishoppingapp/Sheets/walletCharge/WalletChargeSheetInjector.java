package co.brivedex.multishoppingapp.Sheets.walletCharge;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.common.session.SessionManager;

import com.bumptech.glide.j_2;

// Field setters used by the dependency component
public final class WalletChargeSheetInjector {

  /**
   * Each setter assigns one field directly, so these fields must stay at least package-visible.
   */
  public static void injectRequestManager(WalletChargeSheet instance, j_2 requestManager) {
    instance.requestManager = requestManager;
  }

  public static void injectApiService(WalletChargeSheet instance, ApiInterface apiService) {
    instance.apiService = apiService;
  }

  public static void injectPriceLimits(WalletChargeSheet instance, SessionManager priceLimits) {
    instance.priceLimits = priceLimits;
  }
}
