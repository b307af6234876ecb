package co.brivedex.multishoppingapp.Sheets.walletCharge;

import co.brivedex.multishoppingapp.model.wallet.BankListResponse;
import co.brivedex.multishoppingapp.model.wallet.ChargeRequest;
import co.brivedex.multishoppingapp.model.wallet.ChargeResponse;

import f.b.l_2;

/**
 * Network calls for the wallet charge sheet; each returns a stream the presenter subscribes to.
 */
public interface WalletChargeDataSource {

    l_2<ChargeResponse> requestCharge(ChargeRequest request);

    l_2<BankListResponse> getBankList();
}
