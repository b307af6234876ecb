/*
 * Lists the user's bookmarked products by reusing the product search presenter with a single flag
 * filter, and shows them in a paged RecyclerView. onResume resets to page 1 and requests again.
 * initViews adds a scroll listener that asks for the next page once the end is visible.
 * showProducts replaces the adapter contents on page 1 and appends on later pages. page, lastPage
 * and loadingMore are shared by the scroll listener, showProducts and showError, and they stop
 * scrolling from requesting a page while one is still loading.
 */
package co.brivedex.multishoppingapp.features.fragments.favorite.product;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;

import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.Filters;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductAdvanceSearch;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductListRequest;
import co.brivedex.multishoppingapp.Models.BaseModel.Products;
import co.brivedex.multishoppingapp.adapter.ProductAdapter;
import co.brivedex.multishoppingapp.common.constants.AppConstants;
import co.brivedex.multishoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.multishoppingapp.common.session.SessionManager;
import co.brivedex.multishoppingapp.common.snackbar.SnackbarUtils;
import co.brivedex.multishoppingapp.features.activities.productDetail.DetailProductActivity;
import co.brivedex.multishoppingapp.features.fragments.product.ProductSearchSourceImpl;
import co.brivedex.multishoppingapp.features.fragments.search.product.SearchProductPresenter;
import co.brivedex.multishoppingapp.features.fragments.search.product.SearchProductPresenterImpl;
import co.brivedex.multishoppingapp.features.fragments.search.product.SearchProductView;
import co.brivedex.multishoppingapp.mataco.R;
import co.brivedex.multishoppingapp.ui.base.BaseFragment;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The products the user bookmarked, paged like the other product lists. A row opens the product
 * detail screen; the list is reloaded whenever the screen comes back.
 */
public class FavoriteProductFragment extends BaseFragment implements SearchProductView,
        ProductAdapter.OnProductClickListener {

    @BindView(R.id.rvFavorite)
    RecyclerView rvFavorite;
    @BindView(R.id.progressBar)
    View loading;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.empty_view_title1)
    TextView empty_title1;
    @BindView(R.id.empty_view_image)
    ImageView empty_image;
    @BindString(R.string.favoriteProducts)
    String strTitle;

    /**
     * These four package-private fields are set by FavoriteProductFragmentInjector; the first
     * three build the adapter and apiInterface builds the search source.
     */
    RequestManager requestManager;
    SessionManager session;
    AppDatabase appDatabase;
    ApiInterface apiInterface;

    private FragmentActivity activity;
    private SearchProductPresenter presenter;
    private ProductAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * 1-based page of the latest request; the scroll listener raises it, onResume resets it, and
     * showError lowers it after a failed later page.
     */
    private int page = 1;
    /**
     * Last page from the server's pagination. It stays 0 until a reply carries pagination, and
     * since 1 < 0 is false, no further page is requested before then.
     */
    private int lastPage;
    /**
     * True from a scroll-triggered request until its reply or error arrives, and blocks further
     * scroll requests meanwhile.
     */
    private boolean loadingMore = false;

    @Override
    public FragmentActivity attachActivity(Activity activity) {
        this.activity = (FragmentActivity) activity;
        return this.activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_favorite;
    }

    @Override
    public String getTitle() {
        return strTitle;
    }

    @Override
    public boolean useToolbar() {
        return false;
    }

    @Override
    public void injectDependencies() {
        App.getInstance().getAppComponent().injectFavoriteProductFragment(this);
        // apiInterface must already be injected here, since it is passed to the search source.
        presenter = new SearchProductPresenterImpl(this, ProductSearchSourceImpl.getInstance(apiInterface));
    }

    @Override
    public void initViews() {
        layoutManager = new LinearLayoutManager(activity);
        rvFavorite.setLayoutManager(layoutManager);
        // Needs the three injected fields, so initViews depends on injectDependencies having run
        // first.
        adapter = new ProductAdapter(requestManager, session, appDatabase);
        adapter.setListener(this);
        rvFavorite.setAdapter(adapter);
        rvFavorite.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                // Fires when the last item is visible: for example, 5 rows visible from position
                // 15 with 20 items gives 20 >= 20. firstVisibleItemPosition is -1 while no row is
                // laid out, which the next check rejects. page < lastPage stops paging at the last
                // page.
                if (!loadingMore && visibleItemCount + firstVisibleItemPosition >= totalItemCount
                        && firstVisibleItemPosition >= 0 && page < lastPage) {
                    loadingMore = true;
                    // page is raised before the request because requestProducts reads it.
                    page++;
                    requestProducts();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is rebuilt from the first page every time the fragment resumes; loadingMore is
        // not reset here.
        page = 1;
        requestProducts();
    }

    /**
     * Products whose is_bookmarked flag is 1.
     */
    private void requestProducts() {
        // Sends an empty query string with only the flag filter set, and pages by the current page
        // and AppConstants.PER_PAGE.
        presenter.search(new ProductListRequest("",
                new ProductListRequest.BasicFilters(null, null, null, null,
                        new Filters(new ArrayList<>(Collections.singletonList(AppConstants.FLAG_TRUE)), AppConstants.FLAG_FILTER, null), null),
                1, 1, page, AppConstants.PER_PAGE));
    }

    @Override
    public void releasePresenter() {
        presenter.dispose();
    }

    @Override
    public void setPresenter(SearchProductPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProducts(ProductAdvanceSearch response) {
        // Cleared first, so even a reply without results lets scrolling request again.
        loadingMore = false;
        if (response.getResults() == null) return;
        if (response.getResults().getPaginate_for_products() != null)
            lastPage = response.getResults().getPaginate_for_products().getLast_page();
        // Page 1 replaces the adapter's rows, so a resume does not duplicate them; a missing or
        // empty list shows the empty state. Later pages only append and never change the empty
        // state.
        if (page == 1) {
            boolean empty = response.getResults().getProducts() == null || response.getResults().getProducts().isEmpty();
            adapter.setProducts(empty ? new ArrayList<>() : response.getResults().getProducts());
            showEmptyState(empty);
        } else if (response.getResults().getProducts() != null) {
            adapter.appendProducts(response.getResults().getProducts());
        }
    }

    /**
     * Swaps the list and its placeholder, setting the placeholder image and text only when it
     * becomes visible.
     */
    private void showEmptyState(boolean empty) {
        empty_view.setVisibility(empty ? View.VISIBLE : View.GONE);
        rvFavorite.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (empty) {
            empty_image.setImageResource(R.drawable.empty);
            empty_title1.setText(activity.getResources().getString(R.string.favoriteProductEmpty));
        }
    }

    @Override
    public void onProductSelected(Products products) {
        // Opens the product detail screen, passing the selected product.
        ActivityNavigator.startWithData(activity, DetailProductActivity.class, false, products);
    }

    @Override
    public void showMessage(String message) {
        SnackbarUtils.show(activity, rvFavorite, message);
    }

    @Override
    public void showError() {
        // A failed later page is requested again at the next scroll to the end.
        if (page > 1) page--;
        // Clearing loadingMore lets the next scroll retry. A failed first page keeps page at 1 and
        // leaves the previous rows on screen.
        loadingMore = false;
        SnackbarUtils.show(activity, rvFavorite, activity.getResources().getString(R.string.serverErorr));
    }

    @Override
    public void showLoading() {
        loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        loading.setVisibility(View.GONE);
    }
}
