/*
 * Declares the edit screen's presenter actions: save a new address, save changes to one, and fetch
 * the current location.
 */
package co.brivedex.multishoppingapp.features.activities.address.edit;

import co.brivedex.multishoppingapp.Models.address.AddressFactory;
import co.brivedex.multishoppingapp.common.base.BasePresenter;

public interface AddressEditPresenter extends BasePresenter {
    void addNewAddress(AddressFactory addressFactory);

    void editAddress(AddressFactory addressFactory);

    void requestCurrentLocation();
}
