package co.brivedex.multishoppingapp.features.activities.wallet;

import co.brivedex.multishoppingapp.models.wallet.WalletResponse;

import f.b.l_2;

/**
 * Wallet data source. The presenter depends on this interface, not on the API.
 */
public interface WalletDataSource
{
    l_2<WalletResponse> getTransactions();
}
