/*
 * Declares the two wallet calls, submitting a charge and fetching the bank list, as Observables
 * that the presenter subscribes to on its own schedulers.
 */
package co.brivedex.multishoppingapp.Sheets.walletCharge;

import co.brivedex.multishoppingapp.model.wallet.BankListResponse;
import co.brivedex.multishoppingapp.model.wallet.ChargeRequest;
import co.brivedex.multishoppingapp.model.wallet.ChargeResponse;

import io.reactivex.Observable;

public interface WalletChargeDataSource {

    Observable<ChargeResponse> requestCharge(ChargeRequest request);

    Observable<BankListResponse> getBankList();
}
