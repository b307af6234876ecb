/*
 * Passes each AddressManageApi call straight to an ApiInterface, through one lazily created shared
 * instance.
 */
package co.brivedex.multishoppingapp.features.activities.address.manage;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.BaseResponse;
import co.brivedex.multishoppingapp.Models.address.Address;

import io.reactivex.Observable;

public class AddressManageApiImpl implements AddressManageApi {
    private static AddressManageApiImpl instance;
    private static ApiInterface apiInterface;

    /**
     * Only the first call stores its apiInterface; later calls return the same instance and their
     * argument is ignored, so whichever caller runs first decides the ApiInterface for the whole
     * process.
     */
    public static AddressManageApiImpl getInstance(final ApiInterface apiInterface) {
        if (instance == null) {
            AddressManageApiImpl.apiInterface = apiInterface;
            instance = new AddressManageApiImpl();
        }
        return instance;
    }

    private AddressManageApiImpl() {

    }

    @Override
    public Observable<BaseResponse> deleteAddress(int id) {
        return apiInterface.deleteAddress(id);
    }

    @Override
    public Observable<Address> getAddressList() {
        return apiInterface.getAddressList();
    }
}
