/*
 * Declares the actions the wallet charge view triggers: submitting a charge request and loading
 * the banks it can pay through.
 */
package co.brivedex.multishoppingapp.Sheets.walletCharge;

import co.brivedex.multishoppingapp.common.base.BasePresenter;
import co.brivedex.multishoppingapp.model.wallet.ChargeRequest;

public interface WalletChargePresenter extends BasePresenter {

    void submitCharge(ChargeRequest chargeRequest);

    void loadBankList();
}
