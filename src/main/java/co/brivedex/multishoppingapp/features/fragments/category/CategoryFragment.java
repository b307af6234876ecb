/*
 * Loads product groups in two levels through CategoryPresenter. onViewReady asks for parent 0.
 * showCategories fills the horizontal strip with that reply and selects one row, and selectGroup
 * asks for that row's children, which fill the three-column grid. The parentId passed back with
 * each reply tells the two levels apart, and selectedGroup decides which child reply may still be
 * shown. Clicks from both adapters arrive in the same onCategoryClick.
 */
package co.brivedex.multishoppingapp.features.fragments.category;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductGroup;
import co.brivedex.multishoppingapp.adapter.MarketCategoryAdapter;
import co.brivedex.multishoppingapp.adapter.ProductCategoryAdapter;
import co.brivedex.multishoppingapp.common.session.SessionManager;
import co.brivedex.multishoppingapp.common.snackbar.SnackbarUtils;
import co.brivedex.multishoppingapp.features.fragments.product.ProductFragment;
import co.brivedex.multishoppingapp.features.fragments.subCategory.SubCategoryFragment;
import co.brivedex.multishoppingapp.mataco.R;
import co.brivedex.multishoppingapp.ui.base.BaseFragment;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Categories screen: the top-level product groups in a strip, and the groups of the selected one
 * as tiles. A tile opens the products of that group; txtMarkets opens the markets of the selected
 * group.
 */
public class CategoryFragment extends BaseFragment implements CategoryView,
        MarketCategoryAdapter.CategoryClickListener, ProductCategoryAdapter.CategoryClickListener {

    @BindView(R.id.rvMarketCategory)
    RecyclerView rvMarketCategory;
    @BindView(R.id.rvProductCategory)
    RecyclerView rvProductCategory;
    @BindView(R.id.txtMarkets)
    TextView txtMarkets;
    @BindView(R.id.progressBar)
    View loading;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.empty_view_title1)
    TextView empty_title1;
    @BindView(R.id.empty_view_image)
    ImageView empty_image;

    /**
     * Filled by CategoryFragmentInjector through the app component; apiInterface must be set
     * before the presenter is built.
     */
    SessionManager session;
    RequestManager requestManager;
    ApiInterface apiInterface;

    private FragmentActivity activity;
    private CategoryPresenter presenter;
    private MarketCategoryAdapter groupAdapter;
    private ProductCategoryAdapter childAdapter;
    /**
     * The top-level groups from the last parent-0 reply; onCategoryClick checks membership here to
     * tell a strip row from a tile.
     */
    private List<ProductGroup> groups = new ArrayList<>();
    /**
     * The strip row whose children the grid shows or awaits; null until the first top-level reply
     * selects one.
     */
    private ProductGroup selectedGroup;
    /**
     * Row of the top-level strip selected first ("int" argument).
     */
    private int startPosition;

    /**
     * position: the top-level row selected first; id: the category type; title: the toolbar
     * title.
     */
    public static CategoryFragment newInstance(int position, int id, String title) {
        CategoryFragment fragment = new CategoryFragment();
        Bundle args = new Bundle();
        args.putInt("int", position);
        args.putInt("int2", id);
        args.putString("String", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public FragmentActivity attachActivity(Activity activity) {
        // Throws ClassCastException if the host activity is not a FragmentActivity.
        this.activity = (FragmentActivity) activity;
        return this.activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_category;
    }

    @Override
    public String getTitle() {
        return getArguments() != null ? getArguments().getString("String") : null;
    }

    @Override
    public void injectDependencies() {
        App.getInstance().getAppComponent().injectCategoryFragment(this);
        // Built after injection because it needs apiInterface; its constructor also calls
        // setPresenter, which assigns the same object.
        presenter = new CategoryPresenterImpl(this, CategoryRepository.getInstance(apiInterface));
    }

    @Override
    public void initViews() {
        if (getArguments() != null) {
            // Without arguments startPosition stays 0, so the first row is selected.
            startPosition = getArguments().getInt("int");
        }
        groupAdapter = new MarketCategoryAdapter(requestManager);
        groupAdapter.setListener(this);
        rvMarketCategory.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        rvMarketCategory.setAdapter(groupAdapter);

        childAdapter = new ProductCategoryAdapter(requestManager);
        childAdapter.setListener(this);
        rvProductCategory.setLayoutManager(new GridLayoutManager(activity, 3));
        rvProductCategory.setAdapter(childAdapter);

        // Hidden until selectGroup picks a row, so openMarkets has a group to open.
        txtMarkets.setVisibility(View.GONE);
    }

    @Override
    public void onViewReady() {
        // 0 asks for the top level; the child request follows from showCategories.
        presenter.loadCategories(0);
    }

    @Override
    public void releasePresenter() {
        presenter.dispose();
    }

    @Override
    public void setPresenter(CategoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showCategories(int parentId, List<ProductGroup> groups) {
        if (parentId == 0) {
            this.groups = groups;
            groupAdapter.setItems(groups);
            if (groups.isEmpty()) {
                showEmptyState(true);
                return;
            }
            // An index outside the list falls back to the first row: with 3 groups, startPosition
            // 5 or -1 selects row 0.
            int position = startPosition >= 0 && startPosition < groups.size() ? startPosition : 0;
            groupAdapter.setSelectedPosition(position);
            selectGroup(groups.get(position));
        } else if (selectedGroup != null && selectedGroup.getId() == parentId) {
            childAdapter.setItems(groups);
            showEmptyState(groups.isEmpty());
        }
    }

    private void selectGroup(ProductGroup group) {
        selectedGroup = group;
        txtMarkets.setVisibility(View.VISIBLE);
        // Emptying the grid first keeps the previous group's tiles from showing while the new
        // children load.
        childAdapter.setItems(new ArrayList<>());
        presenter.loadCategories(group.getId());
    }

    private void showEmptyState(boolean empty) {
        empty_view.setVisibility(empty ? View.VISIBLE : View.GONE);
        // Only the grid is swapped for the empty view; the strip above stays visible.
        rvProductCategory.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (empty) {
            empty_image.setImageResource(R.drawable.empty);
            empty_title1.setText(activity.getResources().getString(R.string.categoryEmpty));
        }
    }

    /**
     * A row of the top-level strip: shows its groups.
     */
    @Override
    public void onCategoryClick(ProductGroup group) {
        // Both adapters share this listener. A group found in the top-level list is selected, and
        // any other group is a tile and opens its products. Membership is decided by
        // ProductGroup's equals.
        if (groups.contains(group))
            selectGroup(group);
        else
            openFragment(ProductFragment.newInstance(group));
    }

    /**
     * Opens the markets of the selected top-level group.
     */
    @OnClick(R.id.txtMarkets)
    void openMarkets() {
        if (selectedGroup != null)
            openFragment(SubCategoryFragment.newInstanceForGroup(selectedGroup));
    }

    private void openFragment(Fragment fragment) {
        // If there is no fragmentHost, the click does nothing.
        if (fragmentHost != null)
            fragmentHost.showFragment(fragment);
    }

    @Override
    public void showMessage(String message) {
        SnackbarUtils.show(activity, rvProductCategory, message);
    }

    @Override
    public void showError() {
        SnackbarUtils.show(activity, rvProductCategory, activity.getResources().getString(R.string.serverErorr));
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
