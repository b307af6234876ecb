/*
 * Declares the two server calls for managing addresses: deleting one by its id and fetching the
 * list, both as Observables.
 */
package co.brivedex.multishoppingapp.features.activities.address.manage;

import co.brivedex.multishoppingapp.Models.BaseModel.BaseResponse;
import co.brivedex.multishoppingapp.Models.address.Address;

import io.reactivex.Observable;

public interface AddressManageApi {
    Observable<BaseResponse> deleteAddress(int id);

    Observable<Address> getAddressList();
}
