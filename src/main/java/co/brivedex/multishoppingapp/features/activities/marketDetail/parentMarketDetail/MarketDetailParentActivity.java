/*
 * Shows one market's detail screen: a header with title, follower count, description, cover and
 * favorite heart, above a three-page pager of products, comments and information. The base
 * activity's hooks drive it. injectDependencies injects fields and builds the presenter,
 * onActivityReady runs setupViews, which reads the market from the intent extras, and
 * releaseResources disposes the presenter. Tapping the heart sends toggleFavorite through the
 * presenter, whose result returns to updateFavorite, showMessage or showServerError. Page changes
 * show or hide the header description and cover images.
 */
package co.brivedex.multishoppingapp.features.activities.marketDetail.parentMarketDetail;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Core.customViews.RtlViewPager;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.Markets;
import co.brivedex.multishoppingapp.Models.BaseModel.StringPair;
import co.brivedex.multishoppingapp.Models.product.FavoriteResponse;
import co.brivedex.multishoppingapp.common.constants.AppConstants;
import co.brivedex.multishoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.multishoppingapp.common.session.SessionManager;
import co.brivedex.multishoppingapp.common.snackbar.SnackbarUtils;
import co.brivedex.multishoppingapp.features.activities.BaseActivity.BaseActivity;
import co.brivedex.multishoppingapp.features.activities.marketDetail.parentMarketDetail.adapter.MarketDetailPagerAdapter;
import co.brivedex.multishoppingapp.features.activities.search.SearchActivity;
import co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.comments.CommentListFragment;
import co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.information.InformationFragment;
import co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.product.group.parent.MarketDetailParentGroupProductFragment;
import co.brivedex.multishoppingapp.mataco.R;

import com.bumptech.glide.RequestManager;
import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

import javax.inject.Inject;

import org.parceler.Parcels;

public class MarketDetailParentActivity extends BaseActivity implements MarketDetailView
{

    @BindView(R.id.toolbar_title)
    TextView txtTitle;
    @BindView(R.id.txtFollow)
    TextView txtFollow;
    @BindView(R.id.txtBriefDesc)
    TextView txtBriefDesc;
    @BindView(R.id.imgFav)
    ImageView imgFav;
    @BindView(R.id.imgBg)
    ImageView imgBg;
    @BindView(R.id.layoutDesc)
    ConstraintLayout layoutDesc;
    @BindView(R.id.imgBackground)
    ImageView imgBackground;
    @BindView(R.id.toolbar_menu)
    ImageView imgBack;
    @BindView(R.id.vpMarketDetail)
    RtlViewPager vpMarketDetail;
    @BindView(R.id.tabMarketDetail)
    TabLayout tabMarketDetail;
    @BindView(R.id.progressBarSubmit)
    ProgressBar progressBarSubmit;

    @BindString(R.string.moreInfo)
    String strMoreInfo;
    @BindString(R.string.itemProductTitleTab)
    String strProduct;
    @BindString(R.string.comments)
    String strComment;
    @BindString(R.string.subCategoryTitle)
    String strTitle;
    @BindString(R.string.follower)
    String strFollow;


    @Inject
    RequestManager imageLoader;
    @Inject
    ApiInterface apiInterface;
    @Inject
    SessionManager appSettings;

