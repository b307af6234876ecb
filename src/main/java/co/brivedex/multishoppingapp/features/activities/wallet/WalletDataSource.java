/*
 * Supplies the wallet response as an RxJava Observable for the presenter.
 */
package co.brivedex.multishoppingapp.features.activities.wallet;

import co.brivedex.multishoppingapp.models.wallet.WalletResponse;

import io.reactivex.Observable;

public interface WalletDataSource
{
    Observable<WalletResponse> getTransactions();
}
