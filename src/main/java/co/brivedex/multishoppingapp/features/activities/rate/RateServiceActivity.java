/*
 * Shows one order so the user can rate its items and add a text comment, then posts those ratings
 * and returns to MainActivity. The order either arrives parcelled in the intent under "list", in
 * which case it is bound at once, or is fetched by id through RatePresenterImpl, whose callbacks
 * drive the loading, content and error states implemented here. initData uses the presenter and
 * injected fields, so injectDependencies has to have run before onActivityReady. onPause cancels
 * pending requests, and onResume reloads if it interrupted one.
 */
package co.brivedex.multishoppingapp.features.activities.rate;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.BaseResponse;
import co.brivedex.multishoppingapp.Models.BaseModel.OrderDetail;
import co.brivedex.multishoppingapp.Models.BaseModel.OrderDetailBase;
import co.brivedex.multishoppingapp.common.snackbar.SnackbarUtils;
import co.brivedex.multishoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.multishoppingapp.common.session.SessionManager;
import co.brivedex.multishoppingapp.adapter.RateServiceAdapter;
import co.brivedex.multishoppingapp.remote.request.RateRequest;
import co.brivedex.multishoppingapp.features.activities.BaseActivity.BaseActivity;
import co.brivedex.multishoppingapp.features.activities.mainActivity.MainActivity;
import co.brivedex.multishoppingapp.mataco.R;

