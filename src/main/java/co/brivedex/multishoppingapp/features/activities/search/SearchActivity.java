/*
 * Search screen with one text field above two tabbed pages, market and product, in an
 * RtlViewPager. Edits to the field are debounced and then sent on the app-wide RxBus as a
 * StringHolder, which the page fragments can pick up. BooleanHolder events coming back on the same
 * bus switch the field's trailing icon between the clear icon and a loading indicator.
 * onActivityReady calls setupViewPager, which creates the bus subscription; releaseResources
 * disposes it.
 */
package co.brivedex.multishoppingapp.features.activities.search;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Core.customViews.RtlViewPager;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.BooleanHolder;
import co.brivedex.multishoppingapp.Models.BaseModel.StringHolder;
import co.brivedex.multishoppingapp.common.utils.AppUtils;
import co.brivedex.multishoppingapp.features.activities.BaseActivity.BaseActivity;
import co.brivedex.multishoppingapp.features.fragments.search.market.SearchMarketFragment;
import co.brivedex.multishoppingapp.features.fragments.search.product.SearchProductFragment;
import co.brivedex.multishoppingapp.mataco.R;

import com.google.android.material.tabs.TabLayout;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.Objects;

public class SearchActivity extends BaseActivity implements TextWatcher, TextView.OnEditorActionListener {

    @BindView(R.id.imgClear)
    ImageView imgClear;
    @BindView(R.id.imgSearch)
    ImageView imgSearch;
    @BindView(R.id.Loading)
    AVLoadingIndicatorView Loading;
    @BindView(R.id.edtSearch)
    AppCompatEditText edt_search;
    @BindView(R.id.vpSearch)
    RtlViewPager vpSearch;
    @BindView(R.id.tabSearch)
    TabLayout tabSearch;
    @BindString(R.string.searchByProduct)
    String strSearchByProduct;
    @BindString(R.string.searchByMarket)
    String strSearchByMarket;
    @BindString(R.string.noHeader)
    String strNoHeader;

    /**
     * Sets up the text listeners, the adapter with its two pages, the tab strip and the bus
     * subscription, in that order.
     */
    @SuppressLint("CheckResult")
    private void setupViewPager() {


        edt_search.addTextChangedListener(this);
        edt_search.setOnEditorActionListener(this);
        tabSearch.setTabTextColors(androidx.core.content.ContextCompat.getColorStateList(activity, R.color.tab_detail_name_indicator_text));
        pagerAdapter = new SearchPagerAdapter(activity.getSupportFragmentManager(), activity, vpSearch, tabSearch);
        vpSearch.setAdapter(pagerAdapter);
        // Market is added first, so it is page 0 and product is page 1.
        pagerAdapter.addFragment(new SearchMarketFragment(), strSearchByMarket);
        pagerAdapter.addFragment(new SearchProductFragment(), strSearchByProduct);
        pagerAdapter.notifyDataSetChanged();
        // setupWithViewPager builds the tabs from the adapter's titles, so setupTabViews has to
        // run after it.
        if (pagerAdapter.getCount() > 0)
            tabSearch.setupWithViewPager(vpSearch);
        // Opens on page 1, the product search.
        vpSearch.setCurrentItem(1);
        setupTabViews();

        // Every bus event is delivered here on the main thread, including the StringHolder this
        // screen sends itself; handleLoadingState ignores everything that is not a BooleanHolder.
        busSubscription = App.getRxBus().toObservable().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(o -> handleLoadingState(o));


    }


    /**
     * true means a search is in progress: both icons are hidden and the spinner is shown. false
     * shows the clear icon again, even if the field is empty.
     */
    private void handleLoadingState(Object o) throws Exception {
        if (o instanceof BooleanHolder) {
            if (((BooleanHolder) o).getEnabled()) {
                imgSearch.setVisibility(View.GONE);
                imgClear.setVisibility(View.GONE);
                Loading.setVisibility(View.VISIBLE);
            } else {
                imgSearch.setVisibility(View.GONE);
                imgClear.setVisibility(View.VISIBLE);
                Loading.setVisibility(View.GONE);
            }
        }
    }

