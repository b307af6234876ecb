/*
 * Declares what the manage presenter calls on its screen: show the list or a message, toggle
 * loading and load-more states, report errors and deletion results.
 */
package co.brivedex.multishoppingapp.features.activities.address.manage;

import co.brivedex.multishoppingapp.Models.address.Address;
import co.brivedex.multishoppingapp.common.base.BaseView;

public interface ManageAddressView extends BaseView<ManageAddressPresenter> {

    void showMessage(String message);

    void hideLoading();

    void showError();

    void showLoading();

    void hideLoadMore();

    void showAddresses(Address addressList);

    void showLoadMore();

    void onAddressDeleted(String message,
                          boolean success);
}