import com.bumptech.glide.RequestManager;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RateServiceActivity extends BaseActivity implements RateView, SwipeRefreshLayout.OnRefreshListener {

    @Inject
    RequestManager requestManager;
    @Inject
    ApiInterface apiInterface;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.imgLogo)
    ImageView imgLogo;
    @BindView(R.id.txtTitleMarket)
    TextView txtTitleMarket;
    @BindView(R.id.txtMarketDesc)
    TextView txtMarketDesc;
    @BindView(R.id.txtState)
    TextView txtState;
    @BindView(R.id.txtAddress)
    TextView txtAddress;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtDate)
    TextView txtDate;
    @BindView(R.id.txtPrice)
    TextView txtPrice;
    @BindView(R.id.edtRate)
    EditText edtRate;
    @BindView(R.id.rvProduct)
    RecyclerView rvProduct;
    @BindView(R.id.cardView)
    CardView CardViewLayout;
    @BindView(R.id.layoutParent)
    NestedScrollView layoutParent;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout Refresh;
    private RateServiceAdapter rateAdapter;
    /**
     * Reused for every send: sendRate clears and refills it from orderDetails on each tap.
     */
    private List<RateRequest.RateItem> rateItems;
    /**
     * Stays 0 when the intent has no extras.
     */
    private int orderId;
    @Inject
    SessionManager settingsManager;
    private RatePresenter presenter;
    /**
     * Same object as this, set in injectDependencies and used as the Context for snackbars, toasts
     * and resources.
     */
    private RateServiceActivity activity;
    /**
     * Items of the current order, set from the intent parcel or by showOrderDetail; null until one
     * of those runs.
     */
    private List<OrderDetail> orderDetails;
    /**
     * Set only from the intent parcel; non-null makes initData and onRefresh bind locally instead
     * of calling the server.
     */
    private OrderDetailBase.Results results;

    @OnClick(R.id.imgBack)
    void backPress() {
        onBackPressed();
    }

    @OnClick(R.id.txtSendRate)
    void sendRate() {
        // If no order is loaded yet, rateItems is sent as it stands: empty on a first tap, or
        // still holding an earlier tap's items.
        if (orderDetails != null) {
            rateItems.clear();
            for (int i = 0; i < orderDetails.size(); i++) {
                // The item's rating is cast to int, so any fractional part is dropped toward zero
                // before sending.
                rateItems.add(new RateRequest.RateItem(orderDetails.get(i).getId(), (int) orderDetails.get(i).getRate()));
            }
        }
        // The edtRate text is sent with the item ratings even when it is empty.
        presenter.setRate(orderId, RateRequest.create(rateItems, edtRate.getText().toString()));
    }

    private void initData() {
        Refresh.setColorSchemeResources(R.color.refresh1, R.color.refresh2, R.color.refresh3);
        if (getIntent().getExtras() != null) {
            // This int extra is overwritten below when a list parcel is present, by the parcelled
            // order's id, or by 0 if that order is null.
            orderId = getIntent().getIntExtra("int", 0);
            if (getIntent().getParcelableExtra("list") != null) {
                results = Parcels.unwrap(getIntent().getParcelableExtra("list"));
                orderDetails = results.getOrder() != null ? results.getOrder().getOrder_detail() : null;
                orderId = results.getOrder() != null ? results.getOrder().getId() : 0;
            }
        }
        // Created only once, so another initData call keeps the same list.
        if (rateItems == null) rateItems = new ArrayList<>();
        rateAdapter = new RateServiceAdapter(settingsManager);
        rvProduct.setAdapter(rateAdapter);
        // Without a parcel the order is fetched from the server, with orderId possibly 0 if the
        // intent carried no int extra.
        if (results == null) presenter.loadOrderDetail(orderId);
        else bindResults(results);
        Refresh.setOnRefreshListener(this);
    }

    @SuppressLint("SetTextI18n")
    private void bindResults(OrderDetailBase.Results results){
        if (results == null)
            return;
        if (results.getOrder() != null) {
            // The adapter is left untouched when the item list is null or empty, so it keeps
            // whatever items it held before.
            if (results.getOrder().getOrder_detail() != null
                    && results.getOrder().getOrder_detail().size() > 0)
                rateAdapter.setItems(results.getOrder().getOrder_detail());
            txtDate.setText(results.getOrder().getCreated_at() != null ? "" + results.getOrder().getCreated_at() : " - ");
            txtState.setText(results.getOrder().getStatus() != null ? "" + results.getOrder().getStatus().getTitle() : " - ");
            txtAddress.setText(results.getOrder().getAddress() != null ? "" + results.getOrder().getAddress().getAddress() : " - ");
            txtTitle.setText(activity.getResources().getString(R.string.trackingCodes, results.getOrder().getTracking_code()));
            if (results.getOrder().getMarket() != null) {
                requestManager.load(results.getOrder().getMarket().getIcon()).into(imgLogo);
                txtTitleMarket.setText(results.getOrder().getMarket().getTitle() != null ? "" + results.getOrder().getMarket().getTitle() : " - ");
                txtMarketDesc.setText(results.getOrder().getMarket().getAddress() != null ? "" + results.getOrder().getMarket().getAddress() : " - ");
            }
            // The price is written only when factor details exist, followed by the session's
            // currency, for example a payable price of 12000 and currency USD give "12000 USD".
            if (results.getFactor_details() != null)
                txtPrice.setText(results.getFactor_details().getPayable_price() + " " + settingsManager.getCurrency());
        }
    }

    @Override
    public void showMessage(String message) {
        SnackbarUtils.show(activity, rvProduct, message);
    }

    @Override
    public void showContent() {
        CardViewLayout.setVisibility(View.VISIBLE);
        layoutParent.setVisibility(View.VISIBLE);
        Refresh.setRefreshing(false);
    }

    @Override
    public void showServerError() {
        Refresh.setRefreshing(false);
        SnackbarUtils.show(activity, rvProduct, activity.getResources().getString(R.string.serverErorr));
    }

    @Override
    public void showLoading() {
        CardViewLayout.setVisibility(View.GONE);
        layoutParent.setVisibility(View.GONE);
        Refresh.setRefreshing(true);
    }

    @Override
    public void onActivityReady(Bundle savedInstanceState) {
        initData();
    }

    @Override
    public void injectDependencies() {
        ((App) getApplication()).getAppComponent().injectRateServiceActivity(this);
        activity = this;
        // The presenter constructor calls setPresenter, which assigns the same instance again.
        presenter = new RatePresenterImpl(this, RateRemoteDataSource.getInstance(apiInterface));
    }

    @Override
    public void releaseResources() {
        presenter.dispose();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rate;
    }

    @Override
    public void setPresenter(RatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /** Set when onPause cancelled a request still running, so that onResume loads again. */
    private boolean requestCancelled;

    @Override
    public void onPause() {
        super.onPause();
        requestCancelled = Refresh.isRefreshing();
        presenter.dispose();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter's start does nothing; after a request that onPause cancelled, the order is
        // refreshed so the screen does not stay on its spinner.
        presenter.start();
        if (requestCancelled) onRefresh();
    }

    @Override
    public void onRefresh() {
        // results is only set from the intent, so after a server load every refresh fetches again,
        // while a parcelled order is only rebound and shown.
        if (results == null)
            presenter.loadOrderDetail(orderId);
        else {
            bindResults(results);
            showContent();
        }
    }

    @Override
    public void onRateSubmitted(BaseResponse response) {
        Toast.makeText(activity, "" + response.getUser_message(), Toast.LENGTH_SHORT).show();
        ActivityNavigator.startActivity(activity, MainActivity.class, true);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showOrderDetail(OrderDetailBase orderDetailBase) {
        // Setting orderDetails here is what lets sendRate build item ratings after a server load,
        // since bindResults never touches that field.
        orderDetails = orderDetailBase.getResults().getOrder().getOrder_detail();
        bindResults(orderDetailBase.getResults());
    }
}
