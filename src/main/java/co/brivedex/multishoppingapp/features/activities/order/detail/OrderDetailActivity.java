/*
 * Displays one order's store, status, address, products and price totals, loaded through
 * OrderDetailPresenter. injectDependencies must run before onActivityReady, because it fills the
 * injected fields and builds the presenter that setupViews uses to start the first load. The
 * presenter calls back showLoading when a request starts, then showOrderDetail or showMessage with
 * the response, or showServerError on failure, and showContent from onFinished. The orderId field
 * is shared by the first load, pull-to-refresh, the broadcast receiver and the rate button, so the
 * id that set it last is the one they all use.
 */
package co.brivedex.multishoppingapp.features.activities.order.detail;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.OrderDetailBase;
import co.brivedex.multishoppingapp.adapter.OrderProductAdapter;
import co.brivedex.multishoppingapp.features.activities.BaseActivity.BaseActivity;
import co.brivedex.multishoppingapp.features.activities.mainActivity.MainActivity;
import co.brivedex.multishoppingapp.features.activities.rate.RateServiceActivity;
import co.brivedex.multishoppingapp.mataco.R;
import co.brivedex.multishoppingapp.common.constants.AppConstants;
import co.brivedex.multishoppingapp.common.snackbar.SnackbarUtils;
import co.brivedex.multishoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.multishoppingapp.common.notification.NotificationHelper;
import co.brivedex.multishoppingapp.common.session.SessionManager;
import co.brivedex.multishoppingapp.common.utils.AppUtils;

import com.bumptech.glide.RequestManager;

/**
 * Shows one order. The id comes from the launch intent or from a local broadcast, and
 * pull-to-refresh reloads the latest of them.
 */
