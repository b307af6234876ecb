/*
 * Presenter for the address-management screen: it loads the address list and deletes an address by
 * id through AddressManageApi, then reports each outcome to ManageAddressView. Both requests
 * subscribe on the IO scheduler, are retried up to AppConstants.RETRY_COUNT times and deliver on
 * the main thread. There a BaseObserver subclass drives the view's loading indicators and result
 * callbacks. Every subscription goes into one CompositeDisposable that dispose() ends.
 */
package co.brivedex.multishoppingapp.features.activities.address.manage;

import android.util.Log;

import co.brivedex.multishoppingapp.Models.BaseModel.BaseResponse;
import co.brivedex.multishoppingapp.Models.address.Address;
import co.brivedex.multishoppingapp.common.base.BaseObserver;
import co.brivedex.multishoppingapp.common.constants.AppConstants;

public class AddressManagePresenter implements ManageAddressPresenter {
    private final ManageAddressView view;
    private final AddressManageApi repository;
    /**
     * Collects every subscription passed to onSubscribe. dispose() disposes this same
     * container.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables;


    /**
     * Registers itself with the view during construction, so the view holds this presenter as soon
     * as the constructor returns.
     */
    public AddressManagePresenter(ManageAddressView view, AddressManageApi repository) {
        this.view = view;
        this.repository = repository;
        disposables = new io.reactivex.disposables.CompositeDisposable();
        view.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void dispose() {
        // The container is disposed rather than cleared, so CompositeDisposable disposes any
        // subscription added afterwards at once, and requests started after this call deliver
        // nothing to the view.
        disposables.dispose();
    }

    @Override
    public void deleteAddress(int id) {
        // retry resubscribes on error, so a failed delete request is sent again up to RETRY_COUNT
        // times, and onFailure shows the error only after the last attempt fails. This request
        // uses the load-more indicator, not the full loading one.
        repository.deleteAddress(id).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .retry(AppConstants.RETRY_COUNT)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {

                    @Override
                    protected void onFinished() {
                        view.hideLoadMore();
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        view.showError();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void onStart() {
                        view.showLoadMore();
                    }

                    @Override
                    protected void onSuccess(BaseResponse baseResponse) {
                        // The second argument is true only when success equals 1. The message is
                        // concatenated with an empty string, so a null message reaches the view as
                        // the text "null".
                        if (baseResponse.getSuccess() == 1)
                            view.onAddressDeleted(baseResponse.getUser_message() + "", true);
                        else
                            view.onAddressDeleted(baseResponse.getUser_message() + "", false);
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        disposables.add(d);
                    }
                });

    }

    @Override
    public void loadAddresses() {
      // Only delegates, and fetchAddresses starts a new request on every call, so overlapping
      // calls run side by side.
      fetchAddresses();
    }

    private void fetchAddresses() {
        repository.getAddressList().subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .retry(AppConstants.RETRY_COUNT)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Address>() {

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
                    protected void onSuccess(Address address) {

                        // Any success flag other than 1 shows the server's user message instead of
                        // the list.
                        if (address.getSuccess() == 1) {
                            view.showAddresses(address);
                        } else
                            view.showMessage(address.getUser_message() + "");
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        disposables.add(d);
                    }

                });
    }

}