    private SearchPagerAdapter pagerAdapter;
    private io.reactivex.disposables.Disposable busSubscription;

    /** A closed search screen stops listening to the app bus. */
    @Override
    protected void releaseResources() {
        // Assumes setupViewPager has already run; otherwise busSubscription is still null here.
        busSubscription.dispose();
    }
    private SearchActivity activity;
    ApiInterface apiInterface;

    @OnClick(R.id.imgBack)
    void imgBack() {
        onBackPressed();
    }

    @OnClick(R.id.imgClear)
    void imgClear() {
        // This edit also goes through the text watcher, which shows the search icon again and
        // cancels any queued search.
        edt_search.setText("");
        imgClear.setVisibility(View.GONE);
    }

    /**
     * Set by onTextChanged on every edit and cleared only when searchRunnable actually sends a
     * query.
     */
    private boolean searchPending;
    final Handler searchHandler = new Handler();

    final Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            // Checks the text again when the delay ends, so a query trimmed to one character or
            // fewer is not sent, for example " a ".
            if (Objects.requireNonNull(edt_search.getText()).toString().trim().length() >= 2) {
                searchPending = false;
                performSearch();
            }
        }
    };

    private void performSearch() {
        // Sends the untrimmed text, so leading and trailing spaces reach the listeners.
        App.getRxBus().send(new StringHolder(Objects.requireNonNull(edt_search.getText()).toString()));
    }

    private void updateSearchState() {
        // Uses the raw length, so text made only of spaces still shows the clear icon.
        if (Objects.requireNonNull(edt_search.getText()).toString().length() > 0) {
            imgSearch.setVisibility(View.GONE);
            imgClear.setVisibility(View.VISIBLE);
        } else {
            imgSearch.setVisibility(View.VISIBLE);
            imgClear.setVisibility(View.GONE);
        }

        // Removing the queued runnable on every edit restarts the wait. Typing "a" queues nothing;
        // typing "b" queues a search for "ab" 1000 ms later, and a third key within that time
        // cancels it and queues a new one.
        searchHandler.removeCallbacks(searchRunnable);

        // Search again once typing has paused for 1000 ms
        if (edt_search.getText().toString().trim().length() >= 2) {

            searchHandler.postDelayed(searchRunnable, 1000);
            // onTextChanged has already set searchPending for a typed edit, so for typing this
            // branch is skipped and the search comes only from searchRunnable.
            if (!searchPending) {
                searchPending = true;
                performSearch();
            }

        }
    }


    @Override
    public void onActivityReady(Bundle savedInstanceState) {
        setupViewPager();

    }

    @Override
    public void injectDependencies() {
        App.getInstance().getAppComponent().injectSearchActivity(this);
        activity = this;
    }

    @SuppressLint("CheckResult")
    @Override
    public void afterViewSetup() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Accepts the search or done action, or an Enter key-down without Shift; Shift+Enter is
        // left to the field.
        if ((actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE ||
                (event != null && event.getAction() == KeyEvent.ACTION_DOWN &&
                        event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) && (event == null || !event.isShiftPressed())) {

            // Only hides the keyboard; the search itself still comes from the text watcher's
            // delay.
            AppUtils.hideKeyboard(edt_search);
            return true;
        }
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        searchPending = true;
    }

    @Override
    public void afterTextChanged(Editable s) {
        updateSearchState();
    }

    /**
     * Gives each tab the adapter's inflated title view instead of the default label;
     * requireNonNull fails fast if an index has no tab.
     */
    public void setupTabViews() {
        for (int i = 0; i < tabSearch.getTabCount(); i++) {
            TabLayout.Tab tab = tabSearch.getTabAt(i);
            Objects.requireNonNull(tab).setCustomView(pagerAdapter.getTabView(i));
        }
    }
}
