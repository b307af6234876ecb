/*
 * Home screen fragment that fills a slider and six lists of products and markets for the session's
 * market ids, each in its own section that is hidden when its result is empty. Loading runs as a
 * chain: onRefresh requests the slider and the top sell products, and each show callback requests
 * the next section before filling its own, in the order top sell, new sell, special sell,
 * suggested markets, big sale, new shops. A Boolean on the app bus restarts the chain from the
 * suggested markets. injectDependencies must run before initViews, and releasePresenter ends both
 * the presenter and the bus subscription.
 */
package co.brivedex.multishoppingapp.features.fragments.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import javax.inject.Inject;

import butterknife.BindString;
import butterknife.BindView;

import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.Filters;
import co.brivedex.multishoppingapp.Models.BaseModel.MarketAdvanceSearch;
import co.brivedex.multishoppingapp.Models.BaseModel.Markets;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductAdvanceSearch;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductListRequest;
import co.brivedex.multishoppingapp.Models.BaseModel.Products;
import co.brivedex.multishoppingapp.Sheets.ShowMsgCloseMarketSheet;
import co.brivedex.multishoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.multishoppingapp.common.snackbar.SnackbarUtils;
import co.brivedex.multishoppingapp.common.constants.AppConstants;
import co.brivedex.multishoppingapp.common.session.SessionManager;
import co.brivedex.multishoppingapp.adapter.HomeMarketAdapter;
import co.brivedex.multishoppingapp.adapter.HomeSpecialSellAdapter;
import co.brivedex.multishoppingapp.adapter.ProductAdapter;
import co.brivedex.multishoppingapp.network.slider.SliderResponse;
import co.brivedex.multishoppingapp.ui.base.BaseFragment;
import co.brivedex.multishoppingapp.features.activities.marketDetail.parentMarketDetail.MarketDetailParentActivity;
import co.brivedex.multishoppingapp.features.activities.productDetail.DetailProductActivity;
import co.brivedex.multishoppingapp.mataco.R;

import com.bumptech.glide.RequestManager;
import com.glide.slider.library.SliderLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for HomePresenter and as the click listener for all three adapter types, the
 * swipe refresh and the closed-market sheet.
 */
