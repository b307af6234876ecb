/*
 * Bottom sheet where the user enters a charge amount, picks one payment bank, submits, and is then
 * sent to the URL the charge returns. initDependencies injects services, builds the presenter over
 * the shared repository and reads the starting amount. setupViews then wires price formatting and
 * button enabling, asks the presenter for banks and fills in that amount. Banks arrive through
 * showBankList and are kept in bankItems. The adapter's check callbacks update that list, and
 * Submit reads the selection from it. The loading, message and error callbacks are driven by the
 * presenter on the main thread.
 */
package co.brivedex.multishoppingapp.Sheets.walletCharge;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Core.customViews.PriceTextWatcher;
import co.brivedex.multishoppingapp.Sheets.BaseBottomSheet;
import co.brivedex.multishoppingapp.common.snackbar.SnackbarUtils;
import co.brivedex.multishoppingapp.common.utils.AppUtils;
import co.brivedex.multishoppingapp.common.session.SessionManager;
import co.brivedex.multishoppingapp.adapter.PaymentGateWayAdapter;
import co.brivedex.multishoppingapp.model.wallet.BankListResponse;
import co.brivedex.multishoppingapp.model.wallet.ChargeRequest;
import co.brivedex.multishoppingapp.model.wallet.ChargeResponse;
import co.brivedex.multishoppingapp.mataco.R;

