package co.brivedex.multishoppingapp.features.activities.address.manage;

import android.util.Log;

import co.brivedex.multishoppingapp.Models.BaseModel.BaseResponse;
import co.brivedex.multishoppingapp.Models.address.Address;
import co.brivedex.multishoppingapp.common.base.BaseObserver;
import co.brivedex.multishoppingapp.common.constants.AppConstants;

/**
 * Drives the address list and address deletion for ManageAddressView. It registers itself with the
 * view in the constructor, so the view has its presenter as soon as this object exists.
 */
public class AddressManagePresenter implements ManageAddressPresenter {
    private final ManageAddressView view;
    private final AddressManageApi repository;
    /**
     * Collects every subscription passed to onSubscribe. dispose() calls d() on this same
     * container.
     */
    private final f.b.a0.b_2 disposables;


    public AddressManagePresenter(ManageAddressView view, AddressManageApi repository) {
        this.view = view;
        this.repository = repository;
        disposables = new f.b.a0.b_2();
        view.setPresenter(this);
    }

    @Override
    public void resume() {

    }

    @Override
    public void dispose() {
        disposables.d();
    }

    @Override
    public void deleteAddress(int id) {
        // retry(AppConstants.RETRY_COUNT) re-subscribes on error, so a failed delete is sent again
        // up to that many times before the error reaches the observer.
        repository.deleteAddress(id).subscribeOn(f.b.h0.a_2.b())
                .retry(AppConstants.RETRY_COUNT)
                .observeOn(f.b.z.b.a_2.a())
                .subscribe(new BaseObserver<BaseResponse>() {

                    @Override
                    protected void onRequestEnd() {
                        view.hideDeleteLoading();
                    }

                    @Override
                    protected void onRequestError(Throwable e) {
                        view.showServerError();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void onRequestStart() {
                        view.showDeleteLoading();
                    }

                    @Override
                    protected void onResponse(BaseResponse baseResponse) {
                        // Only success == 1 counts as deleted; any other value passes false. The +
                        // "" turns a null user message into the text "null" rather than passing
                        // null.
                        if (baseResponse.getSuccess() == 1)
                            view.onAddressDeleted(baseResponse.getUser_message() + "", true);
                        else
                            view.onAddressDeleted(baseResponse.getUser_message() + "", false);
                    }

                    @Override
                    public void onSubscribe(f.b.a0.c_2 d) {
                        disposables.c(d);
                    }
                });

    }

    @Override
    public void loadAddresses() {
      loadAddresses2();
    }

    private void loadAddresses2() {
        // Same retry count and thread setup as deleteAddress. A reply whose success is not 1 shows
        // its user message instead of the list.
        repository.getAddressList().subscribeOn(f.b.h0.a_2.b())
                .retry(AppConstants.RETRY_COUNT)
                .observeOn(f.b.z.b.a_2.a())
                .subscribe(new BaseObserver<Address>() {

                    @Override
                    protected void onRequestEnd() {
                        view.hideLoading();
                    }

                    @Override
                    protected void onRequestError(Throwable e) {
                        view.showServerError();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void onRequestStart() {
                        view.showLoading();
                    }

                    @Override
                    protected void onResponse(Address address) {

                        if (address.getSuccess() == 1) {
                            view.showAddressList(address);
                        } else
                            view.showError(address.getUser_message() + "");
                    }

                    @Override
                    public void onSubscribe(f.b.a0.c_2 d) {
                        disposables.c(d);
                    }

                });
    }

}
