/*
 * Passes both data-source calls straight to the ApiInterface and returns its Observables
 * unchanged, from one shared instance. getInstance stores the api service in a static field only
 * when it creates that instance. The service given on the first call is therefore used for every
 * later request, and arguments to later calls are ignored.
 */
package co.brivedex.multishoppingapp.Sheets.walletCharge;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.model.wallet.BankListResponse;
import co.brivedex.multishoppingapp.model.wallet.ChargeRequest;
import co.brivedex.multishoppingapp.model.wallet.ChargeResponse;

import io.reactivex.Observable;

public class WalletChargeRepository implements WalletChargeDataSource {

    private static ApiInterface apiService;
    private static WalletChargeRepository instance = null;

    private WalletChargeRepository() {
    }

    public static WalletChargeRepository getInstance(ApiInterface apiService) {
        if (instance == null) {
            WalletChargeRepository.apiService = apiService;
            instance = new WalletChargeRepository();
        }
        return instance;
    }

    @Override
    public Observable<ChargeResponse> requestCharge(ChargeRequest chargeRequest) {
        return apiService.setWalletChargeRequest(chargeRequest);
    }

    @Override
    public Observable<BankListResponse> getBankList() {
        return apiService.getBankList();
    }
}