import com.bumptech.glide.RequestManager;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class WalletChargeSheet extends BaseBottomSheet implements WalletChargeView, PaymentGateWayAdapter.GatewayClickListener {

    @Inject
    public SessionManager sessionManager;
    @Inject
    RequestManager requestManager;
    @Inject
    ApiInterface apiService;
    @BindView(R.id.etxtPrice)
    EditText etxtPrice;

    @BindView(R.id.layoutEtxtPrice)
    TextInputLayout layoutEtxtPrice;
    @BindView(R.id.rvShetabGateWays)
    RecyclerView rvShetabGateWays;
    @BindView(R.id.include)
    View attach_Payment_Shetab;
    @BindView(R.id.layout_loading)
    ConstraintLayout layout_loading;
    @BindView(R.id.submit)
    Button btnPay;

    @BindString(R.string.noBankFound)
    String strNoBankFound;

    /**
     * This field is assigned twice with the same object: once through setPresenter from the
     * presenter's constructor, and again by the assignment in initDependencies.
     */
    private WalletChargePresenter presenter;
    private PaymentGateWayAdapter gatewayAdapter;
    /**
     * An empty string means no bank is chosen. Submit recomputes this value from bankItems on
     * every click.
     */
    private String selectedBankCode = "";
    /**
     * The list starts empty, so pressing Submit before the banks arrive finds no checked item and
     * asks the user to pick a bank.
     */
    private List<BankListResponse.BankItem> bankItems = new ArrayList<>();

    /**
     * The amount is stored under the key "String", which is the key initDependencies reads back.
     */
    public static WalletChargeSheet newInstance(String price) {
        Bundle args = new Bundle();
        args.putString("String", price);
        WalletChargeSheet fragment = new WalletChargeSheet();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Keeps "0" when the sheet has no arguments; otherwise initDependencies replaces it with the
     * argument value.
     */
    private String initialAmount = "0";


    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public void onChargeSuccess(ChargeResponse response) {
        // The sheet is dismissed first, and then the URL from the response results is opened from
        // the host activity.
        dismiss();
        AppUtils.openLink(getActivity(), response.getResults().getUrl());
    }

    @Override
    public void setupViews() {
        // Needs sessionManager, so injection in initDependencies must already have run.
        layoutEtxtPrice.setHint(getResources().getString(R.string.hintPrice, sessionManager.getPriceHint()));
        etxtPrice.addTextChangedListener(new PriceTextWatcher(etxtPrice));
        etxtPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The pay button is enabled only while AppUtils.isValid accepts the current text
                // of the field.
                btnPay.setEnabled(AppUtils.isValid(s.toString()));
            }
        });

        // Needs the presenter created in initDependencies. The bank request starts before the
        // amount is filled in.
        presenter.loadBankList();

        // setText comes after both watchers are attached, so the starting amount is formatted and
        // sets the button state. For example, the default "0" enables the button only if
        // AppUtils.isValid("0") is true.
        etxtPrice.setText(initialAmount);
    }

    @Override
    public void initDependencies() {
        ((App) Objects.requireNonNull(getActivity()).getApplication()).getAppComponent().injectWalletChargeSheet(this);

        // apiService must be injected before this line, because it is passed to the repository
        // here. A repository that already exists keeps whatever service it was first given.
        this.presenter = new WalletChargePresenterImpl(this, WalletChargeRepository.getInstance(apiService));

        // Without arguments, initialAmount stays "0".
        if (getArguments() != null) {
            initialAmount = getArguments().getString("String");
        }
    }

    @Override
    public void onViewReady() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.sheet_wallet_charge;
    }

    @Override
    public void onAttachContext(Context context) {

    }

    public String getEnteredPrice() {
        // Returns the field text after PriceTextWatcher.stripFormatting; this is the amount that
        // goes into the charge request.
        return PriceTextWatcher.stripFormatting(etxtPrice.getText().toString());
    }

    public void renderBankItems(List<BankListResponse.BankItem> bankItems) {
        // The same list is kept here and given to the adapter. Submit and the two check callbacks
        // read it by position.
        this.bankItems = bankItems;
        // The gateway section is shown only once at least one bank has arrived.
        attach_Payment_Shetab.setVisibility(View.VISIBLE);
        gatewayAdapter = new PaymentGateWayAdapter(requestManager);
        gatewayAdapter.setItems(bankItems);
        gatewayAdapter.setListener(this);
        rvShetabGateWays.setAdapter(gatewayAdapter);
    }

    @OnClick(R.id.submit)
    public void Submit() {
        // Cleared on every click, so a bank that was checked earlier and then unchecked is not
        // reused.
        selectedBankCode = "";
        // If several items were checked, the last one wins. For example, with [A unchecked, B
        // checked with code "X"] the result is "X".
        for (int x = 0; x < bankItems.size(); x++) {
            if (bankItems.get(x).isChecked())
                selectedBankCode = bankItems.get(x).getCode();
        }
        // The bank is checked before the amount. With no bank and an empty amount, the user sees
        // only the "select bank" message.
        if (selectedBankCode.equals(""))
            Toast.makeText(getActivity(), Objects.requireNonNull(getActivity()).getResources().getString(R.string.selectBank), Toast.LENGTH_SHORT).show();
        else {
            if (!getEnteredPrice().equals("")) {
                presenter.submitCharge(ChargeRequest.create(getEnteredPrice(), selectedBankCode));
            } else
                Toast.makeText(getActivity(), Objects.requireNonNull(getActivity()).getResources().getString(R.string.setPrice), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setPresenter(WalletChargePresenter presenterImpl) {
        this.presenter = presenterImpl;
    }

    public void setPriceText(String price) {
        // setText fires both watchers, so preset amounts are formatted and update the button like
        // typed ones.
        etxtPrice.setText(price);
    }

    @Override
    public void showMessage(String msg) {
        SnackbarUtils.show(Objects.requireNonNull(getActivity()), etxtPrice, msg);

    }

    @Override
    public void hideLoading() {
        // Restores the pay button that showLoading hid.
        btnPay.setVisibility(View.VISIBLE);
        layout_loading.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        SnackbarUtils.show(Objects.requireNonNull(getActivity()), etxtPrice, getResources().getString(R.string.serverErorr));

    }

    @Override
    public void showLoading() {
        // Hiding the pay button while a charge runs stops a second submission until hideLoading.
        btnPay.setVisibility(View.GONE);
        layout_loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void showBankList(BankListResponse bankList) {
        // Without any gateway there is nothing to pay with, so the sheet closes
        if (bankList.getResults() != null) {
            // A missing results object and an empty bank list both end with the same message and
            // dismissal.
            if (bankList.getResults().getBanks().size() > 0) {
                renderBankItems(bankList.getResults().getBanks());
            } else {
                Toast.makeText(getActivity(), strNoBankFound + "", Toast.LENGTH_SHORT).show();
                dismiss();
            }
        } else {
            Toast.makeText(getActivity(), strNoBankFound + "", Toast.LENGTH_SHORT).show();
            dismiss();
        }

    }

    @OnClick(R.id.txtPrice1)
    public void txtPrice1() {
        // Preset amount; it passes through setPriceText and so through the field's watchers.
        setPriceText("50000");
    }

    @OnClick(R.id.txtPrice2)
    public void txtPrice2() {
        setPriceText("100000");
    }

    @OnClick(R.id.txtPrice3)
    public void txtPrice3() {
        setPriceText("300000");
    }

    @Override
    public void onBankUnchecked(int position) {
        // Only this item is cleared. If it was the selection, Submit will now find no bank.
        bankItems.get(position).setChecked(false);
        gatewayAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBankChecked(int position, BankListResponse.BankItem gatewayItem) {
        // Clearing every item before checking the tapped one leaves exactly one item checked.
        // notifyDataSetChanged then redraws all rows.
        for (int x = 0; x < bankItems.size(); x++)
            bankItems.get(x).setChecked(false);
        bankItems.get(position).setChecked(true);
        gatewayAdapter.notifyDataSetChanged();
    }
}