    /**
     * Set to this in injectDependencies and used as the Context in setupViews and the snackbar
     * calls, so injection must happen before either.
     */
    private MarketDetailParentActivity activity;
    private MarketDetailPagerAdapter pagerAdapter;
    /**
     * Unwrapped from the "list" extra. It is used after the bundle check as well, so the screen
     * needs that extra.
     */
    private Markets market;
    /**
     * Read from the "String" extra and shown in parentheses after the market title when the two
     * differ.
     */
    private String fallbackTitle;
    /**
     * Built in injectDependencies. The presenter's constructor also calls setPresenter with the
     * same object.
     */
    private MarketDetailPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_market_detail_parent;
    }

    @SuppressLint("SetTextI18n")
    private void setupViews() {

        imgBack.setVisibility(View.VISIBLE);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            market = Parcels.unwrap(bundle.getParcelable("list"));
            fallbackTitle = bundle.getString("String");
            // Example: title "Shop" with fallback "Food" gives "Shop ( Food) ". If both are
            // "Shop", the result is just "Shop".
            txtTitle.setText(!market.getTitle().equals(fallbackTitle) ? (market.getTitle() + " ( " + fallbackTitle + ") ") : market.getTitle());
            // With 12 followers this reads "12" followed by two spaces and the follower string.
            txtFollow.setText(market.getFollowers_count() + "  " + strFollow);
            txtBriefDesc.setText("" + market.getBrief_description());
            // INVISIBLE, not GONE, so an empty or null description still keeps its space in the
            // layout.
            txtBriefDesc.setVisibility(market.getBrief_description() == null || market.getBrief_description().equals("") ? View.INVISIBLE : View.VISIBLE);
            imageLoader.load(market.getCover()).into(imgBg);

            // The filled heart appears only when is_favorite equals FLAG_TRUE. Any other value
            // shows the outline heart.
            imgFav.setImageResource(market.getIs_favorite() == AppConstants.FLAG_TRUE ? R.drawable.ic_favorite_select : R.drawable.ic_fav_heart);
        }

        tabMarketDetail.setTabTextColors(ContextCompat.getColorStateList(activity, R.color.tab_detail_name_indicator_text));
        // The adapter gets the pager and tab layout as well, which it uses to build the custom tab
        // views.
        pagerAdapter = new MarketDetailPagerAdapter(activity.getSupportFragmentManager(), activity, vpMarketDetail, tabMarketDetail);
        vpMarketDetail.setAdapter(pagerAdapter);


        // The order of the addFragment calls sets the page positions: 0 products, 1 comments, 2
        // information. The positions match the cases in the page listener below. Each label is
        // paired with a count, and the information tab gets "?".
        pagerAdapter.addFragment(MarketDetailParentGroupProductFragment.newInstance(market.getId(),market.getIs_open()), new StringPair(strProduct, "" + market.getProducts_count()));
        pagerAdapter.addFragment(CommentListFragment.newInstance(market.getId()), new StringPair(strComment, "" + (market.getComments_count())));
        pagerAdapter.addFragment(InformationFragment.newInstance(market, market.getId()), new StringPair(strMoreInfo, "?"));
        pagerAdapter.notifyDataSetChanged();


        // setupWithViewPager creates one tab per adapter page. It is skipped when the adapter has
        // no pages.
        if (pagerAdapter.getCount() > 0)
            tabMarketDetail.setupWithViewPager(vpMarketDetail);
        // This starts on the information page. The listener is attached afterwards, so this
        // selection triggers none of its callbacks, and the header keeps the visibility the layout
        // gives it.
        vpMarketDetail.setCurrentItem(2);
        // Must follow setupWithViewPager, because that call creates the tabs that receive the
        // custom views.
        setupTabs();

        // Header parts follow the page. onPageScrolled sets layoutDesc, and onPageSelected sets both cover
        // images when a page is selected. Positions 0 and 1 hide them, and position 2 shows them.
        vpMarketDetail.addOnPageChangeListener(new androidx.viewpager.widget.ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float v, int i1) {
                // Runs on each scroll frame. Only positions 0 to 2 exist, so every page falls into
                // one of the cases.
                switch (position)
                {
                    case 0:
                    case 1:
                        layoutDesc.setVisibility(View.GONE);

                        break;
                    case 2:
                        layoutDesc.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int position) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position)
                {
                    case 0:
                    case 1:
                        imgBackground.setVisibility(View.GONE);
                        imgBg.setVisibility(View.GONE);
                        break;
                    case 2:
                        imgBackground.setVisibility(View.VISIBLE);
                        imgBg.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

    }

    @Override
    public void showMessage(String msg) {
        // Snackbars are anchored to the tab layout.
        SnackbarUtils.show(activity, tabMarketDetail, msg);

    }

    @Override
    public void showServerError() {
        SnackbarUtils.show(activity, tabMarketDetail, activity.getResources().getString(R.string.serverErorr));
        // The heart is redrawn from market's is_favorite flag, which comes from the extras,
        // because updateFavorite changes only the follower count on market.
        if (market.getIs_favorite() == AppConstants.FLAG_TRUE) {
            imgFav.setImageResource(R.drawable.ic_favorite_select);
        } else {
            imgFav.setImageResource(R.drawable.ic_fav_heart);
        }

    }

    @Override
    public void onActivityReady(Bundle savedInstanceState) {
        setupViews();
    }

    @Override
    public void injectDependencies() {
        // Injection must come first, because the next line passes the injected apiInterface to the
        // repository.
        App.getInstance().getAppComponent().injectMarketDetailParentActivity(this);
        presenter = new MarketDetailPresenterImpl(this, FavoriteMarketRepository.getInstance(apiInterface));
        activity = this;
    }

    @Override
    public void releaseResources() {
        // This disposes the presenter's composite, which ends any favorite request still pending.
        presenter.dispose();
    }

    @OnClick(R.id.imgFav)
    void imgFav() {
        // The heart is not changed here. It changes only when updateFavorite or showServerError
        // runs.
        presenter.toggleFavorite(market.getId());
    }

    @OnClick(R.id.imgSearch)
    void imgSearch() {
        ActivityNavigator.startActivity(activity, SearchActivity.class, false);
    }

    @Override
    public void setPresenter(MarketDetailPresenter presenter) {
        // Called from the presenter's constructor, so presenter ends up holding the same object
        // that injectDependencies built.
        this.presenter = presenter;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void updateFavorite(FavoriteResponse response) {
        SnackbarUtils.show(activity, tabMarketDetail, "" + response.getUser_message());
        // With null results, only the message and the bus event happen, and the heart and follower
        // count stay as they are.
        if (response.getResults() != null) {

            imgFav.setImageResource(response.getResults().getIs_favorite() == AppConstants.FLAG_TRUE ? R.drawable.ic_favorite_select : R.drawable.ic_fav_heart);
            // The count follows the server's new flag. Example: 12 followers and FLAG_TRUE gives
            // 13, any other flag gives 11.
            market.setFollowers_count(response.getResults().getIs_favorite() == AppConstants.FLAG_TRUE ? market.getFollowers_count() + 1 : market.getFollowers_count() - 1);
            txtFollow.setText(market.getFollowers_count() + "  " + strFollow);


        }
        // Posts true on the app's Rx bus for every response that reaches this method, with or
        // without results.
        App.getRxBus().send(true);
    }

    /**
     * Replaces each tab with the adapter's view for the same index. The loop stays within
     * getTabCount, so getTabAt returns a tab and requireNonNull passes.
     */
    public void setupTabs() {
        for (int i = 0; i < tabMarketDetail.getTabCount(); i++) {
            TabLayout.Tab tab = tabMarketDetail.getTabAt(i);
            Objects.requireNonNull(tab).setCustomView(pagerAdapter.getTabView(i));
        }

    }


    @OnClick(R.id.toolbar_menu)
    void onbackClick() {
        // The toolbar arrow acts the same as the system back button.
        onBackPressed();
    }

}
