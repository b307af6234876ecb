/*
 * Shows one product and keeps its cart quantity in the local Room cart table as the user changes
 * it. The product parcel from the intent supplies the id; initRecyclerViews asks the presenter for
 * the full record, and showProductDetail fills the screen and replaces the field with the server
 * copy. Plain products change their count with plus, minus or an entered number, and each change
 * writes a cart row. Products with side features collect per-value picks in subFeatureValues,
 * write the summed count, and announce it on the app-wide RxBus. Pressing the button or going back
 * prunes zero-count picks and saves the row.
 */
package co.brivedex.multishoppingapp.features.activities.productDetail;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Core.customViews.ProductWebViewClient;
import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.CartDao;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.CartItemEntity;
import co.brivedex.multishoppingapp.Models.BaseModel.FeatureValues;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductResponse;
import co.brivedex.multishoppingapp.Models.BaseModel.Products;
import co.brivedex.multishoppingapp.Models.BaseModel.SideFeatures;
import co.brivedex.multishoppingapp.Models.BaseModel.TextHolder;
import co.brivedex.multishoppingapp.Models.product.FavoriteResponse;
import co.brivedex.multishoppingapp.Models.product.ProductBookmarkResponse;
import co.brivedex.multishoppingapp.Sheets.EnterCountSheet;
import co.brivedex.multishoppingapp.Sheets.ShowMessageSheet;
import co.brivedex.multishoppingapp.common.snackbar.SnackbarUtils;
import co.brivedex.multishoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.multishoppingapp.common.constants.AppConstants;
import co.brivedex.multishoppingapp.common.utils.AppUtils;
import co.brivedex.multishoppingapp.common.session.SessionManager;
import co.brivedex.multishoppingapp.adapter.RelatedProductAdapter;
import co.brivedex.multishoppingapp.adapter.SideFeaturesAdapter;
import co.brivedex.multishoppingapp.features.activities.BaseActivity.BaseActivity;
import co.brivedex.multishoppingapp.features.activities.mainActivity.MainActivity;
import co.brivedex.multishoppingapp.features.activities.marketDetail.parentMarketDetail.MarketDetailParentActivity;
import co.brivedex.multishoppingapp.mataco.R;

