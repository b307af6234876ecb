/*
 * onViewReady wires the RecyclerView to a PaymentGateWayAdapter, shows the progress bar and
 * fetches the gateway list on the io scheduler. The result arrives on the main thread at
 * showBanks, or at showMessage on error. Tap callbacks from the adapter keep a single checked
 * gateway in banks. onDestroyView disposes the pending request and drops txtMessage.
 */
package co.brivedex.multishoppingapp.Sheets.selectBank;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Sheets.BaseBottomSheet;
import co.brivedex.multishoppingapp.adapter.PaymentGateWayAdapter;
import co.brivedex.multishoppingapp.mataco.R;
import co.brivedex.multishoppingapp.model.wallet.BankListResponse;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Picks the bank (payment gateway) for an online payment: lists the gateways with their logos;
 * the picked gateway's code goes to the listener and the sheet closes. A failed load shows the
 * server's message.
 */
public class SelectBankSheet extends BaseBottomSheet implements PaymentGateWayAdapter.GatewayClickListener {

    /** Set by SelectBankSheetInjector. */
    ApiInterface apiService;
    /** Set by SelectBankSheetInjector. */
    RequestManager requestManager;

    /**
     * Holds the bank-list request so onDestroyView can cancel it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private BankSelectListener listener;
    private List<BankListResponse.BankItem> banks = new ArrayList<>();
    private PaymentGateWayAdapter adapter;
    private TextView txtMessage;
    private ProgressBar progressBar;

    /**
     * With this constructor listener stays null, so a pick only closes the sheet.
     */
    public SelectBankSheet() {
    }

    public SelectBankSheet(BankSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.sheet_select_bank;
    }

    @Override
    public void initDependencies() {
        App.getInstance().getAppComponent().injectSelectBankSheet(this);
    }

    @Override
    public void setupViews() {
    }

    @Override
    public void onViewReady() {
        View view = requireView();
        RecyclerView rvBanks = view.findViewById(R.id.rvBanks);
        txtMessage = view.findViewById(R.id.txtMessage);
        progressBar = view.findViewById(R.id.progressBar);
        adapter = new PaymentGateWayAdapter(requestManager);
        adapter.setListener(this);
        rvBanks.setAdapter(adapter);
        progressBar.setVisibility(View.VISIBLE);
        // The progress bar stays visible until showBanks or showMessage hides it.
        disposables.add(apiService.getBankList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showBanks, error -> showMessage(getString(R.string.serverErorr))));
    }

    private void showBanks(BankListResponse response) {
        progressBar.setVisibility(View.GONE);
        // Any success value other than 1 shows the server's user_message; showMessage falls back
        // to the generic server error text when that is null or empty.
        if (response.getSuccess() != 1) {
            showMessage(response.getUser_message());
            return;
        }
        // A null results object, a null list and an empty list all show the no-bank text.
        if (response.getResults() == null || response.getResults().getBanks() == null || response.getResults().getBanks().isEmpty()) {
            showMessage(getString(R.string.noBankFound));
            return;
        }
        // banks is kept so the check handlers can walk it and index it by adapter position.
        banks = response.getResults().getBanks();
        adapter.setItems(banks);
    }

    private void showMessage(String message) {
        // Returns early if the views are not set up yet or were released in onDestroyView.
        if (txtMessage == null)
            return;
        progressBar.setVisibility(View.GONE);
        txtMessage.setText(message != null && !message.isEmpty() ? message : getString(R.string.serverErorr));
        txtMessage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBankChecked(int position, BankListResponse.BankItem item) {
        // Clearing every flag first leaves only the tapped gateway checked; its code goes to the
        // listener before the sheet dismisses.
        for (BankListResponse.BankItem bank : banks)
            bank.setChecked(false);
        item.setChecked(true);
        adapter.notifyDataSetChanged();
        if (listener != null)
            listener.onBankSelected(item.getCode());
        dismiss();
    }

    @Override
    public void onBankUnchecked(int position) {
        // position indexes banks, so an index outside the list throws IndexOutOfBoundsException.
        banks.get(position).setChecked(false);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        // clear disposes the pending request, so no callback touches the released views. It also
        // leaves the container usable if the view is created again.
        disposables.clear();
        txtMessage = null;
        super.onDestroyView();
    }

    /**
     * Receives the code of the picked bank.
     */
    public interface BankSelectListener {
        void onBankSelected(String bankCode);
    }
}
