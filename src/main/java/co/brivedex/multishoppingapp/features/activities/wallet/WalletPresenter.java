/*
 * Presenter contract for the wallet screen, adding loadTransactions to BasePresenter.
 */
package co.brivedex.multishoppingapp.features.activities.wallet;

import co.brivedex.multishoppingapp.common.base.BasePresenter;

public interface WalletPresenter extends BasePresenter
{
    void loadTransactions();
}
