/*
 * Shows the user's saved addresses in a pull-to-refresh list and lets them add, edit or delete
 * one. injectDependencies fills apiInterface from the app component and builds the presenter with
 * it; onActivityReady sets up the adapter, title and refresh handler; each onResume starts the
 * presenter and reloads the list. The whole loaded response is kept in addressResponse, and edit,
 * delete confirmation and delete results index into its address list by adapter position. Deleting
 * goes through a confirmation sheet whose callback sends the chosen address's id.
 */
package co.brivedex.multishoppingapp.features.activities.address.manage;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.AddressBase;
import co.brivedex.multishoppingapp.Models.address.Address;
import co.brivedex.multishoppingapp.Sheets.ShowMessageSheet;
import co.brivedex.multishoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.multishoppingapp.common.snackbar.SnackbarUtils;
import co.brivedex.multishoppingapp.adapter.ManageAddressListAdapter;
import co.brivedex.multishoppingapp.features.activities.BaseActivity.BaseActivity;
import co.brivedex.multishoppingapp.features.activities.address.edit.NewAddressActivity;
import co.brivedex.multishoppingapp.mataco.R;

public class ManageAddressActivity extends BaseActivity implements ManageAddressView,
        ManageAddressListAdapter.AddressActionListener,
        ShowMessageSheet.MessageSheetListener {

    /**
     * Set to this in injectDependencies and used as the Context, fragment host and sheet listener.
     */
    private ManageAddressActivity activity;

    /**
     * Package-visible so ManageAddressInjector can assign it; it must hold a value before
     * injectDependencies builds the presenter.
     */
    ApiInterface apiInterface;

    @BindString(R.string.deletAddress)
    String strDeleteMsg;
    @BindString(R.string.yes)
    String strDeleteButton;
    @BindString(R.string.manageAddressList)
    String strTitle;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.empty_view_title1)
    TextView empty_title1;
    @BindView(R.id.empty_view_image)
    ImageView empty_image;
    @BindView(R.id.rvOrderAddress)
    RecyclerView rvOrderAddress;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout Refresh;
    @BindView(R.id.txtTitle)
    TextView txtTitle;

    private ManageAddressListAdapter addressAdapter;
    private ManageAddressPresenter presenter;
    /**
     * Position chosen in the last delete request; onMessageConfirmed and onAddressDeleted both
     * read it, so a newer request replaces it.
     */
    private int selectedIndex;
    /**
     * Null until the first list arrives; edit and delete look up addresses in it by position.
     */
    private Address addressResponse;

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_manage;
    }

    @Override
    public void onDeleteAddress(int index) {

        // The sheet gets this activity as its listener, so a confirmation calls
        // onMessageConfirmed.
        ShowMessageSheet sheet = ShowMessageSheet.newInstance(
                strDeleteMsg,
                strDeleteButton,
                activity);

        sheet.show(activity.getSupportFragmentManager(),
                sheet.getTag());
        selectedIndex = index;
    }

    @Override
    public void onAddressClick(AddressBase address) {
        // Selecting an address just closes the screen; the clicked address itself is not used
        // here.
        finish();
    }

    @Override
    public void onEditAddress(int index) {

        // Passes the address at the tapped position from the last loaded response to
        // NewAddressActivity.
        ActivityNavigator.startWithData(activity,
                NewAddressActivity.class,
                false,
                addressResponse.getResults().getAddress().get(index));

    }

    @Override
    public void injectDependencies() {
        activity = this;
        ((App) getApplication())
                .getAppComponent()
                .injectManageAddressActivity(this);

        // AddressManageApiImpl keeps the first ApiInterface it is given, so later instances of
        // this screen share that singleton.
        presenter = new AddressManagePresenter(this, AddressManageApiImpl.getInstance(apiInterface));
    }

    @Override
    public void setPresenter(final ManageAddressPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void releaseResources() {
        presenter.dispose();
    }

    @Override
    public void showMessage(final String message) {
        SnackbarUtils.show(
                activity,
                rvOrderAddress,
                message);
    }

    @Override
    public void hideLoading() {
        Refresh.setRefreshing(false);
    }

    @Override
    public void showError() {
        Refresh.setRefreshing(false);
        SnackbarUtils.show(
                activity,
                rvOrderAddress,
                activity.getResources().getString(R.string.serverErorr));
    }

    @Override
    public void showLoading() {
        Refresh.setRefreshing(true);
    }

    @Override
    public void hideLoadMore() {
        addressAdapter.setLoading(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the list reloads after returning from NewAddressActivity.
        presenter.start();
        presenter.loadAddresses();
    }

    @OnClick(R.id.imgBack)
    void backPress() {
        onBackPressed();
    }

    @Override
    public void showAddresses(Address response) {
        addressResponse = response;
        // Null results change nothing on screen: the adapter and empty view keep their previous
        // state, though addressResponse is already replaced.
        if (response.getResults() != null) {
            // For example, three addresses pass to state 2, hiding the empty view; a null or empty
            // list clears the adapter and shows the empty message.
            if ((response.getResults().getAddress() != null) && (response.getResults().getAddress().size() > 0)) {
                updateEmptyState(2);
                addressAdapter.setAddresses(response.getResults().getAddress());
            } else {
                addressAdapter.setAddresses(new java.util.ArrayList<>());
                updateEmptyState(0);
            }
        }
    }

    @OnClick(R.id.layoutAddAddress)
    void addNewAddress() {
        ActivityNavigator.startActivity(activity, NewAddressActivity.class, false);
    }

    @Override
    public void showLoadMore() {
        addressAdapter.setLoading(true);
    }

    @Override
    public void onMessageConfirmed() {
        // The id is looked up at confirmation time from the position saved in onDeleteAddress.
        presenter.deleteAddress(addressResponse.getResults().getAddress().get(selectedIndex).getId());
    }

    @Override
    public void onAddressDeleted(final String message,
                                 boolean success) {
        if (success) {
            // The row is removed from the response's own list, so later positions shift down by
            // one.
            addressResponse.getResults().getAddress().remove(selectedIndex);
            addressAdapter.notifyItemRemoved(selectedIndex);
            addressAdapter.notifyItemChanged(selectedIndex);
            addressAdapter.notifyDataSetChanged();

            // Removing the last of one address leaves size 0, so state 0 shows the empty message.
            updateEmptyState(addressResponse.getResults().getAddress().size() > 0 ? 2 : 0);
        }
        // The server's message is shown whether or not the delete succeeded.
        SnackbarUtils.show(
                activity,
                rvOrderAddress,
                message);
    }

    @Override
    public void onActivityReady(final Bundle savedInstanceState) {
        setupViews();
    }

    private void setupViews() {
        Refresh
                .setColorSchemeResources(
                        R.color.refresh1,
                        R.color.refresh2,
                        R.color.refresh3);

        rvOrderAddress
                .setNestedScrollingEnabled(false);

        addressAdapter = new ManageAddressListAdapter();
        rvOrderAddress.setAdapter(addressAdapter);
        addressAdapter.setListener(this);

        txtTitle.setText(strTitle);

        // Pull-to-refresh reloads the list without calling presenter.start().
        Refresh.setOnRefreshListener(this::refreshAddresses);
    }

    private void refreshAddresses() {
        presenter.loadAddresses();
    }

    // 0: empty list, 1: no connection, 2: hide the empty view
    private void updateEmptyState(int state) {
        // The view is made visible first and only state 2 hides it again; any value other than 0,
        // 1 or 2 leaves it visible with its previous image and text.
        empty_view.setVisibility(View.VISIBLE);


        switch (state) {
            case 0:
                empty_image.setImageResource(R.drawable.empty);
                empty_title1.setText(activity.getResources().getString(R.string.addressEmpty));
                break;
            case 1:
                empty_image.setImageResource(R.drawable.net);
                empty_title1.setText(activity.getResources().getString(R.string.nointernet));
                break;
            case 2:
                empty_view.setVisibility(View.GONE);
                break;
        }
    }
}
