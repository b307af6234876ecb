/*
 * Lists the products of one group, optionally limited to one market, and loads further pages as
 * the user scrolls. initViews reads the market id, group id and detail flag from the arguments,
 * sets up the adapter and requests page 1; the scroll listener raises page and requests again
 * while page is below lastPage. showProducts replaces the list on page 1 and appends on later
 * pages, keeping products and the adapter in step, and showError steps page back. Text typed into
 * a watched field filters the loaded products by name, and the presenter is disposed in onPause
 * and started in onResume.
 */
package co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.product.item;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import co.brivedex.multishoppingapp.mataco.R;
import co.brivedex.multishoppingapp.ui.base.BaseFragment;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MarketDetailProductListFragment extends BaseFragment implements ProductItemView, ProductAdapter.OnProductClickListener, TextWatcher {
    RequestManager glideManager;
    SessionManager sessionManager;
    @BindView(R.id.progressBar)
    ProgressBar Loading;
    @BindView(R.id.empty_view_image)
    ImageView empty_image;
    @BindView(R.id.empty_view_title1)
    TextView empty_title1;
    @BindView(R.id.empty_view)
    View empty_view;
    ApiInterface apiInterface;
    AppDatabase appDatabase;
    private FragmentActivity activity;
    private ProductListPresenter presenter;
    @BindView(R.id.rvProduct)
    RecyclerView rvProduct;
    private ProductAdapter adapter;
    private int marketId;
    private int groupId;
    /**
     * All products loaded across pages; afterTextChanged filters this list, not what the adapter
     * currently shows.
     */
    private List<Products> products = new ArrayList<>();
    private List<Integer> groupIds = new ArrayList<>();
    private List<Integer> marketIds = new ArrayList<>();
    /**
     * Stays true unless the arguments set it; when false, tapping a product opens nothing.
     */
    private boolean detailEnabled = true;
    private LinearLayoutManager layoutManager;
    /**
     * 1-based page of the latest request; the scroll listener raises it and showError lowers it
     * after a failed later page.
     */
    private int page = 1;
    /**
     * Stays 0 until a response carries paginate data, so with page at 1 no further page is
     * requested before then.
     */
    private int lastPage;
    private boolean loadingMore = false;

    public MarketDetailProductListFragment() {
    }

    /**
     * State 0 shows the empty-result image and text, 1 the no-connection image and text, 2 hides
     * the empty view; any other value leaves it visible with its current content.
     */
    private void showEmptyState(int state) {
        empty_view.setVisibility(View.VISIBLE);
        switch (state) {
            case 0:
                empty_image.setImageResource(R.drawable.empty);
                empty_title1.setText(activity.getResources().getString(R.string.productEmpty));
                break;

            case 1:
                empty_image.setImageResource(R.drawable.net);
                empty_title1.setText(activity.getResources().getString(R.string.nointernet));
                break;
            case 2:
                empty_view.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_market_product;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public FragmentActivity attachActivity(Activity activity) {
        this.activity = (FragmentActivity) activity;
        return this.activity;
    }


    public static MarketDetailProductListFragment newInstance(int marketId, int groupId, boolean detailEnabled, boolean showAll) {
        MarketDetailProductListFragment f = new MarketDetailProductListFragment();
        Bundle args = new Bundle();
        args.putInt("int", marketId);
        // groupId goes under the key "String", the key initViews reads it back from.
        args.putInt("String", groupId);
        args.putBoolean("Boolean", detailEnabled);
        args.putBoolean("Boolean2", showAll);


        f.setArguments(args);
        return f;
    }

    @Override
    public void onViewReady() {

    }


    /**
     * With marketId 0 the market filter is null, so the group's products from any market are
     * requested; otherwise the market filter is sent as well. The fourth filter always takes its
     * values from sessionManager.getFilterValues().
     */
    private void requestProducts() {


        // Both lists are cleared before adding so each request carries exactly one id of each
        // kind.
        groupIds.clear();
        groupIds.add(groupId);

        marketIds.clear();
        marketIds.add(marketId);
        // For marketId 5 and groupId 12 on page 2, the request holds market [5], group [12], page
        // 2 and PER_PAGE items; for marketId 0 it holds group [12] only.
        if (marketId != 0)

            presenter.requestSearch(new ProductListRequest("",
                    new ProductListRequest.BasicFilters(
                            new Filters(marketIds, AppConstants.IN, null),
                            null,
                            new Filters(groupIds, AppConstants.IN, null),
                            new Filters(sessionManager.getFilterValues(), AppConstants.IN, AppConstants.VALUE_TYPE)),
                    1, 1, page, AppConstants.PER_PAGE));
        else

            presenter.requestSearch(new ProductListRequest("",
                    new ProductListRequest.BasicFilters(
                            null,
                            null,
                            new Filters(groupIds, AppConstants.IN, null),
                            new Filters(sessionManager.getFilterValues(), AppConstants.IN, AppConstants.VALUE_TYPE)),
                    1, 1, page, AppConstants.PER_PAGE));


    }


    @Override
    public void setPresenter(ProductListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showMessage(String message) {
        SnackbarUtils.show(activity, rvProduct, message);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // An empty query matches every name, since any string contains the empty string, so
        // clearing the text brings back the full loaded list.
        if (products != null && adapter != null) {
            List<Products> filtered = filterProducts(products, s.toString());
            adapter.updateProducts(filtered);
            // Jumps to the top so the first matches are visible.
            rvProduct.scrollToPosition(0);
        }
    }

    @Override
    public void showLoading() {
        // No null check here, so this requires the bindings to still be in place.
        Loading.setVisibility(View.VISIBLE);

    }

    @Override
    public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

    }

    @Override
    public void showError() {
        // A failed later page is requested again at the next scroll to the end.
        if (page > 1) page--;
        // Cleared so the next scroll to the end can request again.
        loadingMore = false;
        SnackbarUtils.show(activity, rvProduct, activity.getResources().getString(R.string.serverErorr));

    }

    @Override
    public void hideLoading() {
        Loading.setVisibility(View.GONE);
    }

    @Override
    public void showProducts(ProductAdvanceSearch body) {
        // A response without results changes nothing, so loadingMore keeps its value.
        if (body.getResults() != null) {
            if (body.getResults().getPaginate_for_products() != null) {
                // Keeps the previous value when paginate data is absent.
                lastPage = body.getResults().getPaginate_for_products().getLast_page();
            }
            loadingMore = false;
            // Page 1 replaces the list, and products then refers to the response's own list
            // object.
            if (page == 1) {
                if(body.getResults() != null && body.getResults().getProducts()!=null && body.getResults().getProducts().size()>0 ){
                    showEmptyState(2);
                    products.clear();
                    products = body.getResults().getProducts();
                    adapter.setProducts(products);


                }else {
                    // An empty first page shows the empty state and leaves the earlier products in
                    // place.
                    showEmptyState(0);

                }

            } else {
                // Later pages are appended to products and the adapter in the same order; a null
                // product list here throws.
                products.addAll(body.getResults().getProducts());
                adapter.appendProducts(body.getResults().getProducts());

            }

        }

    }

    @Override
    public void onProductSelected(Products products) {
        // Opens the detail screen with the tapped product only when detailEnabled is true.
        if (detailEnabled)
            ActivityNavigator.startWithData(activity, DetailProductActivity.class, false, products);

    }


    @Override
    public void onTextChanged(CharSequence s, int i, int i1, int i2) {

    }


    private List<Products> filterProducts(List<Products> products, String query) {
        // Case is ignored by lowering both query and names with the default locale; for query
        // "Tea", a product named "Green TEA" matches. A product with a null name throws.
        query = query.toLowerCase();
        List<Products> filtered = new ArrayList<>();
        for (Products product : products) {
            String nameLowercase = product.getName().toLowerCase();
            if (nameLowercase.contains(query)) {
                filtered.add(product);
            }
        }
        return filtered;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops pending searches while the fragment is paused.
        presenter.dispose();
    }


    @Override
    public void initViews() {
        // Kept in a field because the scroll listener below reads its counts.
        layoutManager = new LinearLayoutManager(activity);
        rvProduct.setLayoutManager(layoutManager);
        rvProduct.setHasFixedSize(true);
        rvProduct.setItemViewCacheSize(1);
        rvProduct.setDrawingCacheEnabled(true);
        rvProduct.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);


        // Without arguments no adapter is created and nothing is requested.
        if (getArguments() != null) {
            marketId = getArguments().getInt("int");
            groupId = getArguments().getInt("String");
            detailEnabled = getArguments().getBoolean("Boolean");
            getArguments().getBoolean("Boolean2");
            adapter = new ProductAdapter(glideManager, sessionManager, appDatabase);
            // Set before the adapter is attached, since RecyclerView refuses to change stable ids
            // once the adapter has observers.
            adapter.setHasStableIds(true);
            adapter.setListener(this);
            rvProduct.setAdapter(adapter);
            adapter.refresh(true);


            // Requested only after the adapter is attached, because showProducts writes to it.
            requestProducts();

        }

        // Loads the next page once the list is scrolled to its end
        rvProduct.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

                // loadingMore blocks repeat requests until showProducts or showError clears it.
                // Once page reaches lastPage it stays true, so no more pages are requested.
                if (!loadingMore) {
                    // For 10 items with positions 3 to 9 visible, 7 + 3 = 10 reaches the total, so
                    // the end is reached; a first position of -1, when nothing is laid out, is
                    // excluded.
                    if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                            && firstVisibleItemPosition >= 0) {
                        loadingMore = true;
                        if (page < lastPage) {
                            page++;
                            requestProducts();
                        }
                    }
                }
            }
        });

    }

    @Override
    public void injectDependencies() {
        ((App) Objects.requireNonNull(getActivity()).getApplication())
                .getAppComponent()
                .injectMarketDetailProductListFragment(this);
        // Reads apiInterface only after the component call above has run.
        presenter = new ProductItemPresenter(this,
                ProductAdvanceSearchDataSource.getInstance(apiInterface));
    }

    @Override
    public boolean useToolbar() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with the dispose in onPause.
        presenter.start();
    }
}
