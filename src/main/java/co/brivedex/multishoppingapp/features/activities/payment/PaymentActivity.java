/*
 * Runs the checkout screen for a cart passed in the intent. It shows the totals and lets the user
 * pick a delivery address, a delivery time and a payment type, then creates the orders and pays
 * for them. On each resume, reloadData asks the presenter for the wallet, the market and the
 * addresses, and the answers come back through showAppMenu, showMarketInfo and showAddress. Time
 * and payment-type choices arrive on the app-wide Rx bus in handlePaymentEvent. The flow then runs
 * refreshPayment, confirmOrder, the confirm sheet, onMessageConfirmed (via the bank sheet for
 * online), submitOrder, showOrderCreated, requestPayment and showPayment. These steps share
 * payableTotal, paymentType, addressId, bankCode and orderIds.
 */
package co.brivedex.multishoppingapp.features.activities.payment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.CartDao;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.AddressBase;
import co.brivedex.multishoppingapp.Models.BaseModel.CartBase;
import co.brivedex.multishoppingapp.Models.BaseModel.CartItemEntity;
import co.brivedex.multishoppingapp.Models.BaseModel.MarketSearchResponse;
import co.brivedex.multishoppingapp.Models.BaseModel.Markets;
import co.brivedex.multishoppingapp.Models.BaseModel.PayRequest;
import co.brivedex.multishoppingapp.Models.BaseModel.PaymentTypeItem;
import co.brivedex.multishoppingapp.Models.address.Address;
import co.brivedex.multishoppingapp.Models.order.OrderCreate;
import co.brivedex.multishoppingapp.Models.order.OrderRequest;
import co.brivedex.multishoppingapp.Sheets.PaymentTypeSheet;
import co.brivedex.multishoppingapp.Sheets.ShowMessageSheet;
import co.brivedex.multishoppingapp.Sheets.TimeListSheet;
import co.brivedex.multishoppingapp.Sheets.selectBank.SelectBankSheet;
import co.brivedex.multishoppingapp.Sheets.walletCharge.WalletChargeSheet;
import co.brivedex.multishoppingapp.common.snackbar.SnackbarUtils;
import co.brivedex.multishoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.multishoppingapp.common.constants.AppConstants;
import co.brivedex.multishoppingapp.common.utils.AppUtils;
import co.brivedex.multishoppingapp.common.session.SessionManager;
import co.brivedex.multishoppingapp.mataco.R;
import co.brivedex.multishoppingapp.adapter.PaymentAddressAdapter;
import co.brivedex.multishoppingapp.data.menu.ApiResponse;
import co.brivedex.multishoppingapp.model.wallet.ChargeResponse;
import co.brivedex.multishoppingapp.features.activities.BaseActivity.BaseActivity;
import co.brivedex.multishoppingapp.features.activities.address.edit.NewAddressActivity;
import co.brivedex.multishoppingapp.features.activities.order.detail.OrderDetailActivity;
import co.brivedex.multishoppingapp.features.activities.order.list.OrderListParentActivity;

