/*
 * Shows orders of one status in a paged list. setupList sends the first-page request through the
 * presenter and adds a scroll listener that requests later pages. The presenter then calls
 * showOrders to replace the list or appendOrders to extend it. The fields currentPage, isLastPage
 * and canLoadMore are shared by the listener and these callbacks: showLoading and hideLoading open
 * and close paging, showError rolls the page back, and appendOrders stops paging after the last
 * page. setupList needs the presenter that injectDependencies creates.
 */
package co.brivedex.multishoppingapp.features.fragments.order.parentItem;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.Filters;
import co.brivedex.multishoppingapp.Models.BaseModel.OrderBase;
import co.brivedex.multishoppingapp.Models.BaseModel.OrderList;
import co.brivedex.multishoppingapp.Models.order.ProductSearchRequest;
import co.brivedex.multishoppingapp.Sheets.PaymentTypeSheet;
import co.brivedex.multishoppingapp.common.snackbar.SnackbarUtils;
import co.brivedex.multishoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.multishoppingapp.common.constants.AppConstants;
import co.brivedex.multishoppingapp.common.utils.AppUtils;
import co.brivedex.multishoppingapp.common.session.SessionManager;
import co.brivedex.multishoppingapp.adapter.OrderListAdapter;
import co.brivedex.multishoppingapp.ui.base.BaseFragment;
import co.brivedex.multishoppingapp.features.activities.order.detail.OrderDetailActivity;
import co.brivedex.multishoppingapp.mataco.R;

import com.bumptech.glide.RequestManager;
import com.wang.avi.AVLoadingIndicatorView;

