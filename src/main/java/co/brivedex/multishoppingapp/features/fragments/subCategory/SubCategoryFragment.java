/*
 * Shows a paged list of markets for one product group, or for a general tab, and lets the user
 * reorder it by name or by distance. initViews reads the arguments, fills the optional image
 * slider and asks the presenter for page 1. The presenter answers through showMarkets,
 * showLoading, hideLoading and the other SubCategoryView calls, and the scroll listener asks for
 * further pages while page is below lastPage. The nearest sort runs a chain: permission check,
 * location settings check, an optional resolution dialog, then location updates, and the first fix
 * sends a location-based request. page, loadingMore and lastPage are shared by the scroll
 * listener, showMarkets and hideLoading, and an app bus event reloads group mode from page 1.
 */
package co.brivedex.multishoppingapp.features.fragments.subCategory;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.Filters;
import co.brivedex.multishoppingapp.Models.BaseModel.MarketAdvanceSearch;
import co.brivedex.multishoppingapp.Models.BaseModel.Markets;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductGroup;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductListRequest;
import co.brivedex.multishoppingapp.Sheets.ShowMsgCloseMarketSheet;
import co.brivedex.multishoppingapp.Sheets.SortSheet;
import co.brivedex.multishoppingapp.adapter.SubCategoryAdapter;
import co.brivedex.multishoppingapp.common.constants.AppConstants;
import co.brivedex.multishoppingapp.common.snackbar.SnackbarUtils;
import co.brivedex.multishoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.multishoppingapp.common.session.SessionManager;
import co.brivedex.multishoppingapp.ui.base.BaseFragment;
import co.brivedex.multishoppingapp.features.activities.marketDetail.parentMarketDetail.MarketDetailParentActivity;
import co.brivedex.multishoppingapp.features.activities.shopAround.ShopsAroundMapActivity;
import co.brivedex.multishoppingapp.features.fragments.category.CategoryFragment;
import co.brivedex.multishoppingapp.mataco.R;

import com.bumptech.glide.RequestManager;
import com.glide.slider.library.SliderLayout;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;

import org.parceler.Parcels;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Serves as the presenter's view, the adapter's click listener, and the listener for the
 * close-market and sort sheets, which hand their results back to it.
 */
public class SubCategoryFragment extends BaseFragment implements SubCategoryView, SubCategoryAdapter.SubCategoryAdapterListener, ShowMsgCloseMarketSheet.CloseMarketListener, SortSheet.SortListener {

