package co.brivedex.multishoppingapp.Sheets.walletCharge;

import android.util.Log;

import co.brivedex.multishoppingapp.common.base.BaseObserver;
import co.brivedex.multishoppingapp.model.wallet.BankListResponse;
import co.brivedex.multishoppingapp.model.wallet.ChargeRequest;
import co.brivedex.multishoppingapp.model.wallet.ChargeResponse;

import f.b.a0.b_2;
import f.b.a0.c_2;

/**
 * Sends charge and bank-list requests and routes each outcome to the view; every subscription is
 * added to disposables.
 */
public class WalletChargePresenterImpl implements WalletChargePresenter {
    private final b_2 disposables;
    private final WalletChargeView view;
    private final WalletChargeDataSource dataSource;

    public WalletChargePresenterImpl(WalletChargeView editProfileFragment, WalletChargeDataSource repository) {
        this.view = editProfileFragment;
        this.dataSource = repository;
        disposables = new b_2();
        // Registers itself with the view during construction.
        view.setPresenter(this);

    }

    @Override
    public void submitCharge(ChargeRequest chargeRequest) {
        // The loading state is shown in onRequestStart and hidden in onRequestEnd, around a single
        // charge request.
        dataSource.requestCharge(chargeRequest).subscribeOn(f.b.h0.a_2.b())
                .observeOn(f.b.z.b.a_2.a())
                .subscribe(new BaseObserver<ChargeResponse>() {
                    @Override
                    protected void onRequestEnd() {
                        view.hideLoading();
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        view.showError();
                        Log.d("onError", ": " + e.getMessage());
                    }


                    @Override
                    protected void onRequestStart() {
                        view.showLoading();
                    }

                    @Override
                    protected void onResult(ChargeResponse chargeResponse) {
                        // Only a success flag of 1 counts as success; any other value shows the
                        // server's user message instead.
                        if (chargeResponse.getSuccess() == 1) {
                            view.onChargeSuccess(chargeResponse);
                        } else {
                            view.showMessage("" + chargeResponse.getUser_message());
                        }

                    }

                    @Override
                    public void onSubscribe(c_2 d) {
                        disposables.c(d);

                    }
                });
    }

    @Override
    public void loadBankList() {
        dataSource.getBankList().subscribeOn(f.b.h0.a_2.b())
                .observeOn(f.b.z.b.a_2.a())
                .subscribe(new BaseObserver<BankListResponse>() {
                    // The bank list shows no loading state, so both start and end hooks are empty.
                    @Override
                    protected void onRequestEnd() {

                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        view.showError();
                        Log.d("onError", ": " + e.getMessage());
                    }


                    @Override
                    protected void onRequestStart() {

                    }

                    @Override
                    protected void onResult(BankListResponse chargeResponse) {
                        // A failure flag keeps the sheet open with a message, whereas an empty
                        // list closes it in showBankList.
                        if (chargeResponse.getSuccess() == 1) {
                            view.showBankList(chargeResponse);
                        } else {
                            view.showMessage("" + chargeResponse.getUser_message());
                        }

                    }

                    @Override
                    public void onSubscribe(c_2 d) {
                        disposables.c(d);

                    }
                });
    }
}
