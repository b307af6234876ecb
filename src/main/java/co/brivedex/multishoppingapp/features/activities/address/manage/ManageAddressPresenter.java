/*
 * Declares the list screen's presenter actions: load the address list and delete one address by
 * id.
 */
package co.brivedex.multishoppingapp.features.activities.address.manage;

import co.brivedex.multishoppingapp.common.base.BasePresenter;

public interface ManageAddressPresenter extends BasePresenter {
    void loadAddresses();

    void deleteAddress(int id);
}
