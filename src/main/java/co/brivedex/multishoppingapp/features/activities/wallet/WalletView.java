/*
 * Callbacks the wallet presenter drives: loading state, a generic error, the wallet response, or
 * the response's user message.
 */
package co.brivedex.multishoppingapp.features.activities.wallet;

import co.brivedex.multishoppingapp.common.base.BaseView;
import co.brivedex.multishoppingapp.models.wallet.WalletResponse;

public interface WalletView extends BaseView<WalletPresenter>
{
    void showLoading();
    void hideLoading();
    void showError();

    void showWallet(WalletResponse response);
    void showMessage(String message);
}
