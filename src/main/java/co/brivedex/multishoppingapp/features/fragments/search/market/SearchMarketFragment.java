/*
 * Shows paged market search results in a RecyclerView. Search text arrives on the app RxBus as a
 * StringHolder. Each new text starts at page 1 and sends a ProductListRequest, filtered by the
 * session's city, through the presenter; scrolling to the end asks for the next page. The
 * presenter answers through the SearchMarketView callbacks: showSearchResults replaces the list
 * for page 1 and appends for later pages, and onFavoriteResult updates the tapped row. The scroll
 * listener and these callbacks share currentPage, lastPage and isLoadingMore, while the presenter
 * and injected fields come from injectDependencies.
 */
package co.brivedex.multishoppingapp.features.fragments.search.market;

import android.annotation.SuppressLint;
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
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.BooleanHolder;
import co.brivedex.multishoppingapp.Models.BaseModel.Filters;
import co.brivedex.multishoppingapp.Models.BaseModel.MarketAdvanceSearch;
import co.brivedex.multishoppingapp.Models.BaseModel.Markets;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductListRequest;
import co.brivedex.multishoppingapp.Models.BaseModel.StringHolder;
import co.brivedex.multishoppingapp.Models.product.FavoriteResponse;
import co.brivedex.multishoppingapp.Sheets.ShowMsgCloseMarketSheet;
import co.brivedex.multishoppingapp.adapter.SubCategoryAdapter;
import co.brivedex.multishoppingapp.common.constants.AppConstants;
import co.brivedex.multishoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.multishoppingapp.common.session.SessionManager;
import co.brivedex.multishoppingapp.common.snackbar.SnackbarUtils;
import co.brivedex.multishoppingapp.features.activities.marketDetail.parentMarketDetail.MarketDetailParentActivity;
import co.brivedex.multishoppingapp.mataco.R;
import co.brivedex.multishoppingapp.ui.base.BaseFragment;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SearchMarketFragment extends BaseFragment implements SearchMarketView, SubCategoryAdapter.SubCategoryAdapterListener, ShowMsgCloseMarketSheet.CloseMarketListener {

    @BindView(R.id.rvSearch)
    RecyclerView rvSearch;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.empty_view_image)
    ImageView empty_image;
    @BindView(R.id.empty_view_title1)
    TextView empty_title1;
    @BindString(R.string.noHeader)
    String strNoHeader;

    @Inject
    ApiInterface apiInterface;
    @Inject
    RequestManager requestManager;
    @Inject
    SessionManager session;
    /**
     * Created in injectDependencies; every search and favorite request goes through it.
     */
    private SearchMarketPresenter presenter;
    /** The app bus subscription, ended with the view so a closed screen gets no more events. */
    private io.reactivex.disposables.Disposable busSubscription;
    private SubCategoryAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Grown alongside the adapter in showSearchResults, and indexed by the tapped position in
     * onFavoriteResult.
     */
    private List<Markets> markets = new ArrayList<>();
    private Markets selectedMarket = new Markets();
    /**
     * currentPage is the page last asked for, starting at 1. lastPage stays 0 until a response
     * carries pagination, so no further page is requested before then.
     */
    private int currentPage = 1, lastPage;
    /**
     * Row index of the most recent favorite tap. Only one is held, so a result is applied to the
     * row tapped last.
     */
    private int selectedPosition;
    /**
     * Set when the scroll listener reaches the end. showSearchResults clears it, and so does
     * hideLoading when a later page was in flight.
     */
    private boolean isLoadingMore = false;
    private FragmentActivity activity;
    /**
     * Empty until the first bus event, and the scroll listener sends nothing while it equals the
     * empty string.
     */
    private String searchText = "";

    /**
     * 0 shows the empty picture and text and hides the list. 1 swaps only the title text, and 2
     * hides the empty view and shows the list. Any other value just makes the empty view visible.
     * The null check covers calls made after unbind has nulled the views.
     */
    private void showEmptyState(int emptyState) {
        if (empty_view != null) {
            empty_view.setVisibility(View.VISIBLE);
            switch (emptyState) {
                case 0:
                    rvSearch.setVisibility(View.GONE);
                    empty_image.setImageDrawable(activity.getResources().getDrawable(R.drawable.empty));
                    empty_title1.setText(activity.getResources().getString(R.string.searchEmptyMarket));
                    break;
                case 1:
                    empty_title1.setText(activity.getResources().getString(R.string.nointernet));
                    break;
                case 2:
                    empty_view.setVisibility(View.GONE);
                    rvSearch.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    @SuppressLint("CheckResult")
    private void setupRecyclerView() {
        // The scroll listener below reads this field, so it is assigned before the listener is
        // added.
        layoutManager = new LinearLayoutManager(activity);
        rvSearch.setLayoutManager(layoutManager);
        adapter = new SubCategoryAdapter(activity, requestManager);
        adapter.setHasStableIds(true);
        adapter.setListener(this);
        rvSearch.setAdapter(adapter);


        // loads the next page once the end of the list is reached
        rvSearch.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                super.onScrolled(recyclerView, dx, dy);

                final int visibleItemCount = layoutManager.getChildCount();
                final int totalItemCount = layoutManager.getItemCount();
                final int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                // isLoadingMore blocks repeat triggers while scrolling and is reset in
                // showSearchResults (or hideLoading). Example: 5 visible from position 15 of 20
                // items gives 20 >= 20, so it triggers.
                if (!isLoadingMore && (visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0) {
                    isLoadingMore = true;
                    // On the last page the flag stays set and no request goes out, so the listener
                    // stays quiet until a result resets it. Example: with lastPage 3, currentPage
                    // 2 becomes 3 and page 3 is requested.
                    if (currentPage < lastPage) {
                        currentPage++;
                        if (!searchText.equals(""))
                            requestSearch();
                    }
                }
            }
        });
        // Receives every bus event, including this fragment's own BooleanHolder loading signals;
        // onSearchEvent acts on StringHolder only.
        busSubscription = App.getRxBus().toObservable()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(o -> onSearchEvent(o));
    }

    /**
     * Null or empty text still resets the page but sends no request, so the previous results stay
     * shown.
     */
    private void onSearchEvent(Object o) throws Exception {
        if (o instanceof StringHolder) {
            StringHolder holder = (StringHolder) o;
            searchText = holder.getValue();
            // Every new text starts again from page 1, so its results replace the list.
            currentPage = 1;
            if (searchText != null && !searchText.equals("")) {
                requestSearch();
            }
        }
    }

    /**
     * The page number is read from currentPage when this is called, so callers set it first. The
     * city is taken from the session on every request.
     */
    private void requestSearch() {
        presenter.search(new ProductListRequest(searchText,
                new ProductListRequest.BasicFilters(
                        new Filters(session.getCityId(), AppConstants.SEARCH_FILTER_TYPE, null)),
                0, 0,
                currentPage));
    }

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
    public String getTitle() {
        return null;
    }

    @Override
    public boolean useToolbar() {
        return false;
    }


    @Override
    public void showSearchResults(MarketAdvanceSearch response) {

        // lastPage changes only when the response carries pagination; otherwise the previous value
        // remains.
        if (response.getResults() != null && response.getResults().getPagination() != null)
            lastPage = response.getResults().getPagination().getLast_page();
        isLoadingMore = false;
        // Page 1 replaces the list when it holds at least one market. An empty or missing list
        // shows empty state 0, which hides the list without clearing the adapter.
        if (currentPage == 1) {
            if (response.getResults() != null && response.getResults().getMarkets() != null && response.getResults().getMarkets().size() > 0) {
                adapter.clear();
                showEmptyState(2);
                markets.clear();
                // markets now refers to the response's own list, and later pages are appended to
                // it.
                markets = response.getResults().getMarkets();
                adapter.setItems(markets);
            } else {
                showEmptyState(0);
            }
        } else {
            // markets and the adapter are grown together, so a tapped position can index markets.
            // A later page with no markets changes nothing.
            if (response.getResults() != null && response.getResults().getMarkets() != null) {
                markets.addAll(response.getResults().getMarkets());
                adapter.addItems(response.getResults().getMarkets());
            }

        }
        isLoadingMore = false;
    }


    @Override
    public void setPresenter(SearchMarketPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFavoriteClick(int position, Markets model) {
        // The position is stored because onFavoriteResult receives only the response.
        selectedPosition = position;
        presenter.toggleFavorite(model.getId());

    }

    @Override
    public void showMessage(String message) {
        SnackbarUtils.show(activity, rvSearch, message);

    }

    @Override
    public void showLoading() {
        // Loading state is broadcast on the RxBus as a BooleanHolder: true while loading, false
        // when finished.
        App.getRxBus().send(new BooleanHolder(true));

    }

    @Override
    public void showError() {
        SnackbarUtils.show(activity, rvSearch, activity.getResources().getString(R.string.serverErorr));

    }

    /**
     * A further page that did not come (a failed or refused request) is asked for again by the
     * next scroll to the end.
     */
    @Override
    public void hideLoading() {
        // Example: page 3 fails while isLoadingMore is still true, so currentPage drops to 2 and
        // the next scroll asks for 3 again. If showSearchResults already ran for that page, the
        // flag is false and the page stays.
        App.getRxBus().send(new BooleanHolder(false));
        if (isLoadingMore && currentPage > 1) {
            currentPage--;
            isLoadingMore = false;
        }
    }

    @Override
    public void onFavoriteResult(FavoriteResponse t) {
        // A response without results changes nothing and shows no message. Otherwise the row at
        // selectedPosition takes the returned favorite flag and is redrawn.
        if (t.getResults() != null) {
            markets.get(selectedPosition).setIs_favorite(t.getResults().getIs_favorite());
            adapter.notifyItemChanged(selectedPosition);
            SnackbarUtils.show(activity, rvSearch, "" + t.getUser_message());
        }
    }

    @Override
    public void showCloseMarketSheet(Markets model) {
        // The fragment passes itself to the sheet as its CloseMarketListener.
        ShowMsgCloseMarketSheet sheet = ShowMsgCloseMarketSheet.newInstance(model, this);
        sheet.show(activity.getSupportFragmentManager(), sheet.getTag());

    }

    @Override
    public void openMarketDetail(Markets model) {

        // Copies these fields into the single reused selectedMarket before opening details.
        // openMarket passes the model itself instead.
        selectedMarket.setBrief_description(model.getBrief_description());
        selectedMarket.setId(model.getId());
        selectedMarket.setPhone(model.getPhone());
        selectedMarket.setTitle(model.getTitle());
        selectedMarket.setFollowers_count(model.getFollowers_count());
        selectedMarket.setIs_favorite(model.getIs_favorite());
        selectedMarket.setProducts_count(model.getProducts_count());
        selectedMarket.setIs_open(model.getIs_open());
        selectedMarket.setCover(model.getCover());
        ActivityNavigator.startWithMarket(activity, MarketDetailParentActivity.class, false, selectedMarket, model.getTitle());

    }

    @Override
    public void openMarket(Markets model) {

        ActivityNavigator.startWithMarket(activity, MarketDetailParentActivity.class, false, model, model.getTitle());
    }

    @Override
    public void initViews() {
        // The scroll listener and the bus subscription are created here, so search events are only
        // received once the views are set up.
        setupRecyclerView();
    }

    @Override
    public void injectDependencies() {
        // Fields are injected first, because the data source below is built from apiInterface.
        App.getInstance().getAppComponent().injectSearchMarketFragment(this);

        presenter = new SearchMarketPresenterImpl(
                this,
                SearchMarketDataSourceImpl.getInstance(apiInterface)
        );
    }

    @Override
    public void releasePresenter() {
        // Cancels the presenter's pending requests, then ends the bus subscription; the null check
        // covers the case where setupRecyclerView never ran.
        presenter.dispose();
        if (busSubscription != null) busSubscription.dispose();
    }

}
