/*
 * Shows order statuses as tabbed pages: a ViewPager filled by OrderStatusPagerAdapter and a
 * TabLayout with custom tab views. injectDependencies reads the home flag, has the app component
 * fill apiInterface, and builds the presenter on the shared repository. setupViews then calls
 * presenter.loadStatuses, so injectDependencies must run before onActivityReady. The presenter
 * calls back into showLoading, showStatuses, showMessage, showError and showContent, which switch
 * the swipe-refresh spinner and the content layout. A swipe and a local broadcast named
 * "OrderListBroadcast" both reload the statuses; the broadcast is heard only between onResume and
 * onPause.
 */
package co.brivedex.multishoppingapp.features.activities.order.list;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.OrderStatus;
import co.brivedex.multishoppingapp.Models.BaseModel.Statuses;
import co.brivedex.multishoppingapp.common.notification.NotificationHelper;
import co.brivedex.multishoppingapp.common.snackbar.SnackbarUtils;
import co.brivedex.multishoppingapp.features.activities.BaseActivity.BaseActivity;
import co.brivedex.multishoppingapp.features.activities.mainActivity.MainActivity;
import co.brivedex.multishoppingapp.features.activities.order.list.adapter.OrderStatusPagerAdapter;
import co.brivedex.multishoppingapp.features.fragments.order.parentItem.OrderListFragment;
import co.brivedex.multishoppingapp.mataco.R;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OrderListParentActivity extends BaseActivity implements OrderListView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.vpOrder)
    ViewPager vpOrder;
    @BindView(R.id.tabOrderState)
    TabLayout tabOrderState;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindString(R.string.history)
    String strTitle;
    @BindView(R.id.layoutParent)
    LinearLayout layoutParent;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout Refresh;
    private OrderStatusPagerAdapter pagerAdapter;
    ApiInterface apiInterface;
    private OrderListParentActivity self;
    private OrderListPresenter presenter;
    /**
     * Holds the statuses behind the current pages; showStatuses replaces it with the list from
     * each non-empty response.
     */
    private List<OrderStatus> orderStatuses = new ArrayList<>();
    /**
     * Runs NotificationHelper and then reloads, the same path as a swipe; since it is unregistered
     * in onPause, broadcasts sent while the screen is paused are not received.
     */
    private BroadcastReceiver orderReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            NotificationHelper.onNotification(context);
            onRefresh();
        }
    };
    // Set when the screen was opened from home; back then returns to MainActivity.
    private boolean fromHome = false;

    /**
     * A missing intent or missing extra leaves fromHome false, so back behaves normally.
     */
    private void readHomeExtra() {
        if (getIntent() != null) {
            fromHome = getIntent().getBooleanExtra("home", false);
        }
    }

    @Override
    public void injectDependencies() {
        readHomeExtra();
        // Kept as the Context and FragmentManager source for the view setup and snackbars below.
        self = this;
        ((App) getApplication()).getAppComponent().injectOrderListParentActivity(this);

        // The presenter constructor calls setPresenter on this activity, so presenter is
        // assigned there and again here, both times to the same object.
        presenter = new OrderListPresenterImpl(self,
                OrderStatusesRepositoryImpl.getInstance(apiInterface)
        );

    }

    /**
     * The adapter is set on the ViewPager before loadStatuses, because showStatuses writes into
     * pagerAdapter and would fail on a null adapter.
     */
    private void setupViews() {
        Refresh.setColorSchemeResources(R.color.refresh1, R.color.refresh2,
                R.color.refresh3);
        toolbar_title.setText(strTitle);
        tabOrderState.setTabTextColors(ContextCompat.getColorStateList(self, R.color.tab_indicator_text));

        pagerAdapter = new OrderStatusPagerAdapter(self.getSupportFragmentManager(), self,
                vpOrder, tabOrderState);

        vpOrder.setAdapter(pagerAdapter);

        presenter.loadStatuses();

        Refresh.setOnRefreshListener(this);
    }

    /**
     * Only a non-empty status list rebuilds the pages; a null results object, a null list or an
     * empty list leave the current tabs as they are. Each status becomes one OrderListFragment
     * keyed by its id and titled by its title, so three statuses give three pages and three tabs
     * in response order.
     */
    @Override
    public void showStatuses(Statuses statuses) {
        if (statuses.getResults() != null && statuses.getResults().getOrder_statuses() != null)
            if (statuses.getResults().getOrder_statuses().size() > 0) {
                // Emptying the adapter first keeps a refresh from appending a second copy of every
                // page.
                pagerAdapter.clearItems();
                orderStatuses.clear();
                orderStatuses = statuses.getResults().getOrder_statuses();
                for (int i = 0; i < orderStatuses.size(); i++) {
                    pagerAdapter.addFragment(OrderListFragment.newInstance(orderStatuses.get(i).getId()), orderStatuses.get(i).getTitle());
                    // With getItemPosition returning POSITION_NONE, each notify makes the pager
                    // rebuild its pages from the lists as they now stand.
                    pagerAdapter.notifyDataSetChanged();
                }

                // setupWithViewPager recreates the tabs from the adapter's page titles, dropping
                // any earlier custom views.
                if (pagerAdapter.getCount() > 0)
                    tabOrderState.setupWithViewPager(vpOrder);

                // Must come after the tabs are recreated above, or the custom views would be
                // replaced by plain text tabs.
                setupTabTitles();
            }
    }

    @Override
    public void showMessage(String message) {
        // Used when the server answers with a success value other than 1; the text is its user
        // message.
        SnackbarUtils.show(self, vpOrder, message);
    }

    @Override
    public void showContent() {
        // Reached when a request finishes, undoing showLoading by showing the layout and stopping
        // the spinner.
        layoutParent.setVisibility(View.VISIBLE);
        Refresh.setRefreshing(false);
    }

    @OnClick(R.id.toolbar_menu)
    void backPress() {
        onBackPressed();
    }

    @Override
    public void showError() {
        Refresh.setRefreshing(false);
        SnackbarUtils.show(self, tabOrderState,
                self.getResources().getString(R.string.serverErorr));
    }

    @Override
    public void showLoading() {
        // The content layout is hidden for the whole request, so old tabs are not visible while
        // new ones load.
        Refresh.setRefreshing(true);
        layoutParent.setVisibility(View.GONE);
    }

    @Override
    public void onActivityReady(Bundle savedInstanceState) {
        setupViews();
    }

    /**
     * Pairs with App.screenResumed in onResume, and both use the name "order_list".
     */
    @Override
    public void releaseResources() {
        App.screenPaused("order_list");
        // Disposing the presenter's CompositeDisposable cancels any request still running; a
        // request started after this is disposed as soon as it subscribes.
        presenter.dispose();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_list;
    }

    @Override
    public void setPresenter(OrderListPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Tab i gets the view for title i, so the tab count must not exceed the adapter's title count;
     * requireNonNull throws if a tab index has no tab.
     */
    public void setupTabTitles() {
        for (int i = 0; i < tabOrderState.getTabCount(); i++) {
            TabLayout.Tab tabS = tabOrderState.getTabAt(i);
            Objects.requireNonNull(tabS).setCustomView(pagerAdapter.createTabView(i));
        }
    }

    @Override
    public void onBackPressed() {
        // Opened from home, back starts MainActivity and finishes this screen instead of returning
        // to the previous one.
        if (fromHome) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else
            super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        App.screenResumed("order_list");
        LocalBroadcastManager.getInstance(this).registerReceiver(orderReceiver, new IntentFilter("OrderListBroadcast"));
        // In the shown presenter start does nothing; loading begins in setupViews, on swipe or on
        // broadcast.
        presenter.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the register in onResume so the receiver is never left registered while
        // paused.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(orderReceiver);
    }

    @Override
    public void onRefresh() {
        // Shared by the swipe gesture and the broadcast receiver; the presenter's showLoading
        // turns the spinner on.
        presenter.loadStatuses();
    }

}
