/*
 * Screen that shows the wallet balance and its transaction list. injectDependencies fills the
 * injected fields and builds a WalletPresenterImpl, which registers itself here through
 * setPresenter. Loads start from initViews, from onResume and from a pull-to-refresh gesture. The
 * presenter then calls back on the main thread with showLoading, hideLoading, showError,
 * showWallet or showMessage. releaseResources disposes the presenter's subscriptions, and the view
 * fields are filled by WalletActivity_ViewBinding.
 */
package co.brivedex.multishoppingapp.features.activities.wallet;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import javax.inject.Inject;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Sheets.walletCharge.WalletChargeSheet;
import co.brivedex.multishoppingapp.adapter.WalletTransactionAdapter;
import co.brivedex.multishoppingapp.common.session.SessionManager;
import co.brivedex.multishoppingapp.common.snackbar.SnackbarUtils;
import co.brivedex.multishoppingapp.common.utils.AppUtils;
import co.brivedex.multishoppingapp.features.activities.BaseActivity.BaseActivity;
import co.brivedex.multishoppingapp.mataco.R;
import co.brivedex.multishoppingapp.models.wallet.WalletResponse;

/**
 * Activity that shows the wallet balance and its transactions.
 */

public class WalletActivity extends BaseActivity implements WalletView {

    /**
     * Set by the app component in injectDependencies. It must be set before the presenter is built,
     * because ApiWalletDataSource keeps only the first ApiInterface it receives.
     */
    @Inject
    ApiInterface apiInterface;
    /**
     * Supplies the currency that showWallet writes after the balance.
     */
    @Inject
    SessionManager sessionManager;
    @BindString(R.string.wallet)
    String strTitle;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.empty_view_title1)
    TextView empty_title1;
    @BindView(R.id.empty_view_image)
    ImageView empty_image;
    @BindView(R.id.rvTransaction)
    RecyclerView rvTransaction;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout Refresh;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtMoney)
    TextView txtMoney;

    /**
     * Self-reference set in injectDependencies. It serves as the Context for snackbars, string
     * resources and the adapter.
     */
    private WalletActivity activity;

    /**
     * Built in injectDependencies. The WalletPresenterImpl constructor also stores the same object
     * here through setPresenter.
     */
    private WalletPresenter presenter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    public void setPresenter(WalletPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Disposing cancels any request still in flight, so none of its callbacks reach these views
     * afterwards.
     */
    @Override
    public void releaseResources() {
        presenter.dispose();
    }

    /**
     * Reloads the wallet each time the activity comes to the foreground. start has an empty body
     * in WalletPresenterImpl.
     */
    @Override
    public void onResume() {
        super.onResume();

        presenter.start();
        presenter.loadTransactions();
    }

    @Override
    public void showError() {
        // Stops the spinner before showing the snackbar, so a failed load doesn't leave it
        // spinning.
        Refresh.setRefreshing(false);
        SnackbarUtils.show(activity, rvTransaction, activity.getResources().getString(R.string.serverErorr));

    }

    @Override
    public void showLoading() {
        Refresh.setRefreshing(true);
    }


    @Override
    public void onActivityReady(Bundle savedInstanceState) {
        initViews();
    }

    @Override
    public void injectDependencies() {
        this.activity = this;
        ((App) getApplication()).getAppComponent().injectWalletActivity(this);

        // Constructing the presenter calls setPresenter on this view, so that callback and this
        // assignment store the same object.
        presenter = new WalletPresenterImpl(this,
                ApiWalletDataSource.getInstance(apiInterface));
    }

    /**
     * The click wiring for imgBack lives in WalletActivity_ViewBinding.
     */
    @OnClick(R.id.imgBack)
    void backPress() {
        onBackPressed();
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void showWallet(WalletResponse response) {

        if (response.getData() != null) {
            txtMoney.setText(AppUtils.formatPrice(String.valueOf(response.getData().getBalance())) + "  " + sessionManager.getCurrency());
        }

        if (response.getData() != null && response.getData().getTransactions() != null && response.getData().getTransactions().size() > 0) {
            showEmptyView(2);
            WalletTransactionAdapter adapter = new WalletTransactionAdapter(activity, response.getData());
            adapter.setItems(response.getData().getTransactions());
            rvTransaction.setAdapter(adapter);
            rvTransaction.setNestedScrollingEnabled(false);
        } else {
            showEmptyView(0);

        }
    }


    @Override
    public void showMessage(String message) {
        SnackbarUtils.show(activity, rvTransaction, message);
    }


    /**
     * Code 0 shows the empty image with chargeEmpty text, 1 the net image with nointernet text,
     * and 2 hides the view. Any other code only makes the view visible with whatever it last
     * showed.
     */
    private void showEmptyView(int code) {
        empty_view.setVisibility(View.VISIBLE);
        switch (code) {
            case 0:  //list empty
                empty_image.setImageResource(R.drawable.empty);
                empty_title1.setText(activity.getResources().getString(R.string.chargeEmpty));
                break;
            case 1: // internet
                empty_image.setImageResource(R.drawable.net);
                empty_title1.setText(activity.getResources().getString(R.string.nointernet));
                break;
            case 2: //show list
                empty_view.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * The layout manager is set before the first load, so the adapter added later by showWallet
     * has one. Results are delivered through the main-thread scheduler, so they arrive after this
     * method returns.
     */
    private void initViews() {
        Refresh.setColorSchemeResources(R.color.refresh1,R.color.refresh2,R.color.refresh3);

        rvTransaction.setLayoutManager(new LinearLayoutManager(activity));
        presenter.loadTransactions();
        txtTitle.setText(strTitle);
        Refresh.setOnRefreshListener(() -> reload());

    }

    private void reload() {
        presenter.loadTransactions();
    }

    @Override
    public void hideLoading() {
        Refresh.setRefreshing(false);
    }

    /**
     * Shows a new WalletChargeSheet on each tap. The binding class wraps this method in a
     * debouncing listener.
     */
    @OnClick(R.id.layoutAddWallet)
    void add() {
        WalletChargeSheet sheet = new WalletChargeSheet();
        sheet.show(getSupportFragmentManager(), sheet.getTag());

    }

}
