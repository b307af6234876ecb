/*
 * Hosts the main screen: a five-tab bottom bar whose tabs map to fragment stacks managed by a
 * FragNav controller. Startup binds the bottom bar and asks the presenter for the menu. Only when
 * onMenuLoaded arrives are the menu results saved to the session and the tabs and navigator built,
 * so navigator stays null until then. Resume and pause pair the basket badge refresh, presenter
 * start and dispose, and a local broadcast receiver, while onStart reads popup ids from the
 * session store.
 */
package co.brivedex.multishoppingapp.features.activities.mainActivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import javax.inject.Inject;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Core.customViews.CustomBottomBar;
import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.CartDao;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.common.snackbar.SnackbarUtils;
import co.brivedex.multishoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.multishoppingapp.common.constants.AppConstants;
import co.brivedex.multishoppingapp.common.utils.AppUtils;
import co.brivedex.multishoppingapp.common.session.SessionManager;
import co.brivedex.multishoppingapp.data.menu.ApiResponse;
import co.brivedex.multishoppingapp.data.models.TabItem;
import co.brivedex.multishoppingapp.ui.base.BaseFragment;
import co.brivedex.multishoppingapp.features.activities.BaseActivity.BaseActivity;
import co.brivedex.multishoppingapp.features.activities.search.SearchActivity;
import co.brivedex.multishoppingapp.features.fragments.basket.BasketFragment;
import co.brivedex.multishoppingapp.features.fragments.category.CategoryFragment;
import co.brivedex.multishoppingapp.features.fragments.home.HomeFragment;
import co.brivedex.multishoppingapp.features.fragments.profile.profile.ProfileFragment;
import co.brivedex.multishoppingapp.features.fragments.subCategory.SubCategoryFragment;
import co.brivedex.multishoppingapp.mataco.R;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;

public class MainActivity extends BaseActivity implements MainView, CustomBottomBar.TabBarListener, BaseFragment.FragmentListener, com.ncapdevi.fragnav.FragNavController.RootFragmentListener {

    private MainActivity activity;
    private MainPresenterContract presenter;
    private com.ncapdevi.fragnav.FragNavController navigator;
    private CartDao basketDao;
    private Bundle savedState;
    private final String TAG = MainActivity.class.getSimpleName();
    /**
     * Static, so it outlives this instance and is the one field every MainActivity shares;
     * onActivityReady and onResume check it for null before updating the badge.
     */
    public static CustomBottomBar bottomBar;
    @BindString(R.string.double_backpres)
    String double_backpress;

    @BindString(R.string.app_name)
    String strAppName;
    @BindString(R.string.noHeader)
    String strNoHeader;
    @BindString(R.string.basket)
    String strBasket;

    @BindString(R.string.category)
    String strShopCategory;
    @BindString(R.string.tab3)
    String strServicesCategory;

    @BindView(R.id.toolbar_menu)
    ImageView imgBack;
    @BindView(R.id.imgSearch)
    ImageView imgSearch;
    @BindView(R.id.toolbar_title)
    TextView txtToolbar;
    @BindView(R.id.include)
    View toolbarLayout;

    /**
     * Set to 5 in injectDependencies and reported to FragNav as the number of root fragments,
     * matching the five cases in getRootFragment.
     */
    private int tabCount;
    /**
     * True for 3500 ms after a back press at a tab root, during which a second such press exits
     * the app.
     */
    private boolean backPressedOnce = false;

    @Inject
    AppDatabase database;
    @Inject
    SessionManager prefs;
    @Inject
    RequestManager glideManager;

    @Inject
    ApiInterface apiInterface;
    @Inject
    Retrofit retrofit;


