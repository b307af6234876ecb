/*
 * Declares what the edit presenter calls on its screen: show a saved address or message, toggle
 * loading, report errors and move the map.
 */
package co.brivedex.multishoppingapp.features.activities.address.edit;

import co.brivedex.multishoppingapp.Models.address.Address;
import co.brivedex.multishoppingapp.common.base.BaseView;

import com.google.android.gms.maps.model.LatLng;

public interface AddressEditView extends BaseView<AddressEditPresenter> {

    void showAddress(Address address);

    void showMessage(String message);

    void hideLoading();

    void showError();

    void showLoading();

    void moveMapTo(LatLng selectedLatLng);
}