import com.bumptech.glide.RequestManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PaymentActivity extends BaseActivity implements
        PaymentView,
        PaymentAddressAdapter.AddressSelectListener,
        ShowMessageSheet.MessageSheetListener,
        SelectBankSheet.BankSelectListener {


    //region Variable
    @Inject
    ApiInterface apiInterface;
    /**
     * Holds this activity. It is set first in injectDependencies and used as the host for sheets,
     * snackbars and resources.
     */
    private PaymentActivity context;
    private PaymentPresenter presenter;
    private PaymentAddressAdapter addressAdapter;
    /**
     * Set from showAppMenu and 0 until the menu arrives. confirmOrder compares it with
     * payableTotal, and layoutAddCredit uses it to size the top-up.
     */
    private int walletBalance;
    /**
     * Cart payable plus the selected address's delivery cost when that cost is positive.
     * bindCartTotals, onAddressSelected and onAddressDeselected each recompute it from the cart's
     * payable string.
     */
    private double payableTotal;
    /**
     * One of the PaymentTypeSheet TYPE_ values, taken from a bus event. It is 0 until a type is
     * picked and is sent in both OrderRequest and PayRequest.
     */
    private int paymentType;
    private CartDao cartDao;

    /**
     * Unwrapped from the "list" intent extra. The screen relies on it being present, because
     * bindCartTotals and both address callbacks read its payable and date.
     */
    private CartBase cart;
    /**
     * Copied from the first selected address by findSelectedAddress and sent in OrderRequest. When
     * delivery is disabled it keeps its last value, starting at 0.
     */
    private int addressId;
    @BindView(R.id.imgShow)
    ImageView imgShow;
    @BindView(R.id.layoutAddress)
    RelativeLayout layoutAddress;
    @BindView(R.id.rvAddress)
    RecyclerView rvAddress;
    @BindView(R.id.txtTotalPrice)
    TextView txtTotalPrice;
    @BindView(R.id.txtDate)
    TextView txtDate;
    @BindView(R.id.txtTime)
    TextView txtTime;
    @BindView(R.id.txtWalletPrice)
    TextView txtWalletPrice;
    @BindView(R.id.txtAddress)
    TextView txtAddress;
    @BindView(R.id.layoutParent)
    ConstraintLayout layoutParent;
    @Inject
    RequestManager requestManager;
    @BindView(R.id.txtPercent)
    TextView txtPercent;
    @BindView(R.id.txtPrice)
    TextView txtPrice;
    @BindView(R.id.txtTitlePaymentType)
    TextView txtTitlePaymentType;
    @BindView(R.id.txtPost)
    TextView txtPost;
    @BindView(R.id.layoutPostPrice)
    LinearLayout layoutPostPrice;
    @BindView(R.id.txtTimeDesc)
    TextView txtTimeDesc;

    @BindView(R.id.toolbar_title)
    TextView txtTitle;
    @BindView(R.id.txtTitlePaymentDesc)
    TextView txtPaymentDesc;
    @BindView(R.id.edtDec)
    EditText edtDec;
    @Inject
    AppDatabase database;
    @Inject
    SessionManager sessionManager;
    @BindView(R.id.layoutPayment)
    RelativeLayout layoutPayment;
    @BindView(R.id.addressLayout)
    ConstraintLayout addressLayout;
    @BindString(R.string.payment)
    String strTitle;
    @BindString(R.string.cashPayment)
    String strCash;
    @BindString(R.string.walletPayment)
    String strWallet;
    @BindString(R.string.payByCredit)
    String strCredit;
    @BindString(R.string.onlinePayment)
    String strOnline;
    @BindString(R.string.regOrder)
    String strSendOrderButtonText;
    @BindString(R.string.regOrderMsg)
    String strSendOrderMsg;
    @BindString(R.string.haveCredit)
    String strHaveCredit;
    @BindString(R.string.noCredit)
    String strNoCredit;
    @BindString(R.string.addAddressFirst)
    String strAddAddressFirst;
    @BindString(R.string.fastTimeDelivery)
    String strFastTimeDelivery;
    /**
     * Whether the address panel is open. The arrow icon and layoutAddress visibility are switched
     * together with it.
     */
    private boolean addressExpanded = false;
    private List<AddressBase> addresses = new ArrayList<>();
    private List<CartItemEntity> cartItems = new ArrayList<>();
    private Markets market;
    /**
     * Becomes false once the market reports no delivery. Nothing in this class sets it back to
     * true.
     */
    private boolean deliveryEnabled = true;
    /**
     * Gates the payment flow while delivery is enabled. findSelectedAddress only ever sets it to
     * true, so onAddressDeselected is what clears it.
     */
    private boolean addressSelected = false;
    /**
     * Last time string from the bus. It is handed back to TimeListSheet as the current choice and
     * sent in OrderRequest.
     */
    private String deliveryTime = "";
    private String paymentTitle = "";
    /**
     * Empty until onBankSelected runs, so non-online payments send an empty bank code.
     */
    private String bankCode = "";
    /**
     * Ids of the orders from the last showOrderCreated. After payment, the first one opens the
     * order detail screen.
     */
    private List<Integer> orderIds = new ArrayList<>();

    //endregion


    @Override
    @SuppressLint({"SetTextI18n"})
    public void onAddressSelected(int position, AddressBase address) {
        // Clears every other mark so only one address is selected; findSelectedAddress takes the
        // first marked entry.
        for (int i = 0; i < addresses.size(); i++) {
            addresses.get(i).setSelected(false);
        }
        addresses.get(position).setSelected(true);
        addressAdapter.notifyDataSetChanged();
        txtAddress.setText(addresses.get(position).getAddress());
        // A delivery cost of -1 or 0 means no charge: the post row is hidden and the total is the
        // cart payable alone. With payable "100000" and cost 15000, the else branch gives 115000.
        if (address.getDelivery_cost() == -1 || address.getDelivery_cost() == 0) {
            layoutPostPrice.setVisibility(View.GONE);
            payableTotal = Double.parseDouble(cart.getPayable());
            txtTotalPrice.setText(AppUtils.formatPrice(String.valueOf(payableTotal))
                    + " " + sessionManager.getCurrency());
        } else {
            layoutPostPrice.setVisibility(View.VISIBLE);
            txtPost.setText(AppUtils.formatPrice(String.valueOf(address.getDelivery_cost())) + " " + sessionManager.getCurrency());
            payableTotal = Double.parseDouble(cart.getPayable()) + address.getDelivery_cost();
            txtTotalPrice.setText(AppUtils.formatPrice(String.valueOf(payableTotal))
                    + " " + sessionManager.getCurrency());
        }
        // Only the flag is set here; addressId is read from the marked entry later by
        // findSelectedAddress.
        addressSelected = true;
    }


    @Override
    @SuppressLint("SetTextI18n")
    public void onAddressDeselected(int position) {
        // Only the tapped entry is unmarked, and the total falls back to the payable without
        // delivery.
        addresses.get(position).setSelected(false);
        addressAdapter.notifyDataSetChanged();
        payableTotal = Double.parseDouble(cart.getPayable());
        txtTotalPrice.setText(AppUtils.formatPrice(String.valueOf(payableTotal))
                + " " + sessionManager.getCurrency());
        layoutPostPrice.setVisibility(View.GONE);
        // Since findSelectedAddress never sets the flag to false, clearing it here makes the next
        // payment attempt ask for an address again.
        addressSelected = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume makes addresses added in NewAddressActivity and wallet top-ups
        // show when the user returns.
        reloadData();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void refreshPayment() {
        // The items are re-read from the Room cart table just before confirming; this list becomes
        // the items of OrderRequest.
        cartItems.clear();
        cartItems = cartDao.getAll();
        // With delivery on, an address must be marked; otherwise a snackbar asks for one and the
        // panel is opened instead of confirming.
        if (deliveryEnabled) {
            findSelectedAddress();
            if (!addressSelected) {
                SnackbarUtils.show(context, txtDate, strAddAddressFirst);
                if (!addressExpanded) {
                    addressExpanded = true;
                    imgShow.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_expand_less_black_24dp));
                    layoutAddress.setVisibility(View.VISIBLE);
                }
            } else
                confirmOrder();
            // Returning here keeps the delivery branch from reaching the second confirmOrder
            // below.
            return;
        }
        confirmOrder();

    }

    private void findSelectedAddress() {
        // On an empty list, addressId and addressSelected keep their previous values.
        if (addresses == null || addresses.size() <= 0) return;
        for (int i = 0; i < addresses.size(); i++) {
            if (addresses.get(i).isSelected()) {
                addressId = addresses.get(i).getId();
                addressSelected = true;
                break;
            }
        }
    }

    /**
     * Each presenter call answers asynchronously through a view callback. Addresses are requested
     * only once the adapter exists, which setupAddressList ensures. bindCartTotals runs now with
     * the current state and again when showMarketInfo arrives.
     */
    public void reloadData() {
        presenter.loadAppMenu();
        presenter.loadMarketInfo();
        if (presenter != null && addressAdapter != null)
            presenter.loadAddress(AppConstants.DEFAULT_ADDRESS_TYPE);
        bindCartTotals();
    }

    /** The app-bus subscription, released with the screen. */
    private io.reactivex.disposables.Disposable busSubscription;

    @Override
    public void releaseResources() {
        busSubscription.dispose();
        presenter.dispose();
    }

    @Override
    public void showMessage(String message) {
        SnackbarUtils.show(context, txtDate, message);
    }

    @Override
    public void showMarketInfo(MarketSearchResponse response) {
        // The market is kept for PaymentTypeSheet, and the totals are bound again so its
        // have_delivery flag takes effect.
        market = response.getResults().getMarket();
        bindCartTotals();
    }

    @Override
    public void showOrderCreated(OrderCreate orderCreate) {
        // Every created order id is collected and paid for in one request, using the chosen type
        // and the bank code.
        if (orderCreate.getResults() != null && orderCreate.getResults().getOrder() != null) {
            // Cleared first so that ids from an earlier attempt are not paid for again.
            orderIds.clear();
            for (int i = 0; i < orderCreate.getResults().getOrder().size(); i++
            ) {
                orderIds.add(orderCreate.getResults().getOrder().get(i).getId());
            }
            presenter.requestPayment(new PayRequest(orderIds, paymentType, bankCode));
        } else {
            // The response held no orders, so no payment request is sent.
            SnackbarUtils.show(context, txtDate, context.getResources().getString(R.string.serverErorr));
        }
    }

    private void handlePaymentEvent(Object o) throws Exception {
        // String events are delivery times. The description line shows only when the fast-delivery
        // option is chosen, and the null checks skip views that are not bound.
        if (o instanceof String && txtTime != null && txtTimeDesc != null) {
            txtTime.setText(o + "");
            deliveryTime = o + "";
            txtTimeDesc.setVisibility(o.equals(strFastTimeDelivery) ? View.VISIBLE : View.GONE);
        }
        // PaymentTypeItem events store the type and title and rebuild the confirmation text before
        // the flow continues.
        if (o instanceof PaymentTypeItem) {
            if (txtTitlePaymentType == null)
                return;
            paymentTitle = ((PaymentTypeItem) o).getTitle();
            paymentType = ((PaymentTypeItem) o).getType();
            // Uses payableTotal as it stands, so the amount includes the selected address's
            // delivery cost.
            String payAmount = "<big><b>" + AppUtils.formatPrice(String.valueOf(payableTotal)) + " " + sessionManager.getCurrency() + "</b></big>";
            String payType = "";
            // A type matching none of the four cases leaves payType empty in the message.
            switch (paymentType) {
                case PaymentTypeSheet.TYPE_WALLET:
                    payType = "<big><b>" + strWallet + "</b></big>";
                    break;
                case PaymentTypeSheet.TYPE_ONLINE:
                    payType = "<big><b>" + strOnline + "</b></big>";
                    break;
                case PaymentTypeSheet.TYPE_CASH:
                    payType = "<big><b>" + strCash + "</b></big>";
                    break;
                case PaymentTypeSheet.TYPE_CREDIT:
                    payType = "<big><b>" + strCredit + "</b></big>";
                    break;
            }
            // The regOrderMsg template is filled with the bold amount and the bold type name and
            // shown by confirmOrder's sheet.
            strSendOrderMsg = getResources().
                    getString(R.string.regOrderMsg,
                            payAmount,
                            payType);

            // refreshPayment runs 50 ms later on the looper of this thread, which is the main
            // thread because of observeOn.
            new Handler().postDelayed(this::refreshPayment, 50);
        }
    }

    private void confirmOrder() {
        // online and cash orders need no wallet balance
        if (paymentType == PaymentTypeSheet.TYPE_ONLINE || paymentType == PaymentTypeSheet.TYPE_CASH || walletBalance >= payableTotal) {
            ShowMessageSheet sheet = ShowMessageSheet.newInstance(
                    strSendOrderMsg
                    , strSendOrderButtonText,
                    PaymentActivity.this);
            // Confirming this sheet calls onMessageConfirmed.
            AppUtils.showSheet(context, sheet);

        } else {
            layoutAddCredit();
        }
    }

    @Override
    public void showLoading() {
        // layoutParent serves as the loading overlay; onRequestComplete hides it again.
        layoutParent.setVisibility(View.VISIBLE);
    }

    @Override
    public void showServerError() {
        SnackbarUtils.show(context, txtDate, context.getResources().getString(R.string.serverErorr));

    }

    @Override
    public void onRequestComplete() {
        layoutParent.setVisibility(View.GONE);
    }

    @Override
    public void onActivityReady(Bundle savedInstanceState) {
        // The list and the bus subscription are set up once the activity is ready, before onResume
        // calls reloadData.
        setupAddressList();
    }

    @SuppressWarnings("unchecked")
    @SuppressLint({"CheckResult", "SetTextI18n"})
    private void setupAddressList() {
        txtTitle.setText(strTitle);
        addressAdapter = new PaymentAddressAdapter(context);
        addressAdapter.setAddressSelectListener(this);
        rvAddress.setAdapter(addressAdapter);
        // Every object posted on the app-wide bus reaches handlePaymentEvent on the main thread.
        // The subscription is kept so releaseResources can end it.
        busSubscription = App.getRxBus().toObservable().
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(o -> handlePaymentEvent(o));

    }

    @Override
    public int getLayoutId() {
        // Layout for this screen.
        return R.layout.activity_payment;
    }

    @Override
    public void injectDependencies() {
        // Injection must come before the next lines, since they use database and apiInterface. The
        // presenter wraps the repository singleton built from apiInterface.
        context = this;
        ((App) getApplication()).getAppComponent().injectPaymentActivity(this);
        cartDao = database.getInstance(App.getContext()).cartDao();
        presenter = new PaymentPresenterImpl(this,
                PaymentRepositoryImpl.getInstance(apiInterface));
        // cart is only assigned when the extra exists.
        if (getIntent().getParcelableExtra("list") != null) {
            cart = Parcels.unwrap(getIntent().getParcelableExtra("list"));
        }
    }

    @Override
    public void setPresenter(PaymentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showAppMenu(ApiResponse response) {
        // The wallet value is shown formatted and stored as an int for the balance checks.
        txtWalletPrice.setText(AppUtils.formatPrice(String.valueOf(response.getResults().getWallet())) + " " + sessionManager.getCurrency());
        walletBalance = response.getResults().getWallet();
    }

    @Override
    public void showPayment(ChargeResponse response) {

        // online payment opens the bank link
        if (paymentType == PaymentTypeSheet.TYPE_ONLINE && response.getResults().getUrl() != null) {
            // The bank page handles the rest; the cart is not cleared on this path.
            AppUtils.openLink(PaymentActivity.this, response.getResults().getUrl());

        } else {
            // Any other type, or an online response without a URL, counts as paid: the cart table
            // is emptied, the counter is updated, and the first order or the order list is opened.
            cartDao.deleteAll();
            App.getCartCounter().setCount(AppUtils.getCartCount(cartDao) + "");
            if (orderIds != null && orderIds.size() > 0) {
            ActivityNavigator.startWithId(PaymentActivity.this,
                    OrderDetailActivity.class, true, orderIds.get(0), "");
            } else {
                ActivityNavigator.startActivity(PaymentActivity.this,
                        OrderListParentActivity.class, true);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void bindCartTotals() {
        // " - " is shown when the cart has no date.
        txtDate.setText(cart.getDate() != null ? cart.getDate() + "" : " - ");
        // The total is rebuilt from the cart payable each time, so delivery cost is added once,
        // not on top of an earlier total.
        payableTotal = Double.parseDouble(cart.getPayable());
        // A picked address keeps its delivery cost in the total when the totals are bound again.
        for (AddressBase picked : addresses)
            if (picked.isSelected() && picked.getDelivery_cost() > 0) payableTotal += picked.getDelivery_cost();
        // A market without delivery hides both address sections and turns off the address check in
        // refreshPayment and credit.
        if (market != null && market.getHave_delivery() == 0) {
            addressLayout.setVisibility(View.GONE);
            layoutAddress.setVisibility(View.GONE);
            deliveryEnabled = false;
        }
        txtTotalPrice.setText(AppUtils.formatPrice(String.valueOf(payableTotal))
                + " " + sessionManager.getCurrency());
        // Price and discount come straight from the cart and do not depend on the address.
        txtPrice.setText(AppUtils.formatPrice(String.valueOf(cart.getTotal_price()))
                + " " + sessionManager.getCurrency());
        txtPercent.setText(AppUtils.formatPrice(String.valueOf(cart.getTotal_discount()))
                + " " + sessionManager.getCurrency());
    }

    @Override
    public void showAddress(Address address) {
        // An answer with no results or no address list leaves the current list and adapter as they
        // are.
        if (address.getResults() == null || address.getResults().getAddress() == null)
            return;
        // A reloaded list keeps the address picked before the reload.
        for (AddressBase fresh : address.getResults().getAddress())
            for (AddressBase picked : addresses)
                if (picked.isSelected() && picked.getId() == fresh.getId()) fresh.setSelected(true);
        // The fresh list, now carrying the earlier mark, replaces the old one for
        // findSelectedAddress and the total.
        addresses = address.getResults().getAddress();
        addressAdapter.setAddresses(address.getResults().getAddress());

        // The text shows the default address, else the first one; this only sets the text and
        // marks nothing as selected.
        for (int i = 0; i < address.getResults().getAddress().size(); i++) {
            if (address.getResults().getAddress().get(i).getIs_default() == 1) {
                txtAddress.setText(address.getResults().getAddress().get(i).getAddress());
                return;
            }
        }
        if (address.getResults().getAddress().size() > 0) {

            txtAddress.setText(address.getResults().getAddress().get(0).getAddress());
        }
    }


    //region OnClick

    @OnClick(R.id.toolbar_menu)
    void backPress() {
        // The toolbar menu view acts as the back button.
        onBackPressed();
    }

    @OnClick(R.id.layoutAddCredit)
    void layoutAddCredit() {
        // The shortfall is measured against the payable total shown, delivery cost included. With a
        // payable of 120000 and a balance of 50000 the sheet gets "70000". With a balance at or
        // above the payable it gets "0".
        WalletChargeSheet sheet = WalletChargeSheet.newInstance(
                String.valueOf
                        (Math.round(payableTotal > walletBalance ? payableTotal - walletBalance : 0)));
        // The sheet is given the rounded shortfall as a string.
        AppUtils.showSheet(context, sheet);
    }

    @OnClick({R.id.imgShow, R.id.addressLayout})
    @SuppressLint("UseCompatLoadingForDrawables")
    void showAddressList() {
        // Each tap switches the panel and its arrow icon together.
        if (!addressExpanded) {
            addressExpanded = true;
            imgShow.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_expand_less_black_24dp));
            layoutAddress.setVisibility(View.VISIBLE);
        } else {
            addressExpanded = false;
            imgShow.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_expand_more_black_24dp));
            layoutAddress.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.layoutPayment)
    @SuppressLint("UseCompatLoadingForDrawables")
    void credit() {
        // Runs first so addressId matches the marked address before any payment type is chosen.
        findSelectedAddress();
        if (deliveryEnabled) {
            if (!addressSelected) {
                SnackbarUtils.show(context, txtDate, strAddAddressFirst);
                if (!addressExpanded) {
                    addressExpanded = true;
                    imgShow.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_expand_less_black_24dp));
                    layoutAddress.setVisibility(View.VISIBLE);
                }
                return;
            }
        }
        // The sheet is handed an empty title on every opening.
        paymentTitle = "";
        // Until market info arrives, tapping does nothing.
        if (market == null) return;
        PaymentTypeSheet sheet = PaymentTypeSheet.newInstance(paymentTitle, walletBalance, market);
        AppUtils.showSheet(context, sheet);
    }

    @OnClick(R.id.txtAddNewAddress)
    void addNewAddress() {
        // When the user returns, onResume reloads the address list.
        ActivityNavigator.startActivity(PaymentActivity.this, NewAddressActivity.class, false);
    }

    @OnClick(R.id.timeLayout)
    void timeLayout() {
        // The current time is passed in so the sheet knows the last choice.
        TimeListSheet sheet = TimeListSheet.newInstance(deliveryTime);
        AppUtils.showSheet(context, sheet);
    }

    @Override
    public void onBankSelected(String bankCode) {
        // Reached only from SelectBankSheet, which onMessageConfirmed opens for online payment.
        // The order fields match the non-online path.
        this.bankCode = bankCode;
        // The bank code is kept for the later payment request. The order itself takes its description
        // from the text field.
        presenter.submitOrder(new OrderRequest(cartItems, edtDec.getText().toString(), addressId, paymentType, 71, deliveryTime));

    }

    /**
     * Called when the user confirms the sheet opened by confirmOrder.
     */
    @Override
    public void onMessageConfirmed() {
        // online payment asks for a bank first
        if (paymentType == PaymentTypeSheet.TYPE_ONLINE) {
            SelectBankSheet selectBankSheet = new SelectBankSheet(this);
            AppUtils.showSheet(context, selectBankSheet);
        } else {
            // Other types create the order at once; payment then follows in showOrderCreated with
            // an empty bank code.
            presenter.submitOrder(new OrderRequest(cartItems, edtDec.getText().toString(), addressId, paymentType, 71, deliveryTime));

        }
    }
    //endregion
}
