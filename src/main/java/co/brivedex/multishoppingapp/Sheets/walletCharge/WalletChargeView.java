/*
 * Lists the display callbacks the presenter drives: loading toggles, error and message output, the
 * bank list and the successful charge. BaseView links the view to WalletChargePresenter.
 */
package co.brivedex.multishoppingapp.Sheets.walletCharge;

import co.brivedex.multishoppingapp.common.base.BaseView;
import co.brivedex.multishoppingapp.model.wallet.BankListResponse;
import co.brivedex.multishoppingapp.model.wallet.ChargeResponse;

public interface WalletChargeView extends BaseView<WalletChargePresenter> {
    void onChargeSuccess(ChargeResponse response);

    void showMessage(String msg);

    void hideLoading();

    void showError();

    void showLoading();

    void showBankList(BankListResponse bankList);
}