import com.bumptech.glide.RequestManager;
import com.glide.slider.library.SliderLayout;
import com.glide.slider.library.slidertypes.BaseSliderView;
import com.glide.slider.library.slidertypes.DefaultSliderView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public class DetailProductActivity extends BaseActivity implements DetailProductView, EnterCountSheet.EnterCountListener, SideFeaturesAdapter.SideFeaturesListener, ShowMessageSheet.MessageSheetListener, RelatedProductAdapter.RelatedProductListener {
    /**
     * Log tag used by the debug lines that list dropped zero-count feature values.
     */
    private final String TAG = DetailProductActivity.class.getSimpleName();
    @Inject
    AppDatabase database;
    @BindView(R.id.progressBarMarket)
    ProgressBar progressBarMarket;
    @BindView(R.id.imgFavMarket)
    ImageView imgFavMarket;
    @BindView(R.id.progressBarSubmit)
    ProgressBar progressBarSubmit;
    @BindView(R.id.imgFAV)
    ImageView imgFav;
    @BindView(R.id.layout_loading)
    ConstraintLayout layout_loading;
    @BindView(R.id.txtDiscont)
    TextView txtDiscontMarket;
    @BindView(R.id.txtRate)
    TextView txtRateMarket;
    @BindView(R.id.imgMinus)
    ImageView imgMinus;
    @BindView(R.id.imgPluse)
    ImageView imgPluse;
    @BindView(R.id.layoutCount)
    ConstraintLayout layoutCount;
    @BindView(R.id.imgLogo)
    ImageView imgLogoMarket;
    @BindView(R.id.btn)
    Button layoutNext;
    @BindString(R.string.detailProduct)
    String detailService;
    @BindView(R.id.toolbar_title)
    TextView txtTitle;
    @BindString(R.string.noRate)
    String strNoRate;
    @BindString(R.string.perUnit)
    String strPerUnit;
    @BindString(R.string.offMarket)
    String strOffMarket;
    @BindString(R.string.selectSubFeaturesProduct)
    String strSubFeatureError;
    @BindString(R.string.deleteSubFeature)
    String strButton;
    @BindView(R.id.slider)
    SliderLayout slider;
    @BindView(R.id.txtProductTitle)
    TextView txtProductTitle;
    @BindView(R.id.txtTitle)
    TextView txtMarketTitle;
    @BindView(R.id.txtProductBrand)
    TextView txtProductBrand;
    @BindView(R.id.txtOffPercent)
    TextView txtOffPercent;
    @BindView(R.id.txtProductPrice)
    TextView txtProductPrice;
    @BindView(R.id.txtProductUnit)
    TextView txtProductUnit;
    @BindView(R.id.txtNewPrice)
    TextView txtNewPrice;
    @BindView(R.id.txtTime)
    TextView txtTimeMarket;
    @BindView(R.id.txtDesc)
    TextView txtAddressMarket;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.txtCnt)
    TextView txtCnt;
    @BindView(R.id.rvSideFeatures)
    RecyclerView rvSideFeatures;
    @BindView(R.id.rvRelaited)
    RecyclerView rvRelaited;
    @BindView(R.id.layoutRelaited)
    LinearLayout layoutRelaited;
    @Inject
    RequestManager requestManager;
    @Inject
    SessionManager sessionManager;
    private DetailProductPresenter presenter;
    /**
     * Self reference set in injectDependencies and used wherever a Context or the activity is
     * needed.
     */
    private DetailProductActivity activity;
    private RelatedProductAdapter relatedAdapter;
    private SideFeaturesAdapter sideFeaturesAdapter;
    /**
     * Starts as the parcel unwrapped from the intent and is replaced by the server copy in
     * showProductDetail. Every later read uses that copy.
     */
    private Products product;
    private CartDao cartDao;
    /**
     * Created in initRecyclerViews and disposed in releaseResources.
     */
    private io.reactivex.disposables.Disposable busSubscription;
    /**
     * Sum of the counts of the picked side-feature values. It is reset to 0 at each save.
     */
    private int selectedTotal;
    /**
     * Picked feature values grouped by feature title. putFeatureValue fills it from adapter picks
     * and from matching cart rows. Keys are split on "-" and only the part before the first dash
     * becomes the SideFeatures title.
     */
    private HashMap<String, List<FeatureValues>> subFeatureValues = new HashMap<String, List<FeatureValues>>();
    /**
     * Scratch list of zero-count values, cleared at the start of each save. It is not cleared
     * between features, so it grows over one save.
     */
    private List<FeatureValues> removedValues = new ArrayList<>();
    @Inject
    ApiInterface apiService;

    /**
     * Adds one remote image to the slider. A click opens the gallery only if some image in
     * product.getImages() has imgId as its id, so the cover added with id 0 matches only an image
     * whose id is 0.
     */
    private void addSliderImage(String url, int imgId) {

        DefaultSliderView sliderView = new DefaultSliderView(activity);

        sliderView.image(url);

        sliderView.setOnSliderClickListener(clickedSlider -> openImageViewer(imgId, sliderView, clickedSlider));

        sliderView.setProgressBarVisible(true);

        slider.addSlider(sliderView);
    }

    /**
     * Adds a local drawable with no progress bar and no click handler. It is used when the product
     * has neither images nor a cover.
     */
    private void addSliderPlaceholder(int resource, int bundle) {
        BaseSliderView placeholderSlider = new DefaultSliderView(activity);
        placeholderSlider.image(resource);
        placeholderSlider.setProgressBarVisible(false);
        slider.addSlider(placeholderSlider);
    }

    /**
     * Must run after injectDependencies, because it reads product.getId() from the intent parcel;
     * the intent therefore has to carry the "list" extra. It sets up the side-feature list and a
     * horizontal related-products list, then subscribes to the bus.
     */
    @SuppressLint({"SetTextI18n", "CheckResult"})
    private void initRecyclerViews() {
        txtTitle.setText(detailService);
        // Strikes through the original price. showProductDetail shows this view only when that
        // price differs from the final price.
        txtProductPrice.setPaintFlags(txtProductPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Requests the full record, which arrives in showProductDetail.
        presenter.loadProductDetail(product.getId());
        rvSideFeatures.setHasFixedSize(true);
        rvSideFeatures.setItemViewCacheSize(10);
        rvSideFeatures.setDrawingCacheEnabled(false);
        rvSideFeatures.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_LOW);
        sideFeaturesAdapter = new SideFeaturesAdapter();
        sideFeaturesAdapter.setHasStableIds(true);
        sideFeaturesAdapter.setListener(this);
        rvSideFeatures.setAdapter(sideFeaturesAdapter);

        rvRelaited.setHasFixedSize(true);
        rvRelaited.setItemViewCacheSize(10);
        rvRelaited.setDrawingCacheEnabled(false);
        rvRelaited.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_LOW);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvRelaited.setLayoutManager(layoutManager);
        relatedAdapter = new RelatedProductAdapter(requestManager);
        relatedAdapter.setHasStableIds(true);
        relatedAdapter.setListener(this);
        rvRelaited.setAdapter(relatedAdapter);
        // The bus carries events from any sender. Work is moved to the main thread because the
        // handler touches views, and handleSubscribeResult filters the events by type.
        busSubscription = App.getRxBus().toObservable()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(o -> DetailProductActivity.this.handleSubscribeResult(o));
    }

    /**
     * Looks up the image with the given id and opens the gallery over the whole image list,
     * starting at that image's index.
     */
    private void openImageViewer(int id, DefaultSliderView sliderView, BaseSliderView slider) {
        for (int i = 0; i < product.getImages().size(); i++) {
            if (product.getImages().get(i).getId() == id) {
                ActivityNavigator.openGallery(activity, sliderView.getView(), product.getImages(), product.getImages().get(i).getPath(), i);
            }
        }
    }

    /**
     * A Boolean true reloads the product, which refreshes counts and picks from the cart. A
     * TextHolder carries a cart count as text, for example one sent by onSubFeatureSelected.
     */
    private void handleSubscribeResult(Object o) throws Exception {
        if (o instanceof Boolean && ((Boolean) o))
            if (product != null) {
                presenter.loadProductDetail(product.getId());
            }
        // Only the screen in front takes the count (the picks were made there).
        if (o instanceof TextHolder && getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) {
            // Parses the text as a double and then truncates it, so "3.7" shows as "3". Text that
            // is not a number makes parseDouble throw.
            double cnt = Double.parseDouble(((TextHolder) o).getText()) * 1.000000;
            txtCnt.setText("" + (int) cnt);
        }
    }

    /**
     * Configures the WebView and loads the description wrapped in a small HTML page whose body
     * uses a font bundled in the app assets. It is also called with "" when the description view
     * is hidden.
     */
    private void loadDescription(String description) {
        webview.getSettings().setBuiltInZoomControls(false);
        webview.getSettings().setDatabaseEnabled(true);
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setGeolocationEnabled(true);
        webview.getSettings().setSaveFormData(true);
        webview.getSettings().setSavePassword(true);
        webview.setVerticalScrollBarEnabled(false);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setUseWideViewPort(true);
        webview.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webview.setScrollbarFadingEnabled(false);
        webview.clearCache(false);


        // Caps the WebView app cache at 8 * 1024 * 1024 bytes. The path set a few lines later, the
        // activity cache dir, is the one that stays in effect.
        webview.getSettings().setAppCacheMaxSize(8 * 1024 * 1024); // 8MB
        webview.getSettings().setAppCachePath(getApplicationContext().getCacheDir().getAbsolutePath());
        webview.getSettings().setAllowFileAccess(false);
        webview.getSettings().setAppCacheEnabled(true);
        webview.getSettings().setJavaScriptEnabled(false);
        webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        webview.setPadding(0, 0, 0, 0);
        webview.getSettings().setDefaultTextEncodingName("utf-8");
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webview, true);
        }

        webview.getSettings().setAppCachePath(getCacheDir().getAbsolutePath());
        webview.getSettings().setPluginState(WebSettings.PluginState.ON);
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {

            }
        });
        webview.setWebViewClient(new ProductWebViewClient());
        // The description is inserted as raw HTML between the body tags, so any markup in it is
        // rendered.
        String text = "<html><head>"
                + "<style type=\"text/css\">@font-face {font-family: MyFont;src: url(\"file:///android_asset/fonts/IRANSansMobile_Light.ttf\")}body {font-family: MyFont;font-size: medium;text-align: justify;}</style></head>"
                + "<body>"
                + description
                + "</body></html>";
        webview.loadDataWithBaseURL("file:///android_asset/", text, "text/html; charset=utf-8", "utf-8", null);

    }

    /**
     * Shows the server message and switches the market heart icon only when results are present.
     * Otherwise the icon is left as it was.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void onMarketFavorited(FavoriteResponse response) {
        SnackbarUtils.show(activity, txtCnt, "" + response.getUser_message());
        if (response.getResults() != null) {
            imgFavMarket.setImageResource(response.getResults().getIs_favorite() == AppConstants.ENABLED ? R.drawable.ic_favorite_select : R.drawable.ic_favorite);
        }

    }

    /**
     * Saves the cart row and opens MainActivity on tab 1. If the count text is exactly "0", it
     * only shows a message. For products with side features it drops zero-count picks and sums the
     * rest. For example, Color [Red 2, Blue 0] with Size [M 1] drops Blue and saves 3. If nothing
     * was picked at all, it shows a message instead.
     */
    @OnClick(R.id.btn)
    void layoutNext() {
        if (!txtCnt.getText().toString().equals("0")) {
            if (product.getSideFeatures() != null && product.getSideFeatures().size() > 0) {
                List<SideFeatures> sideFeature = new ArrayList<>();
                Set<Map.Entry<String, List<FeatureValues>>> entries = subFeatureValues.entrySet();
                for (Map.Entry<String, List<FeatureValues>> entry : entries) {
                    // Rebuilds the feature title from the map key; "Size-2" becomes "Size".
                    SideFeatures sideFeatures = new SideFeatures(entry.getKey().split("-")[0], entry.getValue());
                    sideFeature.add(sideFeatures);
                }
                removedValues.clear();
                if (sideFeature.size() > 0) {
                    // Resetting here keeps totals from an earlier press from adding up.
                    selectedTotal = 0;
                    for (int i = 0; i < sideFeature.size(); i++) {
                        for (int j = 0; j < sideFeature.get(i).getFeature_values().size(); j++) {
                            if (sideFeature.get(i).getFeature_values().get(j).getCount() == 0) {

                                Log.d(TAG, "layoutNext: " + sideFeature.get(i).getFeature_values().get(j).getValue());

                                removedValues.add(sideFeature.get(i).getFeature_values().get(j));

                            }
                        }
                        // remove values that were not selected
                        sideFeature.get(i).getFeature_values().removeAll(removedValues);
                        for (int k = 0; k < sideFeature.get(i).getFeature_values().size(); k++) {
                            selectedTotal = selectedTotal + sideFeature.get(i).getFeature_values().get(k).getCount();
                        }
                        // remove repeated feature values
                        sideFeature.get(i).setFeature_values(distinctList(sideFeature.get(i).getFeature_values()));
                    }
                    // The pruned list also becomes the product's side features, so a later save
                    // starts from these values.
                    product.setSideFeatures(sideFeature);


                    cartDao.insert(new CartItemEntity(product.getId(), selectedTotal, product.getSideFeatures()));

                    ActivityNavigator.startWithTab(activity, MainActivity.class, true, 1, "");
                } else
                    SnackbarUtils.show(activity, txtCnt, activity.getResources().getString(R.string.selectSubFeaturesProduct));
            } else {
                // Without side features, the count set by plus, minus or the count sheet is saved
                // as is.
                cartDao.insert(new CartItemEntity(product.getId(), product.getCount(), product.getSideFeatures()));
                ActivityNavigator.startWithTab(activity, MainActivity.class, true, 1, "");

            }
        } else
            SnackbarUtils.show(activity, txtCnt, activity.getResources().getString(R.string.selectProduct));
    }

    /**
     * Shows the product heart again and hides its spinner.
     */
    @Override
    public void hideSubmitProgress() {
        progressBarSubmit.setVisibility(View.GONE);
        imgFav.setVisibility(View.VISIBLE);
    }

    /**
     * INVISIBLE rather than GONE keeps the heart's space, so the layout does not shift while the
     * spinner shows.
     */
    @Override
    public void showSubmitProgress() {
        progressBarSubmit.setVisibility(View.VISIBLE);
        imgFav.setVisibility(View.INVISIBLE);
    }

    /**
     * Called by the side-feature adapter for each pick. It stores the pick and writes a cart row
     * whose count is the sum over all picks. Zero-count picks are kept here and only pruned when
     * saving in layoutNext or onBackPressed.
     */
    @Override
    public void onSubFeatureSelected(SideFeatures sideFeatures, FeatureValues featureValues) {

        putFeatureValue(sideFeatures.getFeature_title(),
                featureValues
        );


        List<SideFeatures> sideFeature = new ArrayList<>();
        Set<Map.Entry<String, List<FeatureValues>>> entries = subFeatureValues.entrySet();
        for (Map.Entry<String, List<FeatureValues>> entry : entries) {
            SideFeatures feature = new SideFeatures(entry.getKey().split("-")[0], entry.getValue());
            sideFeature.add(feature);
        }


        cartDao.insert(new CartItemEntity(product.getId(), pickedCount(sideFeature), distinctList(sideFeature)));

        // Broadcasts the stored cart count. handleSubscribeResult writes it into txtCnt only on
        // the screen that is resumed.
        App.getRxBus().send(new TextHolder(AppUtils.getCartCount(cartDao, product.getId()) + ""));

    }

    /**
     * Same as onMarketFavorited, but for the product bookmark, and it reads getStatus instead of
     * getIs_favorite.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void onProductFavorited(ProductBookmarkResponse productBookmarkResponse) {
        SnackbarUtils.show(activity, txtCnt, "" + productBookmarkResponse.getUser_message());
        if (productBookmarkResponse.getResults() != null) {
            imgFav.setImageResource(productBookmarkResponse.getResults().getStatus() == AppConstants.ENABLED ? R.drawable.ic_favorite_select : R.drawable.ic_favorite);
        }
    }

    @Override
    public void showError(String errorMsg) {
        SnackbarUtils.show(activity, txtCnt, errorMsg);
    }

    /**
     * Runs when the user confirms the sheet that onBackPressed shows when no side feature was
     * picked. It deletes the product's cart row and leaves through super.onBackPressed, which
     * skips the save in this class's override.
     */
    @Override
    public void onMessageConfirmed() {
        cartDao.deleteById(product.getId());
        super.onBackPressed();
    }

    /**
     * Shows the market spinner in place of the market heart.
     */
    @Override
    public void showMarketProgress() {
        progressBarMarket.setVisibility(View.VISIBLE);
        imgFavMarket.setVisibility(View.INVISIBLE);

    }

    @Override
    public void hideMarketProgress() {
        progressBarMarket.setVisibility(View.GONE);
        imgFavMarket.setVisibility(View.VISIBLE);
    }

    /**
     * Receives the number from the count sheet. BigDecimal rejects text that is not a number by
     * throwing, and its toString is both shown and parsed into the model and the cart row. For
     * example, "1.5" is saved as 1.5 and shown as "1.5".
     */
    @Override
    public void onCountEntered(String count) {
        BigDecimal bigDecimal = new BigDecimal(count);
        String st = bigDecimal.toString();
        product.setCount(Double.parseDouble(st));
        cartDao.insert(new CartItemEntity(product.getId(), Double.parseDouble(st), product.getSideFeatures()));
        txtCnt.setText(st);

    }

    /**
     * Opens another instance of this activity for the related product the user tapped.
     */
    @Override
    public void openProductDetail(Products item) {
        ActivityNavigator.startWithData(activity, DetailProductActivity.class, false, item);
    }

    @Override
    public void onActivityReady(Bundle savedInstanceState) {
        initRecyclerViews();
    }

    /**
     * Reads the count from the screen text rather than the model and adds 1. For example, "2"
     * becomes 3.0, shown as "3", or as "3.0" when decimal shopping is 1.
     */
    @OnClick(R.id.imgPluse)
    @SuppressLint("SetTextI18n")
    void add() {
        product.setCount(Double.parseDouble(txtCnt.getText().toString()) + 1);
        txtCnt.setText(product.getDecimal_shopping() == 1 ? product.getCount() + "" : (int) Math.round(product.getCount()) + "");
        cartDao.insert(new CartItemEntity(product.getId(), product.getCount(), product.getSideFeatures()));
    }


    /**
     * Returns early, leaving the screen unchanged, when the response holds no product. Otherwise
     * it fills every section. The counts come from the cart, not from the server.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void showProductDetail(ProductResponse productResponse) {
        if (productResponse.getResults() == null)
            return;
        if (productResponse.getResults().getProduct() == null)
            return;
        product = productResponse.getResults().getProduct();
        txtProductTitle.setText(product.getName());

        // Falls back to an empty underlined title when the product has no market.
        SpannableString content = new SpannableString(product.getMarket() != null ? "" + product.getMarket().getTitle() : "");
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        txtMarketTitle.setText(content);

        txtProductBrand.setText(product.getBrand() != null && !product.getBrand().equals("") ? product.getBrand() : "");
        txtProductBrand.setVisibility(product.getBrand() != null && !product.getBrand().equals("") ? View.VISIBLE : View.GONE);

        webview.setVisibility(product.getDescription() != null && !product.getDescription().equals("") ? View.VISIBLE : View.GONE);
        loadDescription(product.getDescription() != null && !product.getDescription().equals("") ? product.getDescription() : "");

        // Prices arrive as strings. A discount of exactly "0" hides the percent badge. The
        // struck-through price shows only when the sale price string differs from the final price
        // string.
        txtOffPercent.setText(product.getFull_price().getDiscount_percent() + " % " + strOffMarket);
        txtOffPercent.setVisibility(!product.getFull_price().getDiscount_percent().equals("0") ? View.VISIBLE : View.INVISIBLE);
        txtProductPrice.setVisibility(!product.getFull_price().getSale_price().equals(product.getFull_price().getSale_price_with_tax_and_discount()) ? View.VISIBLE : View.GONE);
        txtProductPrice.setText(AppUtils.formatPrice(product.getFull_price().getSale_price()) + " " + sessionManager.getCurrency());
        // Uses the unit title when there is one, or the per-unit text otherwise.
        txtProductUnit.setText(getResources().getString(R.string.unitPerProduct, product.getCount_unit() != null ? product.getCount_unit().getTitle() : strPerUnit));
        txtProductUnit.setVisibility(product.getCount_unit() != null && !product.getCount_unit().getTitle().equals("") ? View.VISIBLE : View.GONE);
        txtNewPrice.setText(AppUtils.formatPrice(product.getFull_price().getSale_price_with_tax_and_discount()) + " " + sessionManager.getCurrency());
        txtNewPrice.setVisibility(!product.getFull_price().getSale_price_with_tax_and_discount().equals("0") ? View.VISIBLE : View.GONE);

        // Clears earlier slides so that a reload after a Boolean bus event does not duplicate
        // images.
        slider.removeAllSliders();

        if (product.getImages() != null && product.getImages().size() > 0) {

            for (int i = 0; i < product.getImages().size(); i++)
                addSliderImage(product.getImages().get(i).getPath(), product.getImages().get(i).getId());

            // A single image does not auto-cycle. The cover and placeholder branch below also
            // stops cycling.
            if (product.getImages().size() == 1) {
                slider.stopAutoCycle();
            }

        } else {
            slider.stopAutoCycle();
            if (!product.getCover().equals("")) {
                addSliderImage(product.getCover(), 0);
            } else {
                addSliderPlaceholder(R.drawable.placeholder, 0);
            }
        }

        // The count shown comes from the stored cart rows, so reopening the screen restores the
        // earlier quantity.
        product.setCount(AppUtils.getCartCount(cartDao, product.getId()));
        txtCnt.setText(AppUtils.formatCount(product.getCount()));
        // Overrides the visibility set from the unit title above. The unit line, the count
        // controls and the add button show only when the final price is not "0".
        txtProductUnit.setVisibility(!product.getFull_price().getSale_price_with_tax_and_discount().equals("0") ? View.VISIBLE : View.GONE);
        layoutCount.setVisibility(!product.getFull_price().getSale_price_with_tax_and_discount().equals("0") ? View.VISIBLE : View.GONE);
        layoutNext.setVisibility(!product.getFull_price().getSale_price_with_tax_and_discount().equals("0") ? View.VISIBLE : View.GONE);
        // productAddedToBookmarks
        if (product.getIs_bookmarked() == AppConstants.ENABLED) {
            imgFav.setImageResource(R.drawable.ic_favorite_select);
        } else {
            imgFav.setImageResource(R.drawable.ic_favorite);
        }

        // chckRelatedProductAdded
        if (product.getRelated_products() != null && product.getRelated_products().size() > 0) {
            relatedAdapter.setData(product.getRelated_products());
        }
        layoutRelaited.setVisibility(product.getRelated_products() != null && product.getRelated_products().size() > 0 ? View.VISIBLE : View.GONE);

        //chckMarketData
        if (product.getMarket() != null) {
            txtAddressMarket.setText(product.getMarket().getAddress() != null ? product.getMarket().getAddress() : "");
            txtAddressMarket.setVisibility(product.getMarket().getAddress() != null && !product.getMarket().getAddress().equals("") ? View.VISIBLE : View.GONE);
            txtMarketTitle.setSelected(true);
            // Hours show only when both ends are present and neither is "0".
            if (product.getMarket().getWork_hour() != null && product.getMarket().getWork_hour().getTo() != null && product.getMarket().getWork_hour().getFrom() != null && !product.getMarket().getWork_hour().getFrom().equals("0") && !product.getMarket().getWork_hour().getTo().equals("0")) {
                txtTimeMarket.setText(product.getMarket().getWork_hour().getFrom() + " - " + product.getMarket().getWork_hour().getTo());
                txtTimeMarket.setVisibility(View.VISIBLE);
            } else {
                txtTimeMarket.setVisibility(View.GONE);
            }
            requestManager.load(product.getMarket().getIcon()).into(imgLogoMarket);
            String scoreFormat = "<big><b>" + product.getMarket().getScore() + "</b></big> %";
            // A score of exactly 0.0 shows the no-rate text instead of the formatted score.
            txtRateMarket.setText(product.getMarket().getScore() != 0.0 ? Html.fromHtml(scoreFormat) : strNoRate);
            String offFormat = "<big><b>" + product.getMarket().getCustomer_discount_percent() + "</b></big> %";
            txtDiscontMarket.setText(Html.fromHtml(offFormat));
            if (product.getMarket().getIs_favorite() == AppConstants.ENABLED) {
                imgFavMarket.setImageResource(R.drawable.ic_favorite_select);
            } else {
                imgFavMarket.setImageResource(R.drawable.ic_favorite);
            }

        }

        //chckSideFeatureData
        if (product.getSideFeatures() != null && product.getSideFeatures().size() > 0) {

            for (int i = 0; i < product.getSideFeatures().size(); i++) {
                for (int j = 0; j < product.getSideFeatures().get(i).getFeature_values().size(); j++) {
                    for (int k = 0; k < cartDao.getAll().size(); k++) {
                        for (int l = 0; l < cartDao.getAll().get(k).getSideFeatures().size(); l++) {
                            for (int m = 0; m < cartDao.getAll().get(k).getSideFeatures().get(l).getFeature_values().size(); m++) {

                                if (product.getSideFeatures().get(i).getFeature_values().get(j).getValue().equals(cartDao.getAll().get(k).getSideFeatures().get(l).getFeature_values().get(m).getValue())) {


                                    putFeatureValue(cartDao.getAll().get(k).getSideFeatures().get(l).getFeature_title(),
                                            cartDao.getAll().get(k).getSideFeatures().get(l).getFeature_values().get(m)
                                    );
                                    product.getSideFeatures().get(i).getFeature_values().get(j).setCount(cartDao.getAll().get(k).getSideFeatures().get(l).getFeature_values().get(m).getCount());
                                    int count = cartDao.getAll().get(k).getSideFeatures().get(l).getFeature_values().get(m).getCount();
                                }
                            }
                        }
                    }
                }
            }
            // Plus and minus are hidden because a side-feature product's count is the sum of its
            // per-value counts.
            sideFeaturesAdapter.setData(product.getSideFeatures());
            imgMinus.setVisibility(View.INVISIBLE);
            imgPluse.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The order matters. Injection must come first, because the presenter needs apiService and the
     * DAO needs database. The product parcel is read last, from the "list" extra.
     */
    @Override
    public void injectDependencies() {
        ((App) (getApplication())).getAppComponent().injectDetailProductActivity(this);
        setPresenter(new DetailProductPresenterImpl(this, ProductApiService.getInstance(apiService)));
        cartDao = database.getInstance(App.getContext()).cartDao();
        activity = this;
        if (getIntent().getParcelableExtra("list") != null)
            product = (Products) org.parceler.Parcels.unwrap(getIntent().getParcelableExtra("list"));
    }

    @Override
    public void afterViewSetup() {

    }

    /**
     * Stops bus events and the presenter's work.
     */
    @Override
    public void releaseResources() {
        busSubscription.dispose();
        presenter.dispose();
    }

    /**
     * Asks the presenter to bookmark the product by its id.
     */
    @OnClick(R.id.imgFAV)
    void imgFAV() {
        presenter.addProductToFavorites(product.getId());
    }

    @OnClick(R.id.imgFavMarket)
    void imgFavMarket() {
        // Does nothing when the product has no market.
        if (product.getMarket() != null)
            presenter.addMarketToFavorites(product.getMarket().getId());
    }

    @Override
    public void setPresenter(DetailProductPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail_product;
    }

    @Override
    public void hideLoading() {
        layout_loading.setVisibility(View.GONE);
    }

    /**
     * Creates a list the first time a title is seen. Otherwise remove uses FeatureValues equality,
     * so an equal earlier entry is replaced and the new item goes to the end. If none is equal,
     * the item is simply appended.
     */
    public synchronized void putFeatureValue(String title, FeatureValues item) {
        List<FeatureValues> featureValues = subFeatureValues.get(title);
        if (featureValues == null) {
            featureValues = new ArrayList<FeatureValues>();
            featureValues.add(item);
            subFeatureValues.put(title, featureValues);
        } else {
            featureValues.remove(item);
            featureValues.add(item);
        }
    }

    @Override
    public void showLoading() {
        layout_loading.setVisibility(View.VISIBLE);
    }

    /**
     * Subtracts 1 from the number in txtCnt. A count of 1 or less becomes 0, and a result of exactly
     * 0 deletes the cart row after the update; for example "1" or "0.5" becomes 0 and the row is
     * removed.
     */
    @OnClick(R.id.imgMinus)
    @SuppressLint("SetTextI18n")
    void minus() {
        // Reads the current count from the screen text, not from the model.
        product.setCount(Double.parseDouble(txtCnt.getText().toString()) <= 1 ? 0 : Double.parseDouble(txtCnt.getText().toString()) - 1);
        txtCnt.setText(product.getDecimal_shopping() == 1 ? product.getCount() + "" : (int) Math.round(product.getCount()) + "");
        cartDao.updateCount(product.getId(), product.getCount());
        if (product.getCount() == 0) cartDao.deleteById(product.getId());
    }

    /**
     * Shows the server error and resets the product heart from the last loaded bookmark state,
     * undoing any change to the icon.
     */
    @Override
    public void onRequestFailed() {
        SnackbarUtils.show(activity, txtCnt, activity.getResources().getString(R.string.serverErorr));
        if (product.getIs_bookmarked() == AppConstants.ENABLED) {
            imgFav.setImageResource(R.drawable.ic_favorite_select);
        } else {
            imgFav.setImageResource(R.drawable.ic_favorite);
        }

    }

    /**
     * Goes through onBackPressed so the toolbar arrow saves the cart the same way as the system
     * back key.
     */
    @OnClick(R.id.toolbar_menu)
    void onBack() {
        onBackPressed();
    }

    /**
     * Same save as layoutNext, but then it goes back instead of opening the main screen.
     */
    @Override
    public void onBackPressed() {

        // A count text of exactly "0" skips saving and just leaves.
        if (!txtCnt.getText().toString().equals("0")) {
            if (product.getSideFeatures() != null && product.getSideFeatures().size() > 0) {
                List<SideFeatures> sideFeature = new ArrayList<>();
                Set<Map.Entry<String, List<FeatureValues>>> entries = subFeatureValues.entrySet();
                for (Map.Entry<String, List<FeatureValues>> entry : entries) {
                    SideFeatures sideFeatures = new SideFeatures(entry.getKey().split("-")[0], entry.getValue());
                    sideFeature.add(sideFeatures);
                }
                removedValues.clear();
                if (sideFeature.size() > 0) {
                    selectedTotal = 0;
                    for (int i = 0; i < sideFeature.size(); i++) {
                        for (int j = 0; j < sideFeature.get(i).getFeature_values().size(); j++) {
                            if (sideFeature.get(i).getFeature_values().get(j).getCount() == 0) {

                                Log.d(TAG, "layoutNext: " + sideFeature.get(i).getFeature_values().get(j).getValue());

                                removedValues.add(sideFeature.get(i).getFeature_values().get(j));

                            }
                        }
                        // remove values that were not selected
                        sideFeature.get(i).getFeature_values().removeAll(removedValues);
                        for (int k = 0; k < sideFeature.get(i).getFeature_values().size(); k++) {
                            selectedTotal = selectedTotal + sideFeature.get(i).getFeature_values().get(k).getCount();
                        }

                        sideFeature.get(i).setFeature_values(distinctList(sideFeature.get(i).getFeature_values()));


                    }
                    product.setSideFeatures(sideFeature);


                    cartDao.insert(new CartItemEntity(product.getId(), selectedTotal, product.getSideFeatures()));
                } else {
                    ShowMessageSheet messageSheet = ShowMessageSheet.newInstance(strSubFeatureError, strButton, this);
                    messageSheet.show(activity.getSupportFragmentManager(), messageSheet.getTag());
                    return;
                }
            } else
                cartDao.insert(new CartItemEntity(product.getId(), product.getCount(), product.getSideFeatures()));
        }

        super.onBackPressed();
    }

    /**
     * Android calls this only for the changes the manifest says this activity handles itself. It
     * only passes them on to super.
     */
    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    /** Sum of the counts of the picked side-feature values (the product's count in the cart). */
    private static int pickedCount(List<SideFeatures> sideFeatures) {
        // For example, Red 2, Blue 0 and M 1 give 3.
        int total = 0;
        for (SideFeatures feature : sideFeatures)
            for (FeatureValues value : feature.getFeature_values())
                total += value.getCount();
        return total;
    }

    /**
     * Returns a new list without duplicates, as decided by the elements' equals and hashCode. The
     * input order is not kept, so [a, b, a] yields a and b in hash order.
     */
    public static <T> List<T> distinctList(List<T> items) {
        return new ArrayList<>(new HashSet<>(items));
    }

    @OnClick(R.id.cardView)
    void openMarket() {
        // Opens the market screen with the market and its title. This needs the product to have a
        // market.
        ActivityNavigator.startWithMarket(activity, MarketDetailParentActivity.class, false, product.getMarket(), product.getMarket().getTitle());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @OnClick(R.id.txtCnt)
    void txtCnt() {
        // The count sheet opens only for products without side features. It gets the current text,
        // the unit text and the decimal flag, and answers through onCountEntered.
        if (product.getSideFeatures() == null || product.getSideFeatures().size() <= 0) {
            EnterCountSheet countSheet = EnterCountSheet.newInstance(txtCnt.getText().toString(), txtProductUnit.getText().toString(), product.getDecimal_shopping(), DetailProductActivity.this);
            AppUtils.showSheet(activity, countSheet);
        }
    }
}
