package co.brivedex.multishoppingapp.features.activities.address.edit;

import co.brivedex.multishoppingapp.Models.address.Address;
import co.brivedex.multishoppingapp.Models.address.AddressFactory;

import f.b.l_2;

/**
 * Both calls send the same AddressFactory payload and get an Address back. One updates an existing
 * address and one creates a new one.
 */
public interface AddressEditApi {
    l_2<Address> editAddress(AddressFactory factory);

    l_2<Address> addNewAddress(AddressFactory factory);
}