public class HomeFragment extends BaseFragment implements
        HomeView,
        ProductAdapter.OnProductClickListener,
        SwipeRefreshLayout.OnRefreshListener,
        HomeSpecialSellAdapter.ProductClickListener,
        ShowMsgCloseMarketSheet.CloseMarketListener,
        HomeMarketAdapter.MarketClickListener {

    // Core / Injected
    @Inject
    RequestManager requestManager;
    /**
     * Passed to both product adapters and to nothing else here.
     */
    @Inject
    AppDatabase database;
    /**
     * Used only in injectDependencies, to build the remote data source.
     */
    @Inject
    ApiInterface apiService;
    /**
     * Supplies the market ids put into every request's MARKET_FILTER, and is passed to the product
     * and special sell adapters.
     */
    @Inject
    SessionManager marketFilterProvider;
    /**
     * Set in attachActivity; used for snackbars, navigation, slider views and the sheet's fragment
     * manager.
     */
    private FragmentActivity hostActivity;
    /**
     * Created in injectDependencies; setPresenter can replace it.
     */
    private HomePresenter presenter;
    /**
     * One adapter per section, created in initViews and refilled only by the matching show
     * callback.
     */
    private HomeMarketAdapter appSuggestionAdapter;
    private HomeMarketAdapter newShopAdapter;
    private HomeMarketAdapter bigSaleAdapter;
    private ProductAdapter topSellAdapter;
    private HomeSpecialSellAdapter specialSellAdapter;
    private ProductAdapter newSellAdapter;
    /**
     * Shared flag-filter id list. It is cleared and refilled with the single id FLAG_TRUE before
     * every request with a flag filter, so it never carries ids from an earlier request.
     */
    private List<Integer> selectedIds = new ArrayList<>();
    /** The app bus subscription, ended with the view so a closed screen gets no more events. */
    private io.reactivex.disposables.Disposable busSubscription;

    // Views
    @BindView(R.id.slider)
    SliderLayout slider;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout Refresh;
    @BindView(R.id.rvAppSug)
    RecyclerView rvAppSug;
    @BindView(R.id.rvBigSaleShops)
    RecyclerView rvBigSaleShops;
    @BindView(R.id.rvNewSell)
    RecyclerView rvNewSell;
    @BindView(R.id.rvNewShops)
    RecyclerView rvNewShops;
    @BindView(R.id.rvSpecialSell)
    RecyclerView rvSpecialSell;
    @BindView(R.id.rvTopSell)
    RecyclerView rvTopSell;
    @BindView(R.id.layout_topsell)
    ConstraintLayout layoutTopSell;
    @BindView(R.id.layoutNewSell)
    ConstraintLayout layoutNewSell;
    @BindView(R.id.layoutSpecial)
    ConstraintLayout layoutSpecial;
    @BindView(R.id.layoutSlider)
    ConstraintLayout layoutSlider;
    @BindView(R.id.layoutAppSug)
    ConstraintLayout layoutAppSug;
    @BindView(R.id.layoutBigSaleShops)
    ConstraintLayout layoutBigSale;
    @BindView(R.id.layoutNewShops)
    ConstraintLayout layoutNewShop;
    /**
     * Wraps all sections; hidden while loading so only the refresh spinner shows.
     */
    @BindView(R.id.layoutParent)
    NestedScrollView layoutParent;

    // Strings
    @BindString(R.string.app_name)
    String strTitle;

    /**
     * The cast throws ClassCastException if the host is not a FragmentActivity, which the sheet
     * needs for getSupportFragmentManager.
     */
    @Override
    public FragmentActivity attachActivity(Activity activity) {
        hostActivity = (FragmentActivity) activity;
        return hostActivity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * No title here; onHiddenChanged puts strTitle on the toolbar when the fragment is shown
     * again.
     */
    @Override
    public String getTitle() {
        return null;
    }

    /**
     * Relies on injectDependencies having already run. The adapters need the injected requestManager,
     * marketFilterProvider and database, and onRefresh needs the presenter.
     */
    @SuppressLint("CheckResult")
    public void initViews() {
        Refresh.setColorSchemeResources(R.color.refresh1, R.color.refresh2, R.color.refresh3);
        Refresh.setOnRefreshListener(this);
        // The three market sections share one adapter class and all route clicks to this fragment.
        appSuggestionAdapter = new HomeMarketAdapter(requestManager);
        bigSaleAdapter = new HomeMarketAdapter(requestManager);
        newShopAdapter = new HomeMarketAdapter(requestManager);
        // Both product adapters get this fragment as listener; onProductClick and
        // onProductSelected both open the product detail screen.
        topSellAdapter = new ProductAdapter(requestManager, marketFilterProvider, database);
        newSellAdapter = new ProductAdapter(requestManager, marketFilterProvider, database);
        specialSellAdapter = new HomeSpecialSellAdapter(requestManager, marketFilterProvider);
        appSuggestionAdapter.setOnMarketClickListener(this);
        newShopAdapter.setOnMarketClickListener(this);
        bigSaleAdapter.setOnMarketClickListener(this);
        rvAppSug.setAdapter(appSuggestionAdapter);
        rvBigSaleShops.setAdapter(bigSaleAdapter);
        rvNewShops.setAdapter(newShopAdapter);
        topSellAdapter.setSelectionMode(true);
        newSellAdapter.setSelectionMode(true);
        specialSellAdapter.setListener(this);
        newSellAdapter.setListener(this);
        topSellAdapter.setListener(this);
        rvTopSell.setAdapter(topSellAdapter);
        rvNewSell.setAdapter(newSellAdapter);
        rvSpecialSell.setAdapter(specialSellAdapter);
        // Runs only after every adapter is attached, since the show callbacks write into them.
        onRefresh();
        // Observed on the main thread so onBusEvent issues requests from the same thread as the
        // other callbacks.
        busSubscription = App.getRxBus().toObservable().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(o -> onBusEvent(o));
    }

    // A Boolean event on the bus reloads the suggested markets, then the other market sections
    private void onBusEvent(Object event) throws Exception {
        // Non-Boolean events are ignored; true and false both trigger the reload.
        if (event instanceof Boolean)
            if (presenter != null) {
                selectedIds.clear();
                selectedIds.add(AppConstants.FLAG_TRUE);
                // Builds the same request as showSpecialSellProducts: the market filter plus the
                // flag filter on FLAG_TRUE.
                presenter.loadAppSuggestionMarkets(new ProductListRequest(
                        new ProductListRequest.BasicFilters(null, null, null, null, null, new Filters(marketFilterProvider.getMarketIds(), AppConstants.MARKET_FILTER, null), null, new Filters(selectedIds, AppConstants.FLAG_FILTER, null))));
            }
    }

    /**
     * Adds one text slide showing the image at url with alt as its description, with a progress
     * bar while the image loads.
     */
    private void addSliderItem(String alt, String link, String url) {
        com.glide.slider.library.slidertypes.BaseSliderView textSliderView = new com.glide.slider.library.slidertypes.TextSliderView(hostActivity);
        textSliderView.image(url);
        textSliderView.description(alt);
        // Slider clicks are ignored
        textSliderView.setOnSliderClickListener(view -> { });
        textSliderView.setProgressBarVisible(true);
        slider.addSlider(textSliderView);
    }

    @Override
    public void setPresenter(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showAppSuggestionMarkets(MarketAdvanceSearch response) {
        // Requested before this section is filled, so big sale loads even when the suggestions
        // come back empty.
        presenter.loadBigSaleMarkets(new ProductListRequest(
                AppConstants.SORT_SUGGESTED,
                new ProductListRequest.BasicFilters(
                        new Filters(marketFilterProvider.getMarketIds(), AppConstants.MARKET_FILTER, null))));
        // A null results object or an empty list hides the section; the adapter is not touched, so
        // it keeps its previous markets.
        if (response.getResults() != null && response.getResults().getMarkets().size() > 0) {
            layoutAppSug.setVisibility(View.VISIBLE);
            appSuggestionAdapter.setMarkets(response.getResults().getMarkets());
        } else {
            layoutAppSug.setVisibility(View.GONE);
        }
    }

    /**
     * Last section of the chain; it requests nothing further.
     */
    @Override
    public void showNewShopMarkets(MarketAdvanceSearch response) {
        if (response.getResults() != null && response.getResults().getMarkets().size() > 0) {
            layoutNewShop.setVisibility(View.VISIBLE);
            newShopAdapter.setMarkets(response.getResults().getMarkets());
        } else {
            layoutNewShop.setVisibility(View.GONE);
        }
    }

    @Override
    public void showBigSaleMarkets(MarketAdvanceSearch response) {
        // Next in the chain: new shops, sorted by SORT_TOP with the market filter.
        presenter.loadNewShopMarkets(new ProductListRequest(
                AppConstants.SORT_TOP,
                new ProductListRequest.BasicFilters(
                        new Filters(marketFilterProvider.getMarketIds(), AppConstants.MARKET_FILTER, null))));
        if (response.getResults() != null && response.getResults().getMarkets().size() > 0) {
            layoutBigSale.setVisibility(View.VISIBLE);
            bigSaleAdapter.setMarkets(response.getResults().getMarkets());
        } else {
            layoutBigSale.setVisibility(View.GONE);
        }
    }

    @Override
    public void showNewSellProducts(ProductAdvanceSearch response) {
        // Special sell products pair the flag filter, with an empty operator string, with the
        // market filter using FILTER_OPERATOR.
        selectedIds.clear();
        selectedIds.add(AppConstants.FLAG_TRUE);
        presenter.loadSpecialSellProducts(new ProductListRequest(
                1,
                1,
                new ProductListRequest.BasicFilters(null, null, null, new Filters(selectedIds, AppConstants.FLAG_FILTER, ""), new Filters(marketFilterProvider.getMarketIds(), AppConstants.MARKET_FILTER, AppConstants.FILTER_OPERATOR))));
        if (response.getResults() != null && response.getResults().getProducts().size() > 0) {
            layoutNewSell.setVisibility(View.VISIBLE);
            newSellAdapter.setProducts(response.getResults().getProducts());
        } else {
            layoutNewSell.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSpecialSellProducts(ProductAdvanceSearch response) {
        selectedIds.clear();
        selectedIds.add(AppConstants.FLAG_TRUE);
        // Hands off to the suggested markets with the same request a bus event sends.
        presenter.loadAppSuggestionMarkets(new ProductListRequest(
                new ProductListRequest.BasicFilters(null, null, null, null, null, new Filters(marketFilterProvider.getMarketIds(), AppConstants.MARKET_FILTER, null), null, new Filters(selectedIds, AppConstants.FLAG_FILTER, null))));
        if (response.getResults() != null && response.getResults().getProducts().size() > 0) {
            layoutSpecial.setVisibility(View.VISIBLE);
            specialSellAdapter.setProducts(response.getResults().getProducts());
        } else {
            layoutSpecial.setVisibility(View.GONE);
        }
    }

    /**
     * First show callback of the chain, reached from the top sell load in onRefresh.
     */
    @Override
    public void showTopSellProducts(ProductAdvanceSearch response) {
        // Latest products of the session's markets, ordered by SORT_LATEST in SORT_DIRECTION.
        presenter.loadNewSellProducts(new ProductListRequest(
                "",
                AppConstants.SORT_LATEST,
                AppConstants.SORT_DIRECTION,
                new ProductListRequest.BasicFilters(
                        null,
                        new Filters(marketFilterProvider.getMarketIds(), AppConstants.MARKET_FILTER, AppConstants.FILTER_OPERATOR))
                ,
                1));
        if (response.getResults() != null && response.getResults().getProducts().size() > 0) {
            layoutTopSell.setVisibility(View.VISIBLE);
            topSellAdapter.setProducts(response.getResults().getProducts());
        } else {
            layoutTopSell.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSliders(SliderResponse sliderResponse) {
        // An empty or missing list hides the slider but leaves its old slides; removeAllSliders
        // runs only when new slides arrive, so a refresh replaces them rather than appending.
        if (sliderResponse.getSliders() != null && sliderResponse.getSliders().size() > 0) {
            slider.removeAllSliders();
            layoutSlider.setVisibility(View.VISIBLE);
            // Example: a response with three sliders adds three text slides in list order.
            for (int i = 0; i < sliderResponse.getSliders().size(); i++)
                addSliderItem(
                        sliderResponse.getSliders().get(i).getAlt(),
                        sliderResponse.getSliders().get(i).getLink(),
                        sliderResponse.getSliders().get(i).getUrl());
        } else {
            layoutSlider.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMessage(String message) {
        // Snackbars are anchored to rvAppSug.
        SnackbarUtils.show(hostActivity, rvAppSug, message);
    }

    /**
     * Undoes showLoading; showError does the same and then shows the server error snackbar.
     */
    @Override
    public void hideLoading() {
        Refresh.setRefreshing(false);
        layoutParent.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError() {
        Refresh.setRefreshing(false);
        layoutParent.setVisibility(View.VISIBLE);
        SnackbarUtils.show(hostActivity, rvAppSug, hostActivity.getResources().getString(R.string.serverErorr));
    }

    @Override
    public void showLoading() {
        // Hides the whole content while the refresh spinner runs.
        Refresh.setRefreshing(true);
        layoutParent.setVisibility(View.GONE);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.d("onHiddenChanged", ": " + hidden);
        // Hiding the fragment changes nothing; only showing it again resets the toolbar title.
        if (!hidden) fragmentHost.setToolbarTitle(strTitle, false);
    }

    @Override
    public void releasePresenter() {
        // Assumes injectDependencies already created the presenter.
        presenter.dispose();
        // The bus subscription exists only once initViews has run, hence the null check.
        if (busSubscription != null) busSubscription.dispose();
    }

    @Override
    public void openMarket(Markets markets) {
        // Same navigation as onMarketClick: the market detail screen with the market and its
        // title.
        ActivityNavigator.startWithMarket(hostActivity, MarketDetailParentActivity.class, false, markets, markets.getTitle());
    }

    @Override
    public void onClosedMarketClick(Markets markets) {
        // Closed markets open a bottom sheet with this fragment as its listener instead of the
        // detail screen.
        ShowMsgCloseMarketSheet sheet = ShowMsgCloseMarketSheet.newInstance(markets, this);
        sheet.show(hostActivity.getSupportFragmentManager(), sheet.getTag());
    }

    @Override
    public void onMarketClick(Markets markets) {
        ActivityNavigator.startWithMarket(hostActivity, MarketDetailParentActivity.class, false, markets, markets.getTitle());
    }


    /**
     * Runs on swipe and once from initViews. Only the slider and the top sell products start here;
     * the other sections are requested from the show callbacks.
     */
    @Override
    public void onRefresh() {
        // The slider load stands apart from the chain; its result triggers no other request.
        presenter.getSlider();
        // Same shape as the new sell request in showTopSellProducts, but sorted by SORT_TOP.
        presenter.loadTopSellProducts(new ProductListRequest(
                "",
                AppConstants.SORT_TOP,
                AppConstants.SORT_DIRECTION,
                new ProductListRequest.BasicFilters(
                        null,
                        new Filters(marketFilterProvider.getMarketIds(), AppConstants.MARKET_FILTER, AppConstants.FILTER_OPERATOR))
                ,
                1));
    }

    @Override
    public void injectDependencies() {
        // Injection must come first, since apiService is unset until it runs; HomeRemoteDataSource
        // keeps the service from its first getInstance call, so later fragments reuse that one.
        App.getInstance().getAppComponent().injectHomeFragment(this);
        presenter = new HomePresenterImpl(this, HomeRemoteDataSource.getInstance(apiService));
    }

    @Override
    public void onProductClick(Products products) {
        // Both product click paths open the detail screen with the tapped product.
        ActivityNavigator.startWithData(hostActivity, DetailProductActivity.class, false, products);
    }

    @Override
    public void onProductSelected(Products products) {
        ActivityNavigator.startWithData(hostActivity, DetailProductActivity.class, false, products);
    }

    @Override
    public boolean useToolbar() {
        return false;
    }
}
