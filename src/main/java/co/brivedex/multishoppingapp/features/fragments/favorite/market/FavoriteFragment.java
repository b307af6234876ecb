/*
 * Shows the favourite markets in a RecyclerView and keeps that list in step with server-side
 * favourite toggles. injectDependencies must run before initViews and onViewReady, since they use
 * the injected requestManager and the presenter it builds. onViewReady starts the load, and the
 * results come back through the FavoriteView callbacks. The fragment keeps its own copy of the
 * markets so a successful un-favourite can drop one row locally without reloading. A tap on a
 * row's favourite control stores its position, and the toggle reply later reads that position.
 */
package co.brivedex.multishoppingapp.features.fragments.favorite.market;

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
import co.brivedex.multishoppingapp.Models.BaseModel.Markets;
import co.brivedex.multishoppingapp.Models.product.FavoriteResponse;
import co.brivedex.multishoppingapp.Sheets.ShowMsgCloseMarketSheet;
import co.brivedex.multishoppingapp.adapter.SubCategoryAdapter;
import co.brivedex.multishoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.multishoppingapp.common.snackbar.SnackbarUtils;
import co.brivedex.multishoppingapp.features.activities.marketDetail.parentMarketDetail.MarketDetailParentActivity;
import co.brivedex.multishoppingapp.mataco.R;
import co.brivedex.multishoppingapp.ui.base.BaseFragment;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's favourite markets. A market whose heart is tapped leaves the list; a row opens the
 * market detail screen.
 */
public class FavoriteFragment extends BaseFragment implements FavoriteView,
        SubCategoryAdapter.SubCategoryAdapterListener, ShowMsgCloseMarketSheet.CloseMarketListener {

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
    @BindString(R.string.favoriteMarkets)
    String strTitle;

    /**
     * Set by FavoriteFragmentInjector, so this field and apiInterface are package-private; both
     * stay null until injection has run.
     */
    RequestManager requestManager;
    ApiInterface apiInterface;

    private FragmentActivity activity;
    private FavoritePresenter presenter;
    private SubCategoryAdapter adapter;
    /**
     * Copy of the rows the adapter shows; onFavoriteToggled removes by index, so it must keep the
     * adapter's order.
     */
    private List<Markets> markets = new ArrayList<>();
    /**
     * Row whose favourite toggle is pending.
     */
    private int selectedPosition;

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
        App.getInstance().getAppComponent().injectFavoriteFragment(this);
        // apiInterface must already be injected here, because FavoriteRepository keeps only the
        // api of its first getInstance call. The presenter's constructor also calls setPresenter
        // on this fragment.
        presenter = new FavoritePresenterImpl(this, FavoriteRepository.getInstance(apiInterface));
    }

    @Override
    public void initViews() {
        rvFavorite.setLayoutManager(new LinearLayoutManager(activity));
        // Needs the injected requestManager, so initViews relies on injectDependencies having run
        // first.
        adapter = new SubCategoryAdapter(activity, requestManager);
        adapter.setListener(this);
        rvFavorite.setAdapter(adapter);
    }

    @Override
    public void onViewReady() {
        // The load starts only after the views are bound, because its callbacks touch the
        // RecyclerView and the empty view.
        presenter.loadFavorites();
    }

    @Override
    public void releasePresenter() {
        // Cuts off pending request subscriptions so no callback reaches views that are being
        // released.
        presenter.dispose();
    }

    @Override
    public void setPresenter(FavoritePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showFavorites(List<Markets> markets) {
        // Copies the list so that later removals here do not change the list the presenter passed
        // in.
        this.markets = new ArrayList<>(markets);
        adapter.setItems(this.markets);
        showEmptyState(this.markets.isEmpty());
    }

    /**
     * Swaps the list and its placeholder; the placeholder image and text are set only when it
     * becomes visible.
     */
    private void showEmptyState(boolean empty) {
        empty_view.setVisibility(empty ? View.VISIBLE : View.GONE);
        rvFavorite.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (empty) {
            empty_image.setImageResource(R.drawable.empty);
            empty_title1.setText(activity.getResources().getString(R.string.favoriteEmpty));
        }
    }

    @Override
    public void onFavoriteClick(int position, Markets m) {
        selectedPosition = position;
        presenter.toggleFavorite(m.getId());
    }

    /**
     * A market that is no longer a favourite leaves the list.
     */
    @Override
    public void onFavoriteToggled(FavoriteResponse response) {
        // Removes the row only when the server reports the market as no longer a favourite
        // (is_favorite not 1) and the stored index is still inside the list. For example, with
        // three markets and selectedPosition 3, nothing is removed. Either way, the server's user
        // message is shown afterwards.
        if (response.getResults() != null && response.getResults().getIs_favorite() != 1
                && selectedPosition >= 0 && selectedPosition < markets.size()) {
            markets.remove(selectedPosition);
            adapter.setItems(markets);
            showEmptyState(markets.isEmpty());
        }
        // Concatenating with an empty string turns a null message into the text "null" instead of
        // throwing.
        SnackbarUtils.show(activity, rvFavorite, "" + response.getUser_message());
    }

    @Override
    public void showCloseMarketSheet(Markets m) {
        // The sheet is given this fragment as its CloseMarketListener.
        ShowMsgCloseMarketSheet sheet = ShowMsgCloseMarketSheet.newInstance(m, this);
        sheet.show(activity.getSupportFragmentManager(), sheet.getTag());
    }

    @Override
    public void openMarketDetail(Markets m) {
        // Both this method and openMarket open the same detail screen, passing the market and
        // using its title.
        ActivityNavigator.startWithMarket(activity, MarketDetailParentActivity.class, false, m, m.getTitle());
    }

    @Override
    public void openMarket(Markets market) {
        ActivityNavigator.startWithMarket(activity, MarketDetailParentActivity.class, false, market, market.getTitle());
    }

    @Override
    public void showMessage(String message) {
        SnackbarUtils.show(activity, rvFavorite, message);
    }

    @Override
    public void showError() {
        // Used for network failures: a fixed resource string, never the server's message.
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