import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class OrderListFragment extends BaseFragment
        implements OrderListView, OrderListAdapter.OnOrderClickListener {

    @BindView(R.id.rvOrder)
    RecyclerView rvOrder;
    @BindView(R.id.empty_view_title1)
    TextView empty_title1;
    @BindView(R.id.layoutParent)
    RelativeLayout layoutParent;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.empty_view_image)
    ImageView empty_image;
    @BindView(R.id.Loadingeex)
    AVLoadingIndicatorView Loading;
    RequestManager requestManager;
    SessionManager sessionManager;
    ApiInterface apiInterface;
    private OrderListPresenter presenter;
    private OrderListAdapter orderAdapter;
    private FragmentActivity activity;
    private LinearLayoutManager layoutManager;
    /**
     * Status that the list is limited to, read from the arguments. A value of 0 makes showOrders
     * fall back to the unfiltered page when nothing matches.
     */
    private int orderStatusId;
    /**
     * 1-based number of the page requested last; the scroll listener raises it before it asks for
     * the next page.
     */
    private int currentPage = 1;
    private boolean isLastPage = false;
    /**
     * False while a further-page request runs, so a burst of scroll events sends one request
     * rather than several.
     */
    private boolean canLoadMore = true;
    /**
     * Reused for every request and refilled with only orderStatusId just before each send.
     */
    private ArrayList<Integer> statusIds = new ArrayList<>();
    private List<OrderList> orders = new ArrayList<>();

    @Override
    public FragmentActivity attachActivity(Activity activity) {
        this.activity = (FragmentActivity) activity;
        return this.activity;
    }

    /**
     * The status id travels in the arguments under the key "int", which setupList reads back.
     */
    public static OrderListFragment newInstance(int statusId) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("int", statusId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Type 0 shows the empty picture and hides the list. Type 1 shows the no-connection picture
     * and leaves the list as it is. Type 2 hides the empty view and shows the list. Any other
     * value only makes the empty view visible.
     */
    private void showEmptyState(int type) {
        empty_view.setVisibility(View.VISIBLE);
        switch (type) {
            case 0: //empty
                rvOrder.setVisibility(View.GONE);
                empty_image.setImageResource(R.drawable.empty);
                empty_title1.setText(activity.getResources().getString(R.string.orderEmpty));
                break;
            case 1: //internet disconnection
                empty_image.setImageResource(R.drawable.net);
                empty_title1.setText(activity.getResources().getString(R.string.nointernet));
                break;
            case 2: //correct
                empty_view.setVisibility(View.GONE);
                rvOrder.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_orderlist;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void setPresenter(OrderListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showMessage(String message) {
        SnackbarUtils.show(activity, rvOrder, message);
    }

    @Override
    public void showContent() {
        layoutParent.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError() {
        // A failed later page is requested again at the next scroll to the bottom.
        if (currentPage > 1) currentPage--;
        // hideLoading sets canLoadMore back to true, so a later scroll to the bottom can send a
        // request again.
        hideLoading();
        SnackbarUtils.show(activity, rvOrder, activity.getResources().getString(R.string.serverErorr));
        // Shows the content area again, because a failed first page would otherwise stay hidden
        // after hideContent.
        layoutParent.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideContent() {
        AppUtils.dismissSnackbar(rvOrder);
        layoutParent.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        // Allows further-page requests again; showLoading blocks them while one runs.
        canLoadMore = true;
        Loading.setVisibility(View.GONE);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showOrders(OrderBase result) {

        if (orders != null)
            orders.clear();

        // The fragment keeps the full unfiltered page here, and the status-0 fallback below hands
        // it to the adapter.
        this.orders = result.getResults().getOrders();

        // Keeps only orders whose status id equals orderStatusId and collects them into one list.
        // For example, with orderStatusId 3 and orders of status 3, 5 and 3, the adapter gets two
        // orders.
        if (orders != null)

            Observable.fromIterable(orders)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.computation())
                    .filter(item -> hasStatus(item))
                    .toList().subscribe(new SingleObserver<List<OrderList>>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onSuccess(List<OrderList> orders) {
                    Log.d("onSuccess", ": " + orders.size());
                    if (orders.size() > 0) {
                        showEmptyState(2);
                        orderAdapter.setOrders(orders);
                    } else {

                        // With no match and a nonzero status, the adapter is emptied and the empty
                        // picture is shown. With orderStatusId 0, the empty state is set and then
                        // undone at once, and the whole unfiltered page is shown instead.
                        if (orderStatusId != 0)
                            orderAdapter.clearOrders();

                        showEmptyState(0);

                        if (orderStatusId == 0) {
                            showEmptyState(2);
                            orderAdapter.setOrders(OrderListFragment.this.orders);
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // An exception thrown while filtering arrives here and ends in the empty
                    // state.
                    Log.d("onError", ": " + e);
                    showEmptyState(0);
                }
            });

    }

    @Override
    public void showLoading() {
        canLoadMore = false;
        Loading.setVisibility(View.VISIBLE);
        // A snackbar left over from an earlier error is dismissed when a new load starts.
        AppUtils.dismissSnackbar(rvOrder);

    }

    @Override
    public boolean useToolbar() {
        return false;
    }

    @Override
    public void onOrderSelected(OrderList order) {
        ActivityNavigator.startWithId(activity, OrderDetailActivity.class, false, order.getId() , "");

    }

    @Override
    public void initViews() {
        setupList();
    }

    @SuppressLint({"SetTextI18n", "CheckResult"})
    private void setupList() {
        // Without arguments no first page is requested, though the list and the scroll listener
        // are still set up.
        if (getArguments() != null) {
            orderStatusId = getArguments().getInt("int");
            statusIds.clear();
            statusIds.add(orderStatusId);
            // The request pairs a status filter holding only orderStatusId with the payment-type
            // filter from buildDefaultFilters, for page currentPage, which is 1 on first setup.
            presenter.getOrderList(new ProductSearchRequest(new ProductSearchRequest.BasicFilters(new Filters(statusIds, AppConstants.DEFAULT_FILTER_TYPE,""), buildDefaultFilters()), currentPage));

        }

        layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rvOrder.setLayoutManager(layoutManager);

        orderAdapter = new OrderListAdapter(requestManager, sessionManager);
        orderAdapter.setOnOrderClickListener(this);
        rvOrder.setAdapter(orderAdapter);


        rvOrder.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls count. canScrollVertically with a positive value asks
                // whether the list can move further down, and false means the bottom has been
                // reached.
                if (dy > 0) {
                    if (!recyclerView.canScrollVertically(130)) {

                        // Example: on page 2 with canLoadMore true and isLastPage false,
                        // currentPage becomes 3 and page 3 is requested. showLoading then blocks
                        // repeat requests until that load finishes.
                        if (canLoadMore) {
                            if (!isLastPage) {
                                currentPage = currentPage + 1;
                                statusIds.clear();
                                statusIds.add(orderStatusId);
                                presenter.getOrderListMore(new ProductSearchRequest(new ProductSearchRequest.BasicFilters(new Filters(statusIds, AppConstants.DEFAULT_FILTER_TYPE,""), buildDefaultFilters()), currentPage));
                            }
                        }
                    }
                }
            }
        });

    }

    /**
     * True when the order's status id equals orderStatusId. It is declared to throw so that it
     * fits the filter predicate.
     */
    private boolean hasStatus(OrderList order) throws Exception {

        return order.getOrder_status().getId()==orderStatusId;

    }

    @Override
    public void injectDependencies() {
        // The component call comes first because the presenter is built with apiInterface, which
        // only OrderListFragmentInjector assigns in this code. The presenter's constructor also
        // calls setPresenter with itself.
        App.getInstance().getAppComponent().injectOrderListFragment(this);
        presenter = new OrderListPresenterImpl(this, OrderListRemoteSource.getInstance(apiInterface));

    }

    @Override
    public void appendOrders(OrderBase result) {
        // isLastPage is set once currentPage reaches the last page the server reports; for
        // example, currentPage 4 with last_page 4 stops further requests. Orders from this final
        // response are still appended.
        if (currentPage >= result.getResults().getPaginate().getLast_page())
            isLastPage = true;
        orderAdapter.addOrders(result.getResults().getOrders());
    }

    @Override
    public void releasePresenter() {
        presenter.dispose();
    }

    private Filters buildDefaultFilters() {
        // Lists the cash, online and wallet payment types, so the request covers orders paid in
        // any of these three ways.
        List<Integer> payTypeIds = new ArrayList<>();
        payTypeIds.add(PaymentTypeSheet.TYPE_CASH);
        payTypeIds.add(PaymentTypeSheet.TYPE_ONLINE);
        payTypeIds.add(PaymentTypeSheet.TYPE_WALLET);
        return new Filters(payTypeIds, AppConstants.DEFAULT_FILTER_TYPE,"");
    }
}
