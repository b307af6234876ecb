/*
 * Declares the two address calls the edit screen makes, each taking an AddressFactory and emitting
 * an Address as an Observable.
 */
package co.brivedex.multishoppingapp.features.activities.address.edit;

import co.brivedex.multishoppingapp.Models.address.Address;
import co.brivedex.multishoppingapp.Models.address.AddressFactory;

import io.reactivex.Observable;

public interface AddressEditApi {
    Observable<Address> editAddress(AddressFactory factory);

    Observable<Address> addNewAddress(AddressFactory factory);
}
