/*
 * Shows product search results in a list and pages through them as the user scrolls. Search text
 * comes from StringHolder events on the app RxBus; each one resets the page counter and requests
 * page 1. The scroll listener raises the page and requests the next one when the end is reached
 * and more pages remain. showProducts and showError move the counters and fill the adapter, and
 * the loading methods send the loading state back over the bus.
 */
package co.brivedex.multishoppingapp.features.fragments.search.product;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.BooleanHolder;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductAdvanceSearch;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductListRequest;
import co.brivedex.multishoppingapp.Models.BaseModel.Products;
import co.brivedex.multishoppingapp.Models.BaseModel.StringHolder;
import co.brivedex.multishoppingapp.adapter.ProductAdapter;
import co.brivedex.multishoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.multishoppingapp.common.session.SessionManager;
import co.brivedex.multishoppingapp.common.snackbar.SnackbarUtils;
import co.brivedex.multishoppingapp.features.activities.productDetail.DetailProductActivity;
import co.brivedex.multishoppingapp.features.fragments.product.ProductSearchSourceImpl;
import co.brivedex.multishoppingapp.mataco.R;
import co.brivedex.multishoppingapp.ui.base.BaseFragment;

import com.bumptech.glide.RequestManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Product search results, the product tab of the search screen. Search text arrives as
 * StringHolder events on the app RxBus; page 1 replaces the list and later pages are appended.
 */
public class SearchProductFragment extends BaseFragment implements SearchProductView,
        ProductAdapter.OnProductClickListener {

    @BindView(R.id.rvSearch)
    RecyclerView rvSearch;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.empty_view_image)
    ImageView empty_image;
    @BindView(R.id.empty_view_title1)
    TextView empty_title1;

    RequestManager requestManager;
    SessionManager session;
    AppDatabase appDatabase;
    ApiInterface apiInterface;

    private FragmentActivity activity;
    private SearchProductPresenter presenter;
    private ProductAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Subscription to the RxBus, disposed in releasePresenter.
     */
    private Disposable busSubscription;
    /**
     * Empty means no search has been made; paging is blocked while it is empty.
     */
    private String searchText = "";
    /**
     * lastPage stays 0 until a response carries pagination, so no further page is requested before
     * then.
     */
    private int currentPage = 1, lastPage;
    /**
     * Set before a next-page request and cleared by showProducts or showError, so one scroll to
     * the end asks for one page.
     */
    private boolean isLoadingMore = false;

    @Override
    public FragmentActivity attachActivity(Activity activity) {
        this.activity = (FragmentActivity) activity;
        return this.activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    public void injectDependencies() {
        App.getInstance().getAppComponent().injectSearchProductFragment(this);
        presenter = new SearchProductPresenterImpl(this, ProductSearchSourceImpl.getInstance(apiInterface));
    }

    @SuppressLint("CheckResult")
    @Override
    public void initViews() {
        layoutManager = new LinearLayoutManager(activity);
        rvSearch.setLayoutManager(layoutManager);
        adapter = new ProductAdapter(requestManager, session, appDatabase);
        adapter.setListener(this);
        rvSearch.setAdapter(adapter);
        rvSearch.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                // Example: 20 items with 5 visible from position 15 gives 5 + 15 >= 20, so the end
                // is reached.
                if (!isLoadingMore && visibleItemCount + firstVisibleItemPosition >= totalItemCount
                        && firstVisibleItemPosition >= 0 && currentPage < lastPage && !searchText.equals("")) {
                    isLoadingMore = true;
                    // The page is raised before the request, and showError lowers it again on
                    // failure.
                    currentPage++;
                    requestSearch();
                }
            }
        });
        // Takes every bus event, and onSearchEvent keeps only StringHolder values; observeOn puts
        // the handler on the main thread, where the list is touched.
        busSubscription = App.getRxBus().toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSearchEvent);
    }

    private void onSearchEvent(Object o) {
        if (o instanceof StringHolder) {
            // A null value counts as empty text; otherwise surrounding spaces are dropped.
            searchText = ((StringHolder) o).getValue() != null ? ((StringHolder) o).getValue().trim() : "";
            currentPage = 1;
            // Empty text requests nothing and leaves the current list on screen.
            if (!searchText.equals(""))
                requestSearch();
        }
    }

    private void requestSearch() {
        // Built from the current search text and currentPage, so the same call serves the first
        // page and each later one.
        presenter.search(new ProductListRequest(searchText, new ProductListRequest.BasicFilters(null), 1, 1, currentPage));
    }

    @Override
    public void releasePresenter() {
        // The bus subscription is disposed along with the presenter, so no search events arrive
        // after release.
        if (busSubscription != null) busSubscription.dispose();
        presenter.dispose();
    }

    @Override
    public void setPresenter(SearchProductPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProducts(ProductAdvanceSearch response) {
        // Cleared first, so even a reply without results unblocks paging.
        isLoadingMore = false;
        if (response.getResults() == null) return;
        // When a reply has no pagination, lastPage keeps its previous value.
        if (response.getResults().getPaginate_for_products() != null)
            lastPage = response.getResults().getPaginate_for_products().getLast_page();
        // Page 1 replaces the list and sets the empty view; a null or empty product list counts as
        // empty and clears the adapter.
        if (currentPage == 1) {
            boolean empty = response.getResults().getProducts() == null || response.getResults().getProducts().isEmpty();
            adapter.setProducts(empty ? new ArrayList<>() : response.getResults().getProducts());
            showEmptyState(empty);
        } else if (response.getResults().getProducts() != null) {
            // Later pages are appended; a null product list adds nothing.
            adapter.appendProducts(response.getResults().getProducts());
        }
    }

    private void showEmptyState(boolean empty) {
        empty_view.setVisibility(empty ? View.VISIBLE : View.GONE);
        // Each call leaves exactly one of the empty view and the list visible.
        rvSearch.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (empty) {
            empty_image.setImageResource(R.drawable.empty);
            empty_title1.setText(activity.getResources().getString(R.string.searchEmptyProduct));
        }
    }

    @Override
    public void onProductSelected(Products products) {
        // Opens the product detail screen with the chosen product as its data.
        ActivityNavigator.startWithData(activity, DetailProductActivity.class, false, products);
    }

    @Override
    public void showMessage(String message) {
        // Snackbars are anchored on the result list.
        SnackbarUtils.show(activity, rvSearch, message);
    }

    @Override
    public void showError() {
        // A failed later page is requested again at the next scroll to the end.
        if (currentPage > 1) currentPage--;
        isLoadingMore = false;
        SnackbarUtils.show(activity, rvSearch, activity.getResources().getString(R.string.serverErorr));
    }

    /**
     * Loading state goes to the search screen as a BooleanHolder: true while loading.
     */
    @Override
    public void showLoading() {
        App.getRxBus().send(new BooleanHolder(true));
    }

    @Override
    public void hideLoading() {
        // false tells the search screen that loading has ended.
        App.getRxBus().send(new BooleanHolder(false));
    }
}
