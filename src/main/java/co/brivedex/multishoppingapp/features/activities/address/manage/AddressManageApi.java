package co.brivedex.multishoppingapp.features.activities.address.manage;

import co.brivedex.multishoppingapp.Models.BaseModel.BaseResponse;
import co.brivedex.multishoppingapp.Models.address.Address;

import f.b.l_2;

public interface AddressManageApi {
    /**
     * Deletes the address with the given server id.
     */
    l_2<BaseResponse> deleteAddress(int id);

    l_2<Address> getAddressList();
}