    @Inject
    ApiInterface apiService;
    @Inject
    RequestManager glideRequests;
    @Inject
    SessionManager preferences;
    /**
     * Markets now shown: page 1 replaces it with the response's list and later pages append to it,
     * and onFavoriteUpdated indexes into it by adapter position.
     */
    private List<Markets> markets = new ArrayList<>();
    /**
     * Holds the group id in group mode and is empty on the general tab. It is the category filter
     * of fetchMarkets and of the alphabetical sort, and when it is empty, bus reloads are skipped.
     */
    private List<Integer> categoryIds = new ArrayList();
    /**
     * Set to the single value 1 in both modes and sent only as the status filter of the nearby
     * request.
     */
    private List<Integer> statusIds = new ArrayList();
    @BindString(R.string.filterByAlpha)
    String strAlpha;
    @BindString(R.string.filterByLocation)
    String strLocation;
    @BindString(R.string.sort)
    String strSort;
    @BindString(R.string.categoryFilter)
    String strCategory;
    @BindString(R.string.subCategoryTitle)
    String strSubCategoryTitle;
    @BindString(R.string.tab3)
    String strTitle;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.empty_view_title1)
    TextView empty_title1;
    @BindView(R.id.empty_view_image)
    ImageView empty_image;
    @BindView(R.id.slider)
    SliderLayout slider;
    @BindView(R.id.rvSubCategory)
    RecyclerView rvSubCategory;
    @BindView(R.id.layoutSlider)
    LinearLayout layoutSlider;
    @BindView(R.id.progressBar)
    View loading;
    /**
     * Coarse and fine location, filled by setupLocation; only those not yet granted are requested.
     */
    private String[] locationPermissions;
    /**
     * Built once in setupLocation; each nearest sort attaches new listeners to this same task.
     */
    private Task<LocationSettingsResponse> locationSettingsTask;
    private ProductGroup productGroup;
    private ProgressDialog progressDialog;
    private LocationRequest locationRequest;
    private LatLng currentLatLng;
    private FusedLocationProviderClient fusedLocationClient;
    /**
     * Latest fix from the location callback; fetchNearbyMarkets does nothing while it is null.
     */
    private Location lastLocation;
    private LocationCallback locationCallback;
    private SubCategoryPresenter presenter;
    /** The app bus subscription, ended with the view so a closed screen gets no more events. */
    private io.reactivex.disposables.Disposable busSubscription;
    private FragmentActivity activity;
    private SubCategoryAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * selectedPosition remembers the row whose favourite was toggled, so the reply can update that
     * row.
     */
    private int groupId, selectedPosition;
    /**
     * One instance reused for every openMarketDetail call and overwritten field by field.
     */
    private Markets selectedMarket = new Markets();
    /**
     * Label handed to SortSheet; it is null until a sort is chosen.
     */
    private String sortTitle;
    /**
     * 1-based page of the market request. Sorting and bus reloads reset it to 1, so the next
     * response replaces the list.
     */
    private int page = 1;
    /**
     * Last page number from the latest response that carried pagination. It stays 0 before any
     * such response, so the scroll listener asks for no further page until then.
     */
    private int lastPage;
    /**
     * Set by the scroll listener at the end of the list and cleared when a response with results
     * arrives (or by hideLoading when a further page did not come), so each arrival allows at
     * most one further page request.
     */
    private boolean loadingMore = false;

    /**
     * Switches between list and empty view. 0 hides the list and shows the empty picture and text;
     * 1 shows the no-internet picture and text without touching the list; 2 shows the list and
     * hides the empty view again. Any other value leaves only the empty view shown on top of the
     * list.
     */
    private void showEmptyState(int i) {
        empty_view.setVisibility(View.VISIBLE);
        switch (i) {
            case 0:
                rvSubCategory.setVisibility(View.GONE);
                empty_image.setImageResource(R.drawable.empty);
                empty_title1.setText(activity.getResources().getString(R.string.marketEmpty));
                break;
            case 1:
                empty_image.setImageResource(R.drawable.net);
                empty_title1.setText(activity.getResources().getString(R.string.nointernet));
                break;
            case 2:
                rvSubCategory.setVisibility(View.VISIBLE);
                empty_view.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Method adds slide to slider
     *
     * @param imageUrl Url of the image
     * @param title    title for image
     * @param id       Id passed to the slide click handler
     */
    private void addSlide(String imageUrl, String title, String id) {

        com.glide.slider.library.slidertypes.TextSliderView textSlider = new com.glide.slider.library.slidertypes.TextSliderView(this.activity);
        textSlider.image(imageUrl);
        textSlider.description(title);
        // The click handler receives the id given here; initViews passes each image's id.
        textSlider.setOnSliderClickListener(slider1 -> onSlideSelected(id, slider1));
        textSlider.setProgressBarVisible(true);

        // add the slide to the slider
        slider.addSlider(textSlider);
    }

    /**
     * Requests the location permissions that are not granted yet
     */
    private void requestLocationPermissions() {

        // Collects only the missing permissions, so a call made after both are granted asks for
        // nothing. Request code 1 brings the answer to onRequestPermissionsResult.
        List<String> permissionsToRequest = new ArrayList<>();
        for (String permission : locationPermissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsToRequest.add(permission);
            }
        }

        if (!permissionsToRequest.isEmpty()) {
            requestPermissions(permissionsToRequest.toArray(new String[0]), 1);
        }

    }

    /**
     * Creates he location call back
     */
    private void createLocationCallback() {
        // Each fix is stored and then triggers fetchNearbyMarkets, which removes this callback, so
        // normally one fix leads to one request.
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                lastLocation = locationResult.getLastLocation();
                Log.d("onLocationResult", ": " + lastLocation);
                fetchNearbyMarkets();
            }
        };
    }

    /**
     * Starts location updates
     */
    @SuppressLint("MissingPermission")
    private void startLocationUpdates() {
        // Called from onActivityResult after the user accepted the settings dialog. The null
        // looper makes the callback run on the calling thread's looper.
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
    }

    /**
     * Setups the location and its services
     */
    private void setupLocation() {

        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity);

        // High accuracy with a 10 s interval and a 5 s fastest interval; the same request is used
        // for the settings check below and for the updates.
        locationRequest = LocationRequest.create();
        // for 10 seconds delay
        locationRequest.setInterval(10000);
        // for 5 seconds delay
        locationRequest.setFastestInterval(5000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        LocationSettingsRequest.Builder builder =
                new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        // The check starts here, at view setup, and its outcome is read later by
        // checkLocationSettings when the user picks the nearest sort.
        locationSettingsTask = LocationServices.getSettingsClient(activity).checkLocationSettings(builder.build());
        locationPermissions = new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        };

        // Must run before any update request, since every request passes this callback.
        createLocationCallback();

    }

    /**
     * Handles slide selection event
     *
     * @param id     Id of the slide
     * @param slider the clicked slide
     */
    private void onSlideSelected(String id, com.glide.slider.library.slidertypes.BaseSliderView slider) {
        for (int i = 0; i < markets.size(); i++) {
            int pos = markets.get(i).getId();
            int ID = Integer.parseInt(id);
        }
    }

    /**
     * Reloads the markets when a boolean event is received
     *
     * @param object the received event
     * @throws Exception
     */
    private void onSessionChanged(Object object) throws Exception {
        // Only Boolean events reload, from page 1 so the list is replaced, and only when there
        // is a category id, which means group mode; the general tab ignores them.
        if (object instanceof Boolean) {
            if (presenter != null && categoryIds != null && categoryIds.size() > 0) {
                page = 1;
                fetchMarkets();
            }
        }
    }

    /**
     * On successful callback of location settings
     *
     * @param locationSettingsResponse the response data
     */
    private void onLocationSettingsSuccess(LocationSettingsResponse locationSettingsResponse) {
        // Starts updates, then tries at once with any earlier fix. On a first run lastLocation is
        // null, so the request waits for the callback.
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
        Log.d("startLocationUpdates", "addOnSuccessListener: " + lastLocation);
        fetchNearbyMarkets();

    }

    /**
     * Invokes on location setting failure then asks the user to resolve the location settings
     *
     * @param error
     */
    private void onLocationSettingsFailure(Exception error) {
        Log.d("startLocationUpdates", "addOnFailureListener: " + error);
        // Only RESOLUTION_REQUIRED is acted on; other status codes get only the log line above.
        int statusCode = ((ApiException) error).getStatusCode();
        switch (statusCode) {
            case CommonStatusCodes.RESOLUTION_REQUIRED:
                // Location settings are not satisfied, but this can be fixed
                // by showing the user a dialog.
                try {
                    // Show the dialog and check the result in onActivityResult().
                    ResolvableApiException rae = (ResolvableApiException) error;
                    // Request code 1 routes the user's answer to onActivityResult, where OK starts
                    // updates and cancel closes the progress dialog.
                    startIntentSenderForResult(rae.getResolution().getIntentSender(), 1, null, 0, 0, 0, null);

                } catch (IntentSender.SendIntentException sendEx) {
                    // Ignore the error.
                }
                break;
        }
    }

    /**
     * Creates new instance of Sub category fragment for general categories
     *
     * @param position The position of item within an adapter
     * @param id       The id of category
     * @param title    The title of category
     * @return Newly created fragment
     */
    public static SubCategoryFragment newInstance(int position, int id, String title) {
        // Stores the category id, adapter position and title under the keys "int", "int2" and
        // "String". No "list" entry is put, so initViews takes the general branch.
        SubCategoryFragment fragment = new SubCategoryFragment();
        Bundle args = new Bundle();
        args.putInt("int", id);
        args.putInt("int2", position);
        args.putString("String", title);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Creates new instance of Sub category fragment for category groups
     *
     * @param productGroup The product group information
     * @return Newly created fragment
     */
    public static SubCategoryFragment newInstanceForGroup(ProductGroup productGroup) {
        SubCategoryFragment fragment = new SubCategoryFragment();
        Bundle args = new Bundle();

        // Wrapped with Parceler and read back by initViews through Parcels.unwrap under the same
        // key "list".
        args.putParcelable("list", Parcels.wrap(productGroup));

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Opens the given fragment
     *
     * @param fragment The fragment to be opened
     */
    private void openFragment(Fragment fragment) {
        try {
            // Any exception from the host is swallowed, so a failed navigation leaves this screen
            // as it is.
            fragmentHost.showFragment(fragment);
        } catch (Exception ignored) {
        }
    }

    /**
     * Fetches markets from near locations to the user
     */

    private void fetchNearbyMarkets() {

        // Without a fix nothing happens and the progress dialog stays up; the location callback
        // calls this again when a fix arrives.
        if (lastLocation != null) {
            currentLatLng = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
            Log.d("sendLocation", ": " + currentLatLng);
            // Dismissing the dialog and stopping updates before the request means one fix yields
            // one request and no further callbacks fire.
            progressDialog.dismiss();
            stopLocationUpdates();
            // Sends the coordinates with the stored selected ids and the status filter [1]. The
            // category ids are not part of this request, and no page is passed, so page stays at
            // the 1 set by onSortSelected.
            presenter.fetchMarkets(new ProductListRequest(currentLatLng.latitude, currentLatLng.longitude, new
                    ProductListRequest.BasicFilters(null, null, null, null, null, new Filters(preferences.getSelectedIds(), AppConstants.FILTER_TYPE_DEFAULT, null),
                    new Filters(statusIds, AppConstants.FILTER_TYPE_STATUS, AppConstants.FILTER_RELATION))
            ));
        }
    }

    private void checkLocationPermission() {
        // Asks for permissions only when both fine and coarse are missing; if either is granted,
        // it goes straight to the settings check.
        if (ContextCompat.checkSelfPermission(activity,
                android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(activity,
                        Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestLocationPermissions();
        } else {
            requestLocation();
        }
    }

    @SuppressLint("MissingPermission")
    private void checkLocationSettings() {
        // The dialog is closed by fetchNearbyMarkets once a fix arrives, or by a cancelled
        // settings dialog; the user can also cancel it by touch.
        progressDialog.show();
        // The listeners are bound to the activity, so the Task API drops them when the activity
        // stops. If the task has already finished, they run right away with its stored result.
        locationSettingsTask
                .addOnSuccessListener(activity, locationSettingsResponse -> onLocationSettingsSuccess(locationSettingsResponse))
                .addOnFailureListener(activity, error -> onLocationSettingsFailure(error));
    }

    /**
     * Stops location updates
     */

    private void stopLocationUpdates() {
        // Removing the shared callback stops updates whether they were started by settings success
        // or by onActivityResult.
        fusedLocationClient.removeLocationUpdates(locationCallback);
    }

    /**
     * Request Location
     */

    private void requestLocation() {
        // The permission result and checkLocationPermission both reach the settings check through
        // here.
        checkLocationSettings();
    }

    @Override
    public FragmentActivity attachActivity(Activity activity) {
        // Keeps the activity for every later resource, dialog and navigation call; an activity
        // that is not a FragmentActivity throws ClassCastException here.
        this.activity = (FragmentActivity) activity;
        return ((FragmentActivity) activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_subservice_category;
    }

    @Override
    public String getTitle() {
        return strTitle;
    }


    @Override
    public void showMarkets(MarketAdvanceSearch marketAdvanceSearch) {
        // A response without results is ignored entirely; for a further page hideLoading then
        // clears loadingMore.
        if (marketAdvanceSearch.getResults() != null) {
            // When pagination is missing, lastPage keeps its value from the previous response.
            if (marketAdvanceSearch.getResults().getPagination() != null)
                lastPage = marketAdvanceSearch.getResults().getPagination().getLast_page();
            loadingMore = false;
            // Page 1 replaces the list or shows the empty state; any other page appends without an
            // empty check. Example: with lastPage 3, page 1 is set and pages 2 and 3 are appended.
            // A further scroll to the end only sets loadingMore, because page is no longer below
            // lastPage.
            if (page == 1) {

                if (marketAdvanceSearch.getResults() != null &&
                        marketAdvanceSearch.getResults().getMarkets() != null &&
                        marketAdvanceSearch.getResults().getMarkets().size() > 0
                ) {
                    showEmptyState(2);
                    markets.clear();
                    markets = marketAdvanceSearch.getResults().getMarkets();
                    adapter.setItems(markets);
                } else showEmptyState(0);

            } else {
                markets.addAll(marketAdvanceSearch.getResults().getMarkets());
                adapter.addItems(marketAdvanceSearch.getResults().getMarkets());
            }
        }
    }

    @Override
    public void onFavoriteClick(int position, Markets market) {
        // The position is kept in a field for onFavoriteUpdated. A second click before the reply
        // replaces it, so the reply updates the row clicked last.
        selectedPosition = position;
        presenter.toggleFavorite(market.getId());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("onActivityResult", ": " + requestCode);

        // Code 1 is the location settings resolution started in onLocationSettingsFailure.
        switch (requestCode) {
            case 1:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        // Starts updates directly, without another settings check; the callback
                        // then fetches the nearby markets.
                        startLocationUpdates();
                        break;
                    case Activity.RESULT_CANCELED:
                        progressDialog.dismiss();
                        // Cancelling puts the sort label back to the plain sort title, since the
                        // nearest sort did not happen.
                        sortTitle = strSort;
                        break;
                    default:
                        break;
                }
                break;
        }

    }

    @Override
    public void showMessage(String message) {
        SnackbarUtils.show(activity, rvSubCategory, message);
    }

    /**
     * A further page that did not come (a failed or refused request) is asked for again by the
     * next scroll to the end.
     */
    @Override
    public void hideLoading() {
        if (loading != null)
            loading.setVisibility(View.GONE);
        // Example: page 2 fails, so page drops back to 1 and loadingMore clears; the next scroll
        // to the end raises it to 2 and asks again. The page > 1 guard keeps page from falling
        // below 1.
        if (loadingMore && page > 1) {
            page--;
            loadingMore = false;
        }
    }

    @Override
    public void showServerError() {
        SnackbarUtils.show(activity, rvSubCategory, activity.getResources().getString(R.string.serverErorr));
    }

    @OnClick(R.id.txtMap)
    void cvLocation() {
        ActivityNavigator.startActivity(activity, ShopsAroundMapActivity.class, false);
    }

    @Override
    public void showLoading() {
        if (loading != null)
            loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void onViewReady() {

    }

    /**
     * Uses the current page, so the scroll listener's increment and the resets to 1 decide whether
     * the reply is appended or replaces the list. The request carries the category filter (group
     * id, or empty on the general tab) and the stored selected ids.
     */
    public void fetchMarkets() {
        presenter.fetchMarkets(new ProductListRequest("",
                new ProductListRequest.BasicFilters(new Filters(categoryIds, AppConstants.FILTER_TYPE_DEFAULT, AppConstants.FILTER_RELATION),
                        new Filters(preferences.getSelectedIds(), AppConstants.FILTER_TYPE_DEFAULT, null)),
                0, 0, page
        ));
    }

    @Override
    public void onFavoriteUpdated(co.brivedex.multishoppingapp.Models.product.FavoriteResponse favoriteResponse) {
        // A reply without results changes nothing. Otherwise the flag is written into the model at
        // selectedPosition, only that row is redrawn, and the server's message is shown.
        if (favoriteResponse.getResults() != null) {
            markets.get(selectedPosition).setIs_favorite(favoriteResponse.getResults().getIs_favorite());
            adapter.notifyItemChanged(selectedPosition);
            SnackbarUtils.show(activity, rvSubCategory, favoriteResponse.getUser_message() + "");
        }
    }


    @OnClick(R.id.txtFilter)
    void filterCategory() {
        // Opens the category picker in the same host, using the fixed filter position and id
        // constants.
        openFragment(CategoryFragment.newInstance(AppConstants.CATEGORY_FILTER_POSITION, AppConstants.CATEGORY_FILTER_ID, strCategory));
    }

    @Override
    public void setPresenter(SubCategoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showCloseMarketSheet(Markets markets) {
        // Passes this fragment as the sheet's listener for its close-market callback.
        ShowMsgCloseMarketSheet sheet = ShowMsgCloseMarketSheet.newInstance(markets, this);
        sheet.show(activity.getSupportFragmentManager(), sheet.getTag());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Sets the tab title when the tab is shown again.
        if (!hidden) fragmentHost.setToolbarTitle(strTitle, false);
    }

    @OnClick(R.id.txtSort)
    void sortBy() {
        // The chosen label comes back through onSortSelected.
        SortSheet sheet = SortSheet.newInstance(true, sortTitle, this);
        sheet.show(activity.getSupportFragmentManager(), sheet.getTag());
    }

    @Override
    public void openMarketDetail(Markets markets) {
        // Copies nine fields into the reused selectedMarket and passes that object, not the
        // clicked one, to the detail screen. Its other fields stay as new Markets() left them.
        selectedMarket.setBrief_description(markets.getBrief_description());
        selectedMarket.setId(markets.getId());
        selectedMarket.setPhone(markets.getPhone());
        selectedMarket.setTitle(markets.getTitle());
        selectedMarket.setFollowers_count(markets.getFollowers_count());
        selectedMarket.setIs_favorite(markets.getIs_favorite());
        selectedMarket.setProducts_count(markets.getProducts_count());
        selectedMarket.setIs_open(markets.getIs_open());
        selectedMarket.setCover(markets.getCover());

        ActivityNavigator.startWithMarket(activity, MarketDetailParentActivity.class, false, selectedMarket, markets.getTitle());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with start in onResume.
        presenter.dispose();
    }

    @Override
    public void onSortSelected(String sortItem) {
        // Resetting page first makes the reply replace the list. The case labels must match the
        // texts SortSheet sends character for character; any other text only resets page.
        page = 1;
        switch (sortItem) {
            case "نزدیک ترین":
                sortTitle = strLocation;
                // Starts the permission, settings and location chain; the list is reloaded only
                // when a fix reaches fetchNearbyMarkets.
                checkLocationPermission();
                break;
            case "براساس حروف الفبا":
                sortTitle = strAlpha;
                // Asks for alphabetical order with the category filter and the selected ids; no
                // page is passed here.
                presenter.fetchMarkets(new ProductListRequest(
                        "", AppConstants.SORT_ALPHABETICAL,
                        new ProductListRequest.BasicFilters(null, new Filters(categoryIds, AppConstants.FILTER_TYPE_DEFAULT, AppConstants.FILTER_RELATION),
                                new Filters(preferences.getSelectedIds(), AppConstants.FILTER_TYPE_DEFAULT, null))
                ));
                break;
        }
    }

    @Override

    public void openMarket(Markets market) {
        // Passes the clicked market object itself, unlike openMarketDetail.
        ActivityNavigator.startWithMarket(activity, MarketDetailParentActivity.class, false, market, market.getTitle());

    }

    @SuppressLint("CheckResult")
    @Override
    public void initViews() {

        // The dialog can be cancelled by the back key or an outside touch. Cancelling only closes
        // the dialog; location updates that were started keep going until a fix stops them.
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(activity.getString(R.string.please_wait));
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(true);
        // Must come before any sort choice, since the nearest sort uses the client, request, task
        // and callback built here.
        setupLocation();

        // Clears the slider so it holds only the slides added from the group below.
        slider.removeAllSliders();

        layoutManager = new LinearLayoutManager(activity);
        rvSubCategory.setHasFixedSize(true);
        rvSubCategory.setItemViewCacheSize(1);
        rvSubCategory.setDrawingCacheEnabled(true);
        rvSubCategory.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        rvSubCategory.setLayoutManager(layoutManager);
        adapter = new SubCategoryAdapter(activity, glideRequests);
        // Stable ids must be set before setAdapter, because RecyclerView refuses to change this
        // setting while the adapter has observers.
        adapter.setHasStableIds(true);
        adapter.setListener(this);
        rvSubCategory.setAdapter(adapter);

        // Without arguments nothing is fetched, and the list stays empty until a sort is chosen.
        if (getArguments() != null) {
            productGroup = Parcels.unwrap(getArguments().getParcelable("list"));
            // A non-null group means group mode: its name becomes the title, its id the only
            // category filter, and its images fill the slider.
            if (productGroup != null) {
                fragmentHost.setToolbarTitle(productGroup.getName(), true);
                groupId = productGroup.getId();
                categoryIds.clear();
                categoryIds.add(groupId);
                statusIds.clear();
                statusIds.add(1);
                if (productGroup.getImages() != null)
                    for (int i = 0; i < productGroup.getImages().size(); i++) {
                        // The image id is passed as text to addSlide for the click handler.
                        addSlide(productGroup.getImages().get(i).getPath(), "", "" + productGroup.getImages().get(i).getId());
                    }
                // The slider is shown only when the group has at least one image.
                layoutSlider.setVisibility(productGroup.getImages() != null && productGroup.getImages().size() > 0 ? View.VISIBLE : View.GONE);
            } else {
                getArguments().getInt("int");
                getArguments().getInt("int2");
                fragmentHost.setToolbarTitle(strTitle, false);
                categoryIds.clear();
                statusIds.clear();
                statusIds.add(1);
            }
            // page is still 1 here, so this first reply replaces the list.
            fetchMarkets();

        }

        // Observed on the main thread because the handler starts requests whose replies update the
        // views; releasePresenter disposes this subscription.
        busSubscription = App.getRxBus().toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        o -> onSessionChanged(o)
                );

        rvSubCategory.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

                //load more
                if (!loadingMore && (visibleItemCount + pastVisibleItems) >= totalItemCount && pastVisibleItems >= 0) {
                    // Set even when no page is fetched, so at the last page later scrolls do
                    // nothing until showMarkets or hideLoading clears it.
                    loadingMore = true;
                    if (page < lastPage) {
                        page++;
                        fetchMarkets();
                    }

                }
            }
        });

    }


    @Override
    public void injectDependencies() {
        ((App) Objects.requireNonNull(getActivity()).getApplication()).getAppComponent().injectSubCategoryFragment(this);
        // Uses the activity stored by attachActivity, so that call must come before this one.
        presenter = new SubCategoryPresenterImpl(activity, this, SubCategoryRepositoryImpl.getInstance(apiService));

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1:
                // Only the first result is checked; it belongs to the first missing permission in
                // the order coarse, then fine. A denial asks again.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    requestLocation();
                } else {
                    requestLocationPermissions();
                }
                break;
        }
    }

    @Override
    public boolean useToolbar() {
        return true;
    }

    @Override
    public void releasePresenter() {
        // Ends the bus subscription; the presenter's own work is disposed in onPause.
        if (busSubscription != null) busSubscription.dispose();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.start();
    }


}
