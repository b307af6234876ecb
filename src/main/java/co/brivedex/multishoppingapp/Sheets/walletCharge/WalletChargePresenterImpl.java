/*
 * Runs the wallet charge and bank-list requests for a WalletChargeView and sends each outcome back
 * to it. Each call subscribes to the data source on the IO scheduler, delivers its result on the
 * Android main thread, and records its subscription in one shared CompositeDisposable. A response
 * counts as successful only when getSuccess() returns 1. Any other value shows the server's user
 * message, and a stream error shows the generic error. Only the charge request switches the
 * loading state.
 */
package co.brivedex.multishoppingapp.Sheets.walletCharge;

import android.util.Log;

import co.brivedex.multishoppingapp.common.base.BaseObserver;
import co.brivedex.multishoppingapp.model.wallet.BankListResponse;
import co.brivedex.multishoppingapp.model.wallet.ChargeRequest;
import co.brivedex.multishoppingapp.model.wallet.ChargeResponse;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class WalletChargePresenterImpl implements WalletChargePresenter {
    private final CompositeDisposable disposables;
    private final WalletChargeView view;
    private final WalletChargeDataSource dataSource;

    /**
     * The presenter registers itself with the view inside the constructor, so the view already
     * holds this presenter when construction returns.
     */
    public WalletChargePresenterImpl(WalletChargeView view, WalletChargeDataSource repository) {
        this.view = view;
        this.dataSource = repository;
        disposables = new CompositeDisposable();
        view.setPresenter(this);

    }

    @Override
    public void submitCharge(ChargeRequest chargeRequest) {
        // The loading state is shown in onStart and hidden in onFinished, around a single charge
        // request.
        dataSource.requestCharge(chargeRequest).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ChargeResponse>() {
                    @Override
                    protected void onFinished() {
                        view.hideLoading();
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        view.showError();
                        Log.d("onError", ": " + e.getMessage());
                    }


                    @Override
                    protected void onStart() {
                        view.showLoading();
                    }

                    @Override
                    protected void onSuccess(ChargeResponse chargeResponse) {
                        // Only 1 means success. For example, success 0 with user message "x" shows
                        // "x" and leaves the sheet open, with no URL opened.
                        if (chargeResponse.getSuccess() == 1) {
                            view.onChargeSuccess(chargeResponse);
                        } else {
                            // The empty-string prefix turns any message value into a String, null
                            // included.
                            view.showMessage("" + chargeResponse.getUser_message());
                        }

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Every subscription made here goes into the same composite, shared with
                        // loadBankList.
                        disposables.add(d);

                    }
                });
    }

    @Override
    public void loadBankList() {
        // This uses the same threading as submitCharge. onStart and onFinished do nothing here, so
        // the bank list loads without the loading indicator.
        dataSource.getBankList().subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BankListResponse>() {
                    @Override
                    protected void onFinished() {

                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        view.showError();
                        Log.d("onError", ": " + e.getMessage());
                    }


                    @Override
                    protected void onStart() {

                    }

                    @Override
                    protected void onSuccess(BankListResponse bankListResponse) {
                        // The success rule is the same as for charges: 1 passes the whole response
                        // to the view, and anything else shows the user message.
                        if (bankListResponse.getSuccess() == 1) {
                            view.showBankList(bankListResponse);
                        } else {
                            view.showMessage("" + bankListResponse.getUser_message());
                        }

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);

                    }
                });
    }
}
