/*
 * Shows one market's product groups as tabs and puts the product list for the selected group into
 * a child container. injectDependencies fills apiInterface through the app component and builds
 * the presenter; initViews reads the market id and open flag from the arguments and asks the
 * presenter for groups. When the response has children, setupTabs appends each group to
 * productGroups and a matching tab to tabProduct in the same order, so a tab's position indexes
 * productGroups, then selects the first tab after a short delay. Each selection replaces the child
 * fragment in frProduct.
 */
package co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.product.group.parent;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.Filters;
import co.brivedex.multishoppingapp.Models.BaseModel.GroupSearchResponse;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductGroup;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductSearchRequest;
import co.brivedex.multishoppingapp.common.constants.AppConstants;
import co.brivedex.multishoppingapp.common.snackbar.SnackbarUtils;
import co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.product.item.MarketDetailProductListFragment;
import co.brivedex.multishoppingapp.mataco.R;
import co.brivedex.multishoppingapp.ui.base.BaseFragment;

import com.google.android.material.tabs.TabLayout;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class MarketDetailParentGroupProductFragment extends BaseFragment implements GroupProductView {
    /**
     * Groups in tab order: entry i is the group behind tab i. It is only appended to, so a second
     * showGroups call adds its groups after the first ones.
     */
    private final ArrayList<ProductGroup> productGroups = new ArrayList<>();
    @BindView(R.id.tabProduct)
    TabLayout tabProduct;
    @BindView(R.id.Loading)
    AVLoadingIndicatorView Loading;
    /**
     * Left package-private and unannotated; GroupProductInjector assigns it and injectDependencies
     * reads it to build the remote source.
     */
    ApiInterface apiInterface;
    @BindView(R.id.progressBarSubmit)
    ProgressBar progressBarSubmit;
    private GroupProductPresenter presenter;
    /**
     * Read from the arguments in requestGroups and passed on to every product list this fragment
     * creates.
     */
    private int marketId;
    private boolean marketOpen;
    private FragmentActivity activity;
    /**
     * Holds the single market id sent in both filters of the group request.
     */
    private List<Integer> marketIds = new ArrayList<>();

    public MarketDetailParentGroupProductFragment() {
    }

    @SuppressLint("CheckResult")
    private void initData() {
    }

    @SuppressLint("CheckResult")
    private void requestGroups() {

        if (getArguments() != null) {
            // Keys are the strings written by newInstance; a missing key yields 0 and false.
            marketId = getArguments().getInt("int");
            marketOpen = getArguments().getBoolean("String");

            // Cleared first so a repeated call sends only the current market id instead of one per
            // call.
            marketIds.clear();
            marketIds.add(marketId);


            // Both filters carry the same one-element id list, once with IN and once with IS;
            // without arguments no request is sent and no tabs appear.
            presenter.loadGroups(new ProductSearchRequest(
                    new ProductSearchRequest.FilterGroup(
                            new Filters(marketIds, AppConstants.IN, AppConstants.VALUE_TYPE),

                            new Filters(marketIds, AppConstants.IS, AppConstants.VALUE_TYPE)
                    )));


        }


    }


    /**
     * marketOpen is stored under "String" and read back by requestGroups. A null Boolean throws on
     * unboxing here.
     */
    public static MarketDetailParentGroupProductFragment newInstance(int marketId, Boolean marketOpen) {
        MarketDetailParentGroupProductFragment f = new MarketDetailParentGroupProductFragment();
        Bundle args = new Bundle();
        args.putInt("int", marketId);
        args.putBoolean("String", marketOpen);
        f.setArguments(args);
        return f;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_product_parent;
    }

    @Override
    public void onViewReady() {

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

    /**
     * position must be a valid index into productGroups. marketOpen is passed as the list fragment's
     * detailEnabled argument, and false as its showAll.
     */
    public void showProductList(int position) {

        // replace removes the list of the previously selected tab, so only one list fragment sits
        // in frProduct at a time.
        MarketDetailProductListFragment fragment = MarketDetailProductListFragment.newInstance(marketId, productGroups.get(position).getId(), marketOpen, false);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.frProduct, fragment);
        transaction.commit();
    }

    public View createTabView(int position) {
        // Inflated with a null parent, so the layout attributes on the item's root are ignored
        // when inflating.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_market_detail_product_group, null);
        TextView title = view.findViewById(R.id.txtTitle);

        title.setText(productGroups.get(position).getName());

        return view;
    }

    @Override
    public void setPresenter(GroupProductPresenter presenter) {
        this.presenter = presenter;
    }

    public void setupTabs(GroupSearchResponse response) {


        // For two children, groups land at indexes 0 and 1 and tabs at positions 0 and 1; the add
        // comes before createTabView(j) because that method reads productGroups at j.
        for (int j = 0; j < response.getResults().getGroup().getAll_children().size(); j++) {

            productGroups.add(response.getResults().getGroup().getAll_children().get(j));

            TabLayout.Tab tab = tabProduct.newTab();
            tab.setCustomView(createTabView(j));

            tabProduct.addTab(tab);
        }
        // Added after the tabs, so any selection made while the tabs are being added does not
        // reach this listener.
        tabProduct.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                showProductList(tab.getPosition());
            }
        });
        // Runs 100 ms later on the thread that created the Handler, unless the view is gone by
        // then. It needs at least one tab, which showGroups guarantees before calling setupTabs.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (tabProduct == null) return;
                tabProduct.getTabAt(0).select();
                // Called directly because select() on a tab that is already selected goes to
                // onTabReselected, which does nothing here.
                showProductList(0);
            }
        }, 100);


    }

    @Override
    public void showMessage(String message) {
        // tabProduct serves as the view the Snackbar is attached to.
        SnackbarUtils.show(activity, tabProduct, message);
    }

    @Override
    public void hideLoading() {
        // Skipped once unbind has set Loading to null.
        if (Loading != null)
            Loading.setVisibility(View.GONE);
    }

    @Override
    public void showServerError() {
        // Needs activity, set in attachActivity, both to show the Snackbar and to read the string
        // resource.
        SnackbarUtils.show(activity, tabProduct, activity.getResources().getString(R.string.serverErorr));

    }

    @Override
    public void showLoading() {
        if (Loading != null)
            Loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void showGroups(GroupSearchResponse body) {
        // A response with null or empty children shows nothing, and no message reaches the user.
        if (body.getResults() != null
                && body.getResults().getGroup() != null
                && body.getResults().getGroup().getAll_children() != null
                && body.getResults().getGroup().getAll_children().size() > 0)
            setupTabs(body);

    }

    /**
     * requestGroups uses presenter, so injectDependencies must have run first.
     */
    @Override
    public void initViews() {
        requestGroups();
        initData();

    }

    @Override
    public void injectDependencies() {
        // Runs before the next line because that line passes apiInterface to GroupProductRemote,
        // which keeps only the client from its first getInstance call.
        App.getInstance().getAppComponent().injectMarketDetailParentGroupProductFragment(this);
        presenter = new GroupProductPresenterImpl(this,
                GroupProductRemote.getInstance(apiInterface));
    }

    @Override
    public boolean useToolbar() {
        return false;
    }

    @Override
    public void releasePresenter() {
        // Clears the presenter's subscriptions so a pending group request no longer calls back
        // into this view.
        presenter.dispose();
    }
}
