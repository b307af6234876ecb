/*
 * Shows one category's products as a paged list that can be re-sorted and reloaded.
 * requestProducts builds every query from selectedCategoryIds, the market ids held by
 * filterProvider, sortType and page, and passes it to the presenter. The presenter answers through
 * showLoading, showProducts, showError and hideLoading. The scroll listener, showProducts and
 * hideLoading share page, lastPage and isLoadingMore: page 1 replaces the list and later pages are
 * appended. onResume and each sort choice start again from page 1. injectDependencies must run
 * before onResume, because it creates the presenter onResume uses, and initViews must run before
 * any response arrives, because showProducts writes to the adapter it builds.
 */
package co.brivedex.multishoppingapp.features.fragments.product;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.Filters;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductAdvanceSearch;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductGroup;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductListRequest;
import co.brivedex.multishoppingapp.Models.BaseModel.Products;
import co.brivedex.multishoppingapp.Sheets.SortSheet;
import co.brivedex.multishoppingapp.Sheets.SortSheet.SortListener;
import co.brivedex.multishoppingapp.common.snackbar.SnackbarUtils;
import co.brivedex.multishoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.multishoppingapp.common.constants.AppConstants;
import co.brivedex.multishoppingapp.common.session.SessionManager;
import co.brivedex.multishoppingapp.adapter.ProductAdapter;
import co.brivedex.multishoppingapp.adapter.ProductAdapter.OnProductClickListener;
import co.brivedex.multishoppingapp.ui.base.BaseFragment;
import co.brivedex.multishoppingapp.features.activities.productDetail.DetailProductActivity;
import co.brivedex.multishoppingapp.features.fragments.category.CategoryFragment;
import co.brivedex.multishoppingapp.mataco.R;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.parceler.Parcels;