    @Override
    public void showFragment(Fragment fragment) {
        // Pushes onto the current tab's stack, so navigator must already exist, which holds only
        // after onMenuLoaded.
        navigator.pushFragment(fragment);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onActivityReady(Bundle savedInstanceState) {
        savedState = savedInstanceState;

        // While the static field is still null no badge is set; it is set only once bindBottomBar
        // has assigned a bar.
        if (bottomBar != null)
            bottomBar.setBasketBadge(AppUtils.getCartCount(basketDao));

        // bindBottomBar also triggers the menu load whose response builds the navigation.
        bindBottomBar();

        afterViewInit();
    }

    @Override
    public void setToolbarTitle(String toolbarTitle, boolean hasBack) {

        // The header is hidden when the title equals the noHeader or basket string. For example,
        // setToolbarTitle(null, false) keeps it visible, hides the back icon and shows the app
        // name.
        toolbarLayout.setVisibility(strNoHeader.equals(toolbarTitle) || strBasket.equals(toolbarTitle) ? View.GONE : View.VISIBLE);
        imgBack.setVisibility(hasBack ? View.VISIBLE : View.GONE);

        if (toolbarTitle == null)
            txtToolbar.setText(strAppName);
        else
            txtToolbar.setText(toolbarTitle);

        if (hasBack)
            imgBack.setImageResource( R.drawable.back_front);
    }

    @Override
    public void onMenuLoaded(ApiResponse menu) {
        prefs.setUserData(menu.getResults());
        // Navigation is built only here, so until the first menu response is delivered there is no
        // navigator.
        setupNavigation();
    }

    private void afterViewInit() {
    }


    private void setupNavigation() {
        // createTabs relies on activity, set in injectDependencies, and this relies on bottomBar,
        // set earlier by bindBottomBar.
        bottomBar.setTabs(createTabs());
        bottomBar.setOnTabItemClickListener(this);

        // Create navigator
        navigator = new com.ncapdevi.fragnav.FragNavController(getSupportFragmentManager(), R.id.container);

        navigator.setRootFragmentListener(this);

        // HIDE keeps the fragments of other tabs hidden rather than removed when switching tabs.
        navigator.setFragmentHideStrategy(com.ncapdevi.fragnav.FragNavController.HIDE);

        // Keep the bottom bar in sync when the navigator switches tabs
        navigator.setNavigationStrategy(new com.ncapdevi.fragnav.tabhistory.UniqueTabHistoryStrategy((index, options) -> {
            if (bottomBar != null)
                bottomBar.setSelectedTab(index);
        }));

        // Starts on tab 0, or restores the stacks written by onSaveInstanceState when savedState
        // is non-null.
        navigator.initialize(0, savedState);


        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (navigator != null) {

                // getInt returns 0 for a missing key, so only an explicit extra of 1 selects the
                // basket tab at index 3.
                int value = bundle.getInt("int");
                if (value == 1)
                    bottomBar.setSelectedTab(3);
            }
        }


        App.getLogger().log("" + AppUtils.getCartCount(basketDao));
    }

    @Override
    public void onTabItemClick(Object position, boolean tabReselected) {
        // Reselecting the current tab clears its stack back to the root. Otherwise positions 0 to
        // 4 switch to that tab and any other value does nothing. The cast requires position to be
        // an Integer.
        if (tabReselected) {
            navigator.clearStack();
        } else {
            Log.d(TAG, "onTabClicked: " + position);
            switch ((int) position) {
                case 0:
                    navigator.switchTab(0);
                    break;
                case 1:
                    navigator.switchTab(1);
                    break;
                case 2:
                    navigator.switchTab(2);
                    break;
                case 3:
                    navigator.switchTab(3);
                    break;
                case 4:
                    navigator.switchTab(4);
                    break;
            }
        }
    }


    @Override
    public Fragment getRootFragment(int position) {

        // Each position builds a fresh root for its tab: 1 and 2 pass fixed ids and types from
        // AppConstants plus a title string, and any position outside 0 to 4 throws.
        switch (position) {
            case 0:
                return new HomeFragment();

            case 1:
                return CategoryFragment.newInstance(AppConstants.CATEGORY_ID, AppConstants.CATEGORY_TYPE, strShopCategory);

            case 2:
                return SubCategoryFragment.newInstance(AppConstants.SUB_CATEGORY_ID, AppConstants.SUB_CATEGORY_TYPE, strServicesCategory);

            case 3:
                return new BasketFragment();

            case 4:
                return new ProfileFragment();

            default:
                throw new IllegalStateException("Need to send an index that we know");
        }
    }

    private void bindBottomBar() {
        // Assigns the static field before the menu load, so setupNavigation can use it when the
        // response arrives.
        bottomBar = findViewById(R.id.bottomNavigation);
        txtToolbar.setText(strAppName);

        presenter.loadMenu();
    }


    /**
     * Before the menu loads, navigator is null and back closes the screen. For example, presses
     * at 0 s and 2 s exit, while presses at 0 s and 4 s show the snackbar twice.
     */
    @Override
    public void onBackPressed() {

        if (navigator == null) {
            super.onBackPressed();
            return;
        }
        if (navigator != null)
            if (!navigator.popFragment()) {
                Log.d(TAG, "onBackPressed: ");
                if (backPressedOnce) {
                    AppUtils.exitApp(activity);
                    return;
                }
                SnackbarUtils.show(activity, bottomBar, double_backpress);

                backPressedOnce = true;

                // The delayed reset runs on this thread's looper after 3500 ms, so a press after
                // that starts the cycle again.
                new Handler().postDelayed(this::resetBackPressed, 3500L);
            }
    }

