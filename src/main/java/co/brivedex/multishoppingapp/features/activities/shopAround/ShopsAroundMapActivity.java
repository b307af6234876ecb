/*
 * Shows markets near the user on a Google map, with a matching list and a text filter. After the
 * permission checks, initMap starts the map view. Once the map is ready and loaded, the presenter
 * looks up a location and calls onLocationUpdated, which moves the camera and asks for a search
 * there. Every later camera stop asks for a search too. Results arrive in showMarkets, which
 * refills the list and redraws one marker per market, each marker's snippet being that market's
 * index in the markets field. Marker clicks and typed text both work from that field.
 */
package co.brivedex.multishoppingapp.features.activities.shopAround;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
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
import co.brivedex.multishoppingapp.Models.BaseModel.ProductListRequest;
import co.brivedex.multishoppingapp.common.constants.AppConstants;
import co.brivedex.multishoppingapp.common.map.MapUtils;
import co.brivedex.multishoppingapp.common.snackbar.SnackbarUtils;
import co.brivedex.multishoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.multishoppingapp.common.session.SessionManager;
import co.brivedex.multishoppingapp.adapter.ShopAroundMapAdapter;
import co.brivedex.multishoppingapp.features.activities.BaseActivity.BaseActivity;
import co.brivedex.multishoppingapp.features.activities.marketDetail.parentMarketDetail.MarketDetailParentActivity;
import co.brivedex.multishoppingapp.mataco.R;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class ShopsAroundMapActivity extends BaseActivity implements ShopsAroundMapView, OnMapReadyCallback, ShopAroundMapAdapter.ShopAroundMapListener, TextWatcher {
    /**
     * Filled by the app component in injectDependencies; apiInterface must be set before the
     * presenter is built there, because the repository takes it.
     */
    @Inject
    com.bumptech.glide.RequestManager glideRequestManager;
    @Inject
    ApiInterface apiInterface;
    @Inject
    SessionManager sessionManager;
    private final String tag = ShopsAroundMapActivity.class.getSimpleName();
    @BindView(R.id.map)
    MapView mMapView;
    @BindView(R.id.edttSearch)
    EditText edtSearch;
    @BindView(R.id.rvShops)
    RecyclerView rvShops;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar_menu)
    ImageView imgBack;
    @BindString(R.string.aroundMe)
    String strTitle;
    private ShopAroundMapAdapter adapter;
    private ShopsAroundMapPresenter presenter;
    private LatLng currentLatLng;
    private GoogleMap googleMap;
    private ShopsAroundMapActivity activity;
    private String[] locationPermissions;
    /**
     * Reused for each search: searchMarketsAt clears it and adds one category id, so repeated
     * searches never make it grow.
     */
    private List<Integer> categoryIds = new ArrayList<>();
    /**
     * The last market list from a successful search, in server order. Marker snippets are indexes
     * into this list, so it has to be replaced together with the markers, as showMarkets does.
     */
    private List<Markets> markets = new ArrayList<>();

    private void onPermissionGranted() {
        initMap();
    }

    /**
     * Asks only for the permissions not yet granted, with request code 1, which
     * onRequestPermissionsResult checks. When all are granted it asks for nothing.
     */
    private void requestLocationPermissions() {
        List<String> permissionsNotGranted = new ArrayList<>();
        for (String p : locationPermissions) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED)
                permissionsNotGranted.add(p);
        }

        if (!permissionsNotGranted.isEmpty()) {
            ActivityCompat.requestPermissions(this,
                    permissionsNotGranted.toArray(
                            new String[permissionsNotGranted.size()]),
                    1);
        }
    }

    /**
     * Keeps the markets whose title contains the text, ignoring case, in their original order. An
     * empty text matches every market. Example: titles Fruit Hub, Bakery and fresh fish with the
     * text "FR" keep the first and the third.
     */
    private List<Markets> filterMarkets(List<Markets> markets, String text) {
        text = text.toLowerCase();
        final List<Markets> filteredList = new ArrayList<>();
        for (Markets market : markets) {
            if (market.getTitle().toLowerCase().contains(text))
                filteredList.add(market);
        }
        return filteredList;
    }

    private void setupViews() {
        imgBack.setVisibility(View.VISIBLE);
        locationPermissions = new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION};

        toolbar_title.setText(strTitle);
        adapter = new ShopAroundMapAdapter(glideRequestManager);
        rvShops.setAdapter(adapter);
        adapter.setListener(this);
    }

    /**
     * Starts the map view only when no map is held yet and MapUtils reports GPS as enabled. The
     * view gets onCreate and onResume by hand before getMapAsync, which later calls onMapReady.
     */
    private void initMap() {

        if (googleMap == null) {
            if (MapUtils.isGpsEnabled(activity)) {
                if (mMapView != null) {
                    mMapView.onCreate(null);
                    mMapView.onResume();
                    mMapView.getMapAsync(activity);
                }

                // helperView takes every touch over the map. A double tap zooms in one level,
                // one-finger events are passed to the map view so it can pan, and multi-finger
                // events drive a damped zoom.
                View helperView = findViewById(R.id.helperView);
                helperView.setOnTouchListener(new View.OnTouchListener() {
                    private final GestureDetector gestureDetector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
                        @Override
                        public boolean onDoubleTap(MotionEvent e) {
                            return true;
                        }
                    });

                    private final ScaleGestureDetector scaleDetector = new ScaleGestureDetector(activity, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                        @Override
                        public boolean onScale(ScaleGestureDetector detector) {
                            scaleFactor = detector.getScaleFactor();
                            return true;
                        }
                    });

                    private float scaleFactor = 1.0f;

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (gestureDetector.onTouchEvent(event)) {
                            googleMap.moveCamera(CameraUpdateFactory.zoomIn());
                        } else {
                            // With more than one pointer, the zoom change is a fifth of what the
                            // pinch factor alone would give: at zoom 15 with factor 1.1, the
                            // camera zooms by (16.5 - 15) / 5 = 0.3 levels.
                            if (event.getPointerCount() == 1)
                                mMapView.dispatchTouchEvent(event);
                            else if (scaleDetector.onTouchEvent(event))
                                googleMap.animateCamera(CameraUpdateFactory.zoomBy((googleMap.getCameraPosition().zoom * scaleFactor - googleMap.getCameraPosition().zoom) / 5));
                        }

                        return true;
                    }
                });
            }
        }
    }

    /**
     * Called by the map once it has finished loading; only then does the presenter start the
     * location lookup.
     */
    private void onMapLoaded() {
        if (googleMap != null) {
            Log.d(tag, "onMapLoaded: ");
            presenter.onMapLoaded();
        }
    }

    private void onCameraMoveStarted(int reason) {
        if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
            LatLng target = new LatLng(
                    googleMap.getCameraPosition().target.latitude,
                    googleMap.getCameraPosition().target.longitude);
        } else if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_API_ANIMATION) {
            LatLng target = new LatLng(
                    googleMap.getCameraPosition().target.latitude,
                    googleMap.getCameraPosition().target.longitude);
        } else if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION) {
            LatLng target = new LatLng(
                    googleMap
                            .getCameraPosition().target.latitude,
                    googleMap.getCameraPosition().target.longitude);
        }
    }

    /**
     * Each time the camera comes to rest, markets are searched at its new center, and a successful
     * result redraws the markers.
     */
    private void onCameraIdle() {
        if (googleMap != null) {
            LatLng target = new LatLng(
                    googleMap
                            .getCameraPosition().target.latitude,
                    googleMap
                            .getCameraPosition().target.longitude);
            searchMarketsAt(target);
        }
    }

    /**
     * Returning true consumes the click. Integer.parseInt throws NumberFormatException when
     * marker.getSnippet() is not a decimal number.
     */
    private boolean onMarkerClicked(final Marker marker) {
        marker.showInfoWindow();
        // The snippet gives the market's index in the markets field, and the list scrolls to that
        // market's position in the list filtered by the current search text. A market hidden by
        // the filter gives -1, which Math.max turns into 0. Example: with Alpha, Beta and Gamma,
        // the filter "ga" and the snippet "2", Gamma is found at position 0.
        rvShops.smoothScrollToPosition(Math.max(0, filterMarkets(markets, edtSearch.getText().toString()).indexOf(markets.get(Integer.parseInt(marker.getSnippet())))));
        return true;
    }

    /**
     * Searches only at a non-null location whose latitude and longitude are both non-zero. The
     * request carries the session's city id and the category list as filters and leaves the other
     * five basic filters null.
     */
    private void searchMarketsAt(LatLng location) {
        if (location != null) {

            if (location.longitude != 0 && location.latitude != 0) {

                categoryIds.clear();
                categoryIds.add(10);

                presenter.loadMarkets(new ProductListRequest(location.latitude, location.longitude,
                        new ProductListRequest.BasicFilters(
                                null,
                                null,
                                null,
                                null,
                                null,
                                new Filters(sessionManager.getCityId(), AppConstants.CITY_ID_KEY, null),
                                new Filters(categoryIds, AppConstants.CATEGORY_KEY, AppConstants.IN_OPERATOR)
                        )));
            }
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        this.googleMap.moveCamera(CameraUpdateFactory.zoomIn());
        this.googleMap.setIndoorEnabled(true);
        // setMyLocationEnabled throws SecurityException when no location permission is held; the
        // map then runs without the location layer.
        try {
            this.googleMap.setMyLocationEnabled(true);
            this.googleMap.getUiSettings().setMyLocationButtonEnabled(true);
        } catch (SecurityException e) {
            Log.e("Exception: %s", e.getMessage());
        }
        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        boolean success = googleMap.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(activity, R.raw.map_style));

        if (!success) {
            Log.d(tag, "Style parsing failed.");
        }
        googleMap.setOnMapLoadedCallback(this::onMapLoaded);
        if (this.googleMap != null) {
            this.googleMap.setOnCameraMoveStartedListener(this::onCameraMoveStarted);
            this.googleMap.setOnCameraIdleListener(this::onCameraIdle);
        }
    }

    @Override
    public void showProgress() {

    }

    /**
     * Does nothing unless the response holds a market list. The list replaces the markets field
     * and the adapter's data. If the map is ready, its markers are cleared and redrawn with each
     * market's index as the snippet, which onMarkerClicked relies on.
     */
    @Override
    public void showMarkets(MarketAdvanceSearch response) {
        if (response.getResults() != null && response.getResults().getMarkets() != null) {
            markets = response.getResults().getMarkets();
            adapter.setMarkets(response.getResults().getMarkets());
            if (googleMap != null) {
                googleMap.clear();
                for (int c = 0; c < response.getResults().getMarkets().size(); c++) {
                    googleMap.addMarker(
                            new MarkerOptions()
                                    .position(new LatLng(
                                            response.getResults().getMarkets().get(c).getLat(),
                                            response.getResults().getMarkets().get(c).getLng()
                                    ))
                                    .title(response.getResults().getMarkets().get(c).getTitle())
                                    .zIndex(1.0f)
                                    .snippet(String.valueOf(c))
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pin_drop))
                    );
                }
                // getInfoWindow returns a view, so the map uses it for the whole window and does
                // not call getInfoContents.
                googleMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
                    @Override
                    public View getInfoContents(Marker marker) {
                        return null;
                    }

                    @Override
                    public View getInfoWindow(Marker marker) {
                        View view = View.inflate(activity, R.layout.layout_custom_marker, null);
                        TextView title = view.findViewById(R.id.title);
                        if (marker.getSnippet() != null) {
                            title.setText(marker.getTitle());
                        }
                        return view;
                    }
                });

                googleMap.setOnMarkerClickListener(this::onMarkerClicked);
            }

            if (markets.size() == 0) {
                SnackbarUtils.show(activity, toolbar_title, activity.getResources().getString(R.string.shopAroundNotFound));
            }
        }
    }

    @Override
    public void showMessage(String message) {
        SnackbarUtils.show(activity, toolbar_title, message);
    }

    @Override
    public void hideProgress() {

    }


    @Override
    public void showServerError() {
        SnackbarUtils.show(activity, toolbar_title, activity.getResources().getString(R.string.serverErorr));
    }

    @OnClick(R.id.toolbar_menu)
    void backPress() {
        onBackPressed();
    }

    @Override
    public void onMarketClicked(Markets market) {
        ActivityNavigator.startWithMarket(activity, MarketDetailParentActivity.class,
                false, market, market.getTitle());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Filters the last fetched markets on each edit and scrolls back to the top. The markets field
     * keeps the full list, so deleting characters widens the result again.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (markets != null && adapter != null) {
            List<Markets> filteredList = filterMarkets(markets, s.toString());
            adapter.updateMarkets(filteredList);
            rvShops.scrollToPosition(0);
        }
    }

    /**
     * setupViews runs first because it fills locationPermissions and creates the adapter used
     * later. Permissions are requested only when both fine and coarse location are denied; with
     * either one granted, the map starts at once.
     */
    @Override
    public void onActivityReady(Bundle bundle) {
        setupViews();
        if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED &&
                androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
            requestLocationPermissions();
        } else {
            onPermissionGranted();
        }

        edtSearch.addTextChangedListener(this);
    }

    /**
     * Order matters: activity is set and the fields are injected before the presenter is built,
     * because the presenter uses the activity and the repository takes apiInterface. The
     * repository is a singleton, so it keeps only the first ApiInterface passed.
     */
    @Override
    public void injectDependencies() {
        activity = this;
        ((App) getApplication()).getAppComponent().injectShopsAroundMapActivity(this);
        presenter = new ShopsAroundMapPresenterImpl(activity, this,
                MarketSearchRepository.getInstance(apiInterface));
    }

    @Override
    public void releaseResources() {
        presenter.dispose();
        // Ends the map view that initMap created and resumed (its map is held once ready).
        if (googleMap != null) mMapView.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_around_map;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only grantResults[0] is checked. Any other outcome sets up the map without asking again,
        // and it shows no location of the user.
        if (requestCode == 1) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onPermissionGranted();
            } else {
                initMap();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.start();
    }

    /**
     * Called by the presenter after each location lookup. A null location moves the camera to the
     * default position, and searchMarketsAt ignores null, so no search runs from here in that
     * case.
     */
    @Override
    public void onLocationUpdated(LatLng location) {
        this.currentLatLng = location;
        MapUtils.moveCamera(googleMap, location != null ? location : AppConstants.DEFAULT_LAT_LNG);
        searchMarketsAt(location);
    }

    @Override
    public void setPresenter(ShopsAroundMapPresenter presenter) {
        this.presenter = presenter;
    }
}