public class OrderDetailActivity extends BaseActivity implements OrderDetailView, SwipeRefreshLayout.OnRefreshListener
{
    /**
     * Set in injectDependencies. The presenter's constructor has already stored the same object
     * through setPresenter, so both assignments hold one instance.
     */
    private OrderDetailPresenter presenter;
    /**
     * Set to this in injectDependencies. Snackbars, resource lookups and navigation use it as
     * their Context, so they depend on injectDependencies having run.
     */
    private OrderDetailActivity activity;
    @BindView(R.id.layoutParent)
    NestedScrollView layoutParent;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout Refresh;
    @BindView(R.id.rvProduct)
    RecyclerView rvProduct;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.imgLogo)
    ImageView imgLogo;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtTrackingCode)
    TextView txtTrackingCode;
    @BindView(R.id.txtTitleMarket)
    TextView txtTitleMarket;
    @BindView(R.id.txtMarketDesc)
    TextView txtMarketDesc;
    @BindView(R.id.txtState)
    TextView txtState;
    @BindView(R.id.txtAddress)
    TextView txtAddress;
    @BindView(R.id.txtPrice)
    TextView txtPrice;
    @BindView(R.id.txtPercent)
    TextView txtPercent;
    @BindView(R.id.txtPost)
    TextView txtPost;
    @BindView(R.id.txtDate)
    TextView txtDate;
    @BindView(R.id.txtDesc)
    TextView txtDesc;
    @BindView(R.id.txtTotalPrice)
    TextView txtTotalPrice;
    @BindView(R.id.txtRegRate)
    TextView txtRegRate;
    @BindView(R.id.cardView)
    CardView headerLayout;
    private OrderProductAdapter productAdapter;
    /**
     * Stays 0 when the launch intent has no usable id; setupViews still loads with 0 in that case.
     */
    private int orderId = 0;
    // Reloads the order whose id arrives with a local broadcast
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            // This local String shadows the field, which is reached below as
            // OrderDetailActivity.this.orderId.
            String orderId = intent.getStringExtra(AppConstants.ORDER_ID);
            NotificationHelper.onNotification(context);
            Log.d("Notif  : onReceive", intent.getAction() + ": " + orderId);
            // A broadcast without an id only runs the notification handling. The reload below
            // keeps the broadcast's id in the orderId field, so refresh and rate use it too.
            if (orderId != null)
            {
                OrderDetailActivity.this.orderId = Integer.parseInt(orderId);
                presenter.loadOrderDetail(OrderDetailActivity.this.orderId);
            }
        }
    };
    /**
     * Results of the last response passed to showOrderDetail; null before then, and while it is
     * null rate() sends only orderId.
     */
    private OrderDetailBase.Results orderDetail;
    /**
     * True only when the intent carries a nonzero "int" extra together with "home" set to true;
     * onBackPressed then opens MainActivity instead of the previous screen.
     */
    private boolean fromHome = false ;
    /**
     * The three injected fields are filled by injectOrderDetailActivity in injectDependencies.
     */
    @Inject
    RequestManager glideRequests;
    @Inject
    ApiInterface apiInterface;
    @Inject
    SessionManager sessionManager;


    private void setupViews()
    {
        Refresh.setColorSchemeResources(R.color.refresh1, R.color.refresh2, R.color.refresh3);
        // The adapter is created before the load at the end of this method, so showOrderDetail
        // always finds one to fill.
        productAdapter = new OrderProductAdapter(sessionManager);
        rvProduct.setAdapter(productAdapter);

        Bundle extras = getIntent().getExtras();
        if (extras != null)
        {
            // Two launch shapes are read. A nonzero int under "int" is taken first and also reads
            // the "home" flag; otherwise the id comes from AppConstants.ORDER_ID. For example,
            // extras {int=42, home=true} give orderId 42 and fromHome true, while extras
            // {ORDER_ID=7} give orderId 7 and leave fromHome false.
            if (getIntent().getExtras().getInt("int")!=0)
            {
                orderId = getIntent().getExtras().getInt("int");
                fromHome = getIntent().getBooleanExtra("home",false);
            }
            else
                {
                orderId = extras.getInt(AppConstants.ORDER_ID);
                Log.d("NOitfDetail", "init: " + orderId);
            }
        }
        // Pull-to-refresh is enabled only from this point, after orderId has been read.
        Refresh.setOnRefreshListener(this);
        presenter.loadOrderDetail(orderId);
    }

    @Override
    public void showMessage(String message)
    {
        SnackbarUtils.show(activity, rvProduct, message);
    }

    @Override
    public void showContent()
    {
        headerLayout.setVisibility(View.VISIBLE);
        layoutParent.setVisibility(View.VISIBLE);
        Refresh.setRefreshing(false);
    }

    @OnClick(R.id.imgBack)
    void backPress()
    {
        onBackPressed();
    }

    @Override
    public void showServerError()
    {
        Refresh.setRefreshing(false);
        // Only the spinner is stopped here; the header and content stay hidden as showLoading left
        // them until showContent runs.
        SnackbarUtils.show(activity, rvProduct, activity.getResources().getString(R.string.serverErorr));
    }

    @Override
    public void showLoading()
    {
        // The header and content are hidden while the spinner runs; showContent reverses all
        // three.
        headerLayout.setVisibility(View.GONE);
        layoutParent.setVisibility(View.GONE);
        Refresh.setRefreshing(true);

    }

    @Override
    public void onActivityReady(Bundle bundle)
    {
        setupViews();
    }

    @Override
    public void injectDependencies()
    {
        activity = this;
        ((App) getApplication()).getAppComponent().injectOrderDetailActivity(this);

        presenter = new OrderDetailPresenterImpl(this, OrderDetailServiceImpl.getInstance(apiInterface));
    }

    @Override
    public void releaseResources()
    {
        presenter.dispose();
        // Uses the same "OrderDetail" tag that onResume passes to App.screenResumed.
        App.screenPaused("OrderDetail");
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_order_detail;
    }

    @Override
    public void setPresenter(OrderDetailPresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void onBackPressed()
    {
        if (fromHome)
        {
            // finish removes this screen, so going back from MainActivity does not return here.
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
        else
            {
            super.onBackPressed();
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // start does nothing in OrderDetailPresenterImpl; setupViews begins the load instead.
        presenter.start();
        App.screenResumed("OrderDetail");

        // The receiver listens only between onResume and onPause, so broadcasts sent while the
        // screen is paused are not delivered. A sender must use the action "OrderDetailBroadcast".
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, new IntentFilter("OrderDetailBroadcast"));

    }

    @Override
    public void onPause()
    {
        super.onPause();
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
    }

    @OnClick(R.id.txtRegRate)
    void rate()
    {
        // After a response has arrived, the whole results object is passed on; before that, only
        // orderId is sent, with an empty string.
        if (orderDetail != null)
            ActivityNavigator.startWithData(activity, RateServiceActivity.class,
                    false, orderDetail);
        else
            ActivityNavigator.startWithId(activity, RateServiceActivity.class,
                    false, orderId,"");
    }

    @Override
    public void onRefresh()
    {
        // Reloads orderId, which may be the id from the latest broadcast rather than from the
        // launch intent.
        presenter.loadOrderDetail(orderId);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void showOrderDetail(OrderDetailBase orderdetail)
    {
        // orderDetail is replaced even when getResults returns null; both blocks below are then
        // skipped and the texts already on screen stay.
        orderDetail = orderdetail.getResults();
        if (orderDetail != null && orderDetail.getOrder() != null)
        {
            productAdapter.setDetails(orderDetail.getOrder().getOrder_detail());
            // The logo and market texts are updated only when the order has a market; missing text
            // values show " - ".
            if (orderDetail.getOrder().getMarket() !=null)
            {
                glideRequests.load(orderDetail.getOrder().getMarket().getIcon()).into(imgLogo);
                txtTitleMarket.setText(orderDetail.getOrder().getMarket().getTitle() != null ? "" + orderDetail.getOrder().getMarket().getTitle() : " - ");
                txtMarketDesc.setText(orderDetail.getOrder().getMarket().getAddress() != null ? "" + orderDetail.getOrder().getMarket().getAddress() : " - ");
            }
            txtDesc.setText(orderDetail.getOrder().getDescription() != null ? "" + orderDetail.getOrder().getDescription() : " - ");
            txtDate.setText(orderDetail.getOrder().getCreated_at() != null ? orderDetail.getOrder().getCreated_at() + "" : " - ");

            if (orderdetail.getResults().getOrder().getOrder_status()!=null)
            {
                txtState.setText(orderdetail.getResults().getOrder().getOrder_status() != null ? orderdetail.getResults().getOrder().getOrder_status().getTitle() : " - ");
                // Color.parseColor accepts forms such as "#RRGGBB" and throws
                // IllegalArgumentException for text it cannot parse.
                if (orderdetail.getResults().getOrder().getOrder_status().getColor()!=null)
                    txtState.setTextColor(Color.parseColor(orderdetail.getResults().getOrder().getOrder_status().getColor()));
            }
            txtAddress.setText(orderDetail.getOrder().getAddress() != null ? orderDetail.getOrder().getAddress().getAddress() + "" : " - ");
            txtTitle.setText(activity.getResources().getString(R.string.trackCode));
            txtTrackingCode.setText(orderDetail.getOrder().getTracking_code() + "");

            // The rate button stays visible only while the user has not commented yet
            if (orderDetail.getOrder().getComment() != null)
                txtRegRate.setVisibility(orderDetail.getOrder().getComment().getUser_comment() != null && !orderDetail.getOrder().getComment().getUser_comment().equals("") ? View.GONE : View.VISIBLE);
        }
        // Prices are filled whenever factor details exist, even if getOrder returned null. Each
        // amount goes through String.valueOf and AppUtils.formatPrice, and then a space and the
        // session currency are appended. For example, a total of 1500 becomes formatPrice("1500")
        // + " " + currency.
        if (orderDetail != null && orderDetail.getFactor_details() != null)
        {
            txtPrice.setText(AppUtils.formatPrice(String.valueOf(orderDetail.getFactor_details().getTotal_price())) + " " + sessionManager.getCurrency());
            txtTotalPrice.setText(AppUtils.formatPrice(String.valueOf(orderDetail.getFactor_details().getPayable_price())) + " " + sessionManager.getCurrency());
            txtPercent.setText(AppUtils.formatPrice(String.valueOf(orderDetail.getFactor_details().getTotal_discount())) + " " + sessionManager.getCurrency());
        }

    }
}