public class ProductFragment extends BaseFragment implements
        ProductView, OnProductClickListener, SortListener {
    /**
     * Container shown in place of the list by showEmptyState; its image and title change with the
     * empty state code.
     */
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.empty_view_title1)
    TextView empty_title1;
    @BindView(R.id.empty_view_image)
    ImageView empty_image;

    /**
     * These four are filled by ProductFragmentInjector. apiInterface goes to the search source and
     * the other three to ProductAdapter; filterProvider also supplies the market ids sent with
     * every request.
     */
    ApiInterface apiInterface;
    SessionManager filterProvider;
    AppDatabase appDatabase;
    RequestManager requestManager;
    @BindView(R.id.progressBar)
    View loading;
    @BindView(R.id.rvProduct)
    RecyclerView rvProduct;
    @BindView(R.id.txtSort)
    TextView txtSort;
    /**
     * Read from resources by the view binding. strAlpha, strPriceMax, strPriceMin, strCommission,
     * strCommissionMin and strAll are the labels onSortSelected puts on txtSort.
     */
    @BindString(R.string.product)
    String strProduct;
    @BindString(R.string.filterByAlpha)
    String strAlpha;
    @BindString(R.string.filterByCommission)
    String strCommission;
    @BindString(R.string.filterByCommission_min)
    String strCommissionMin;
    @BindString(R.string.all)
    String strAll;
    @BindString(R.string.filterByPrice)
    String strPrice;
    @BindString(R.string.filterByPriceMin)
    String strPriceMin;
    @BindString(R.string.filterByPriceMax)
    String strPriceMax;
    @BindString(R.string.sort)
    String strSort;
    @BindString(R.string.categoryFilter)
    String strCategory;

    private ProductGroup productGroup;

    private FragmentActivity hostActivity;
    private ProductPresenter presenter;
    /**
     * Current results: replaced by the response's list on page 1 and extended on later pages.
     */
    private List<Products> products = new ArrayList<>();
    private ProductAdapter productAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Category filter sent with every request. It holds the group's id from the "list" argument,
     * or the "int" argument instead when that is non-zero.
     */
    private ArrayList<Integer> selectedCategoryIds = new ArrayList<>();
    /**
     * Last page number from the server's pagination. It is 0 until a response carries it, so the
     * scroll listener asks for no further page before the first answer.
     */
    private int lastPage;
    /**
     * Page asked for by the next request. It starts at 1, and scrolling never takes it past
     * lastPage.
     */
    private int page = 1;
    /**
     * Text on txtSort, also handed to SortSheet; null until a sort is chosen.
     */
    private String sortLabel;
    /**
     * Set when the end of the list is reached and cleared by each response with results (or by
     * hideLoading when a further page did not come), so one scroll to the end asks for at most
     * one page.
     */
    private boolean isLoadingMore = false;
    /**
     * Picks the branch in requestProducts: 0 is the default order, and 1 to 5 are set by
     * onSortSelected. It is kept across resumes, so a return reloads with the same order.
     */
    private int sortType = 0;

    /**
     * Switches between the list and the empty view: 0 shows the no-products image and text, 1 the
     * no-internet ones, 2 the list. The view fields are null once the binding is cleared, so a
     * response arriving after that changes nothing here. Any other code hides the list and shows
     * the empty view with whatever it last held.
     */
    private void showEmptyState(int empty) {
        if (rvProduct != null) {
            empty_view.setVisibility(View.VISIBLE);
            rvProduct.setVisibility(View.GONE);

            switch (empty) {
                case 0:
                    empty_image.setImageResource(R.drawable.empty);
                    empty_title1.setText(hostActivity.getResources().getString(R.string.productEmpty));
                    break;
                case 1:
                    empty_image.setImageResource(R.drawable.net);
                    empty_title1.setText(hostActivity.getResources().getString(R.string.nointernet));
                    break;
                case 2:
                    empty_view.setVisibility(View.GONE);
                    rvProduct.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * Reads the arguments into the category filter, then builds the list, its adapter and the
     * paging listener. Bundle.getInt gives 0 for a missing key, so with only "list" (as
     * newInstance gives) a group with id 7 yields [7]. With "int" 12 as well, it yields [12]
     * whatever the group. This must run after injection, because the adapter takes requestManager,
     * filterProvider and appDatabase.
     */
    @SuppressLint({"SetTextI18n", "CheckResult"})
    private void setupRecyclerView() {
        if (getArguments() != null) {
            productGroup = Parcels.unwrap(getArguments().getParcelable("list"));
            selectedCategoryIds.clear();
            if (productGroup != null) {
                // The title is the product word, a space and the group name; without a group the
                // toolbar title is not set here.
                fragmentHost.setToolbarTitle(strProduct + " " + productGroup.getName(), true);
                selectedCategoryIds.add(productGroup.getId());
            }
            if (getArguments().getInt("int") != 0) {
                selectedCategoryIds.clear();
                selectedCategoryIds.add(getArguments().getInt("int"));
            }
        }

        rvProduct.setHasFixedSize(true);
        rvProduct.setItemViewCacheSize(1);
        rvProduct.setDrawingCacheEnabled(true);
        rvProduct.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        layoutManager = new LinearLayoutManager(hostActivity);

        rvProduct.setLayoutManager(layoutManager);
        productAdapter = new ProductAdapter(requestManager, filterProvider, appDatabase);
        productAdapter.setHasStableIds(true);
        productAdapter.setListener(this);
        rvProduct.setAdapter(productAdapter);
        productAdapter.refresh(true);
        // Loads the next page once the end of the list has been reached
        rvProduct.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Example: 5 children shown, the first visible at 15 and 20 items in all give 5 +
                // 15 >= 20, so the end is reached. findFirstVisibleItemPosition returns -1 when
                // nothing is shown, which keeps an empty list from counting as its end.
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

                if (!isLoadingMore
                        && (visibleItemCount + firstVisibleItemPosition >= totalItemCount)
                        && firstVisibleItemPosition >= 0) {
                    // Set even when no page remains, so further scrolls do nothing until a
                    // response or hideLoading clears it.
                    isLoadingMore = true;
                    // With lastPage 3, scrolling requests pages 2 and 3 and then stops.
                    if (page < lastPage) {
                        page++;
                        requestProducts(sortType);
                    }
                }
            }
        });
    }

    /**
     * Only "list" is stored, so the group's own id becomes the category filter.
     */
    public static ProductFragment newInstance(ProductGroup productGroup) {
        ProductFragment fragment = new ProductFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("list", Parcels.wrap(productGroup));
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Any exception from showFragment is dropped, leaving the current screen as it is.
     */
    private void openFragment(Fragment fragment) {
        try {
            fragmentHost.showFragment(fragment);
        } catch (Exception ignored) {
        }
    }

    /**
     * Every branch sends the same category and market filters and the current page field; only the
     * sort field and order differ. 1 is alphabetical ascending, 2 price descending, 3 price
     * ascending, 4 commission descending, 5 commission ascending, and anything else the default
     * field descending. The market ids are read from filterProvider at each call.
     */
    private void requestProducts(int sortType) {

        switch (sortType) {
            case 1:
                presenter.loadProducts(new ProductListRequest(
                        "",
                        AppConstants.SORT_BY_ALPHA,
                        AppConstants.SORT_ORDER_ASC,
                        new ProductListRequest.BasicFilters(
                                new Filters(selectedCategoryIds, AppConstants.FILTER_KEY_ID, null),
                                new Filters(filterProvider.getMarketIds(), AppConstants.FILTER_KEY_ID, AppConstants.FILTER_KEY_MARKET)
                        ),
                        page
                ));
                break;
            case 2:
                presenter.loadProducts(new ProductListRequest(
                        "",
                        AppConstants.SORT_BY_PRICE,
                        AppConstants.SORT_ORDER_DESC,
                        new ProductListRequest.BasicFilters(
                                new Filters(selectedCategoryIds, AppConstants.FILTER_KEY_ID, null),
                                new Filters(filterProvider.getMarketIds(), AppConstants.FILTER_KEY_ID, AppConstants.FILTER_KEY_MARKET)
                        ),
                        page
                ));
                break;
            case 3:
                presenter.loadProducts(new ProductListRequest(
                        "",
                        AppConstants.SORT_BY_PRICE,
                        AppConstants.SORT_ORDER_ASC,
                        new ProductListRequest.BasicFilters(
                                new Filters(selectedCategoryIds, AppConstants.FILTER_KEY_ID, null),
                                new Filters(filterProvider.getMarketIds(), AppConstants.FILTER_KEY_ID, AppConstants.FILTER_KEY_MARKET)
                        ),
                        page
                ));
                break;
            case 4:
                presenter.loadProducts(new ProductListRequest(
                        "",
                        AppConstants.SORT_BY_COMMISSION,
                        AppConstants.SORT_ORDER_DESC,
                        new ProductListRequest.BasicFilters(
                                new Filters(selectedCategoryIds, AppConstants.FILTER_KEY_ID, null),
                                new Filters(filterProvider.getMarketIds(), AppConstants.FILTER_KEY_ID, AppConstants.FILTER_KEY_MARKET)
                        ),
                        page
                ));
                break;
            case 5:
                presenter.loadProducts(new ProductListRequest(
                        "",
                        AppConstants.SORT_BY_COMMISSION,
                        AppConstants.SORT_ORDER_ASC,
                        new ProductListRequest.BasicFilters(
                                new Filters(selectedCategoryIds, AppConstants.FILTER_KEY_ID, null),
                                new Filters(filterProvider.getMarketIds(), AppConstants.FILTER_KEY_ID, AppConstants.FILTER_KEY_MARKET)
                        ),
                        page
                ));
                break;
            default:
                presenter.loadProducts(new ProductListRequest(
                        "",
                        AppConstants.SORT_BY_DEFAULT,
                        AppConstants.SORT_ORDER_DESC,
                        new ProductListRequest.BasicFilters(
                                new Filters(selectedCategoryIds, AppConstants.FILTER_KEY_ID, null),
                                new Filters(filterProvider.getMarketIds(), AppConstants.FILTER_KEY_ID, AppConstants.FILTER_KEY_MARKET)
                        ),
                        page
                ));
                break;
        }
    }

    @Override
    public FragmentActivity attachActivity(Activity activity) {
        // The cast fails for an activity that is not a FragmentActivity. hostActivity then serves
        // resources, snackbars, navigation and the sort sheet's fragment manager.
        hostActivity = (FragmentActivity) activity;
        return hostActivity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_product;
    }

    @Override
    public String getTitle() {
        return strProduct;
    }

    @Override
    public void setPresenter(ProductPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(String errorMessage) {
        SnackbarUtils.show(hostActivity, rvProduct, errorMessage != null ? errorMessage : hostActivity.getString(R.string.serverErorr));
    }

    /**
     * A further page that did not come (a failed or refused request) is asked for again by the
     * next scroll to the end.
     */
    @Override
    public void hideLoading() {
        // Only a page above 1 is rolled back. With page 2 pending, a failure sets page to 1 and
        // clears the flag, so the next scroll requests page 2 again. Once showProducts has cleared
        // the flag, the page is kept.
        loading.setVisibility(View.GONE);
        if (isLoadingMore && page > 1) {
            page--;
            isLoadingMore = false;
        }
    }

    @Override
    public void showLoading() {
        loading.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.txtFilter)
    void filter() {
        // Opens the category picker with the fixed category id, type and title; a failure to show
        // it is swallowed by openFragment.
        openFragment(CategoryFragment.newInstance(AppConstants.CATEGORY_ID, AppConstants.CATEGORY_TYPE, strCategory));
    }

    @Override
    public void onProductSelected(Products selected) {
        // A null selection is ignored; otherwise the product is passed as data to
        // DetailProductActivity.
        if (selected != null)
            ActivityNavigator.startWithData(hostActivity, DetailProductActivity.class, false, selected);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Nothing happens when results are missing, and isLoadingMore then stays set. lastPage keeps
     * its old value when the response has no pagination. On page 1 a non-empty product list
     * replaces the shown one, and an empty or missing list shows the empty state. Later pages are
     * appended to both products and the adapter.
     */
    @Override
    public void showProducts(ProductAdvanceSearch productAdvanceSearch) {
        if (productAdvanceSearch.getResults() != null) {

            if (productAdvanceSearch.getResults().getPaginate_for_products() != null) {
                lastPage = productAdvanceSearch.getResults().getPaginate_for_products().getLast_page();
            }
            // Cleared before the list is updated, so the next scroll to the end can ask for the
            // following page.
            isLoadingMore = false;

            if (page == 1) {
                if (productAdvanceSearch.getResults() != null) {
                    if (productAdvanceSearch.getResults().getProducts() != null) {
                        if (productAdvanceSearch.getResults().getProducts().size() > 0) {
                            showEmptyState(2);
                            products.clear();
                            // products now refers to the response's own list object, the same one
                            // handed to the adapter.
                            products = productAdvanceSearch.getResults().getProducts();
                            productAdapter.setProducts(products);
                        } else showEmptyState(0);
                    } else showEmptyState(0);
                } else showEmptyState(0);

            } else {
                products.addAll(productAdvanceSearch.getResults().getProducts());
                productAdapter.appendProducts(productAdvanceSearch.getResults().getProducts());
            }

        }
    }

    /**
     * Opens the sort choices with the current label; the choice comes back through onSortSelected.
     */
    @OnClick(R.id.txtSort)
    void sort() {
        SortSheet sortSheet = SortSheet.newInstance(false, sortLabel, this);
        sortSheet.show(hostActivity.getSupportFragmentManager(), sortSheet.getTag());
    }

    /**
     * Matches the chosen text against six fixed labels. Each match sets the label and sortType and
     * goes back to page 1. Text that matches none returns before any change or request. Example:
     * the last label restores sortType 0 with strAll as the label.
     */
    @Override
    public void onSortSelected(String selected) {

        switch (selected) {
            case "حروف الفبا":
                sortLabel = strAlpha;
                page = 1;
                sortType = 1;
                break;
            case "گران ترین به ارزان ترین":
                sortLabel = strPriceMax;
                page = 1;
                sortType = 2;
                break;
            case "ارزان ترین به گران ترین":
                sortLabel = strPriceMin;
                page = 1;
                sortType = 3;
                break;
            case "بیشترین درصد تخفیف":
                sortLabel = strCommission;
                page = 1;
                sortType = 4;
                break;
            case "کمترین درصد تخفیف":
                sortLabel = strCommissionMin;
                page = 1;
                sortType = 5;
                break;
            case "پیش فرض":
                sortLabel = strAll;
                page = 1;
                sortType = 0;
                break;
            default:
                return;

        }
        txtSort.setText(sortLabel);
        // page is 1 here, so the response replaces the list instead of being appended.
        requestProducts(sortType);

    }

    @Override
    public void initViews() {
        setupRecyclerView();
    }

    /**
     * requireNonNull throws when the fragment has no activity. Injection has to come first,
     * because the search source is built from apiInterface.
     */
    @Override
    public void injectDependencies() {
        ((App) Objects.requireNonNull(getActivity()).getApplication()).getAppComponent().injectProductFragment(this);
        // ProductSearchSourceImpl keeps only the first ApiInterface it receives. The presenter's
        // constructor calls setPresenter, so presenter is assigned the same object twice.
        presenter = new ProductPresenterImpl(this, ProductSearchSourceImpl.getInstance(apiInterface));
    }

    @Override
    public boolean allowsBack() {
        return true;

    }

    /**
     * Every resume requests page 1 with the current sort, so the list is fetched on first display
     * and fetched anew (not appended) on each return.
     */
    @Override
    public void onResume() {
        super.onResume();
        // start does nothing in ProductPresenterImpl.
        presenter.start();
        Log.d("Call", ":onResume ");
        // Without this reset, a return after scrolling to page 3 would fetch page 3 again, and
        // showProducts would append it to the list already shown.
        page = 1;
        requestProducts(sortType);
    }

    @Override
    public void releasePresenter() {
        // Drops the pending requests, so no late response reaches the fragment. The presenter can
        // still load afterwards.
        presenter.dispose();
    }
}