    private void resetBackPressed() {
        backPressedOnce = false;
    }



    /**
     * Registered in onResume for "MainBroadcast" and unregistered in onPause; it only logs popupRequestId.
     */
    private BroadcastReceiver notificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            String popupRequestId = intent.getStringExtra("popupRequestId");
            intent.getStringExtra("popupStatus");
            intent.getStringExtra("messagePopupId");

            Log.d(TAG, "popupRequestId:===== " + popupRequestId);

        }
    };



    /**
     * Ids 0 to 4 must stay in step with getRootFragment and onTabItemClick; id 3 is the basket tab that the
     * "int" extra selects.
     */
    private List<TabItem> createTabs() {

        List<TabItem> items = new ArrayList<>();
        items.add(new TabItem(0, R.drawable.ic_home, activity.getResources().getString(R.string.tab1)));
        items.add(new TabItem(1, R.drawable.ic_products, activity.getResources().getString(R.string.tab2)));
        items.add(new TabItem(2, R.drawable.ic_shop, activity.getResources().getString(R.string.tab3)));
        items.add(new TabItem(3, R.drawable.ic_basket, activity.getResources().getString(R.string.basket)));
        items.add(new TabItem(4, R.drawable.ic_profile_home, activity.getResources().getString(R.string.tab5)));

        return items;


    }

    @Override
    public int getNumberOfRootFragments() {
        // FragNav asks this for the root count, which must not exceed the positions
        // getRootFragment handles.
        return this.tabCount;
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showMessage(String message) {
        // Messages anchor to the bottom bar, so it must be bound first.
        SnackbarUtils.show(activity, bottomBar, message);
    }

    @Override
    public void showServerError() {
        SnackbarUtils.show(activity, bottomBar, activity.getResources().getString(R.string.serverErorr));
    }

    @Override
    public void releaseResources() {

    }

    @Override
    public void injectDependencies() {
        ((App) getApplication()).getAppComponent().injectMainActivity(this);
        // activity must be set before createTabs and the snackbar calls use it.
        this.activity = this;

        // Built after injection so apiInterface is non-null; ApiMainMenuSource keeps whichever
        // interface it receives first.
        presenter = new MainPresenterImpl(this, ApiMainMenuSource.getInstance(apiInterface));

        AppUtils.init();
        this.tabCount = 5;

        // Uses the injected database, so it also depends on the inject call above.
        basketDao = database.getInstance(App.getContext()).cartDao();
    }

    @Override
    public void setPresenter(MainPresenterContract presenter) {
        this.presenter = presenter;
    }

    @OnClick(R.id.imgSearch)
    void imgSearch() {
        ActivityNavigator.startActivity(activity, SearchActivity.class, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause disposes the presenter's work and onResume calls start on the same presenter
        // object. The receiver registered in onResume is removed here, so registration and removal
        // stay paired.
        presenter.dispose();
        App.screenPaused("Main");
        LocalBroadcastManager.getInstance(this).unregisterReceiver(notificationReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the basket count each time the screen returns, picking up any change to the
        // stored cart.
        if (bottomBar != null)
            bottomBar.setBasketBadge(AppUtils.getCartCount(basketDao));
        presenter.start();
        App.screenResumed("Main");

        LocalBroadcastManager.getInstance(this).registerReceiver(notificationReceiver, new IntentFilter("MainBroadcast"));

    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // navigator.onSaveInstanceState receives outState after super has written its own state.
        if (navigator != null)
            navigator.onSaveInstanceState(outState);
    }


    @Override
    protected void onStart() {
        super.onStart();


        // Both calls only read the session store and log; handlePopupRequest also clears its key.
        checkNotificationMessage();

        handlePopupRequest();

    }


    private void checkNotificationMessage(){


        String messagePopupId=     prefs.getString("messagePopupId");
        String serviceRequestId=         prefs.getString("serviceRequestId");

        Log.d("Notif:checkMessage","" + messagePopupId + " =====: " + serviceRequestId);
    }

    private void handlePopupRequest() {
        String popupRequestId = prefs.getString("popupRequestId");
        if (popupRequestId != null) {
            // Writes null under the key after reading it, so this start consumes the stored id.
            prefs.putString("popupRequestId", null);
            Log.d(TAG, "popupRequestId: " + popupRequestId);
        }
    }


    @OnClick(R.id.toolbar_menu)
    void onbackClick() {
        // The toolbar back icon behaves exactly like the system back key, including the
        // double-press exit.
        onBackPressed();
    }
}
