/*
 * Lets the user create an address, or edit one passed in the intent, by panning a map, choosing a
 * city from a sheet and typing the address and phone. injectDependencies reads the existing
 * address and builds the presenter. onActivityReady then fills the fields, subscribes to the app
 * bus for city choices, and sets up the map once location permission is settled. The camera target
 * is copied into selectedLatLng each time the camera stops. layoutNext checks the city and the
 * address text before sending an edit or a new address through the presenter.
 */
package co.brivedex.multishoppingapp.features.activities.address.edit;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.AddressBase;
import co.brivedex.multishoppingapp.Models.BaseModel.CityBase;
import co.brivedex.multishoppingapp.Models.address.Address;
import co.brivedex.multishoppingapp.Models.address.AddressFactory;
import co.brivedex.multishoppingapp.Sheets.citySheet.CityListSheet;
import co.brivedex.multishoppingapp.common.constants.AppConstants;
import co.brivedex.multishoppingapp.common.snackbar.SnackbarUtils;
import co.brivedex.multishoppingapp.common.utils.AppUtils;
import co.brivedex.multishoppingapp.common.map.MapUtils;
import co.brivedex.multishoppingapp.data.events.AddressChangedEvent;
import co.brivedex.multishoppingapp.features.activities.BaseActivity.BaseActivity;
import co.brivedex.multishoppingapp.mataco.R;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class NewAddressActivity extends BaseActivity implements AddressEditView, OnMapReadyCallback {
    private final String TAG = NewAddressActivity.class.getSimpleName();
    @BindColor(R.color.black)
    int blackColor;
    @BindView(R.id.map)
    MapView mMapView;
    @BindView(R.id.edtAddress)
    EditText edtAddress;
    @BindView(R.id.edtPhone)
    EditText edtPhone;


    @BindView(R.id.layout_loading)
    ConstraintLayout layout_loading;

    @BindView(R.id.center_marker)
    ImageView imgMarker;

    @BindString(R.string.error_field_required)
    String error_field_required;
    @BindString(R.string.addressAdd)
    String addressAdd;
    @BindString(R.string.CityError)
    String CityError;

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.txtCity)
    TextView txtCity;

    /**
     * Filled by the component injection in injectDependencies and passed on to
     * AddressEditApiImpl.getInstance.
     */
    ApiInterface apiInterface;

    private NewAddressActivity activity;
    private AddressEditPresenter presenter;

    private GoogleMap googleMap;
    /**
     * Camera target at the last camera idle. It stays null until the camera has settled once, and
     * saving then falls back to the existing address's coordinates or to 0.
     */
    private LatLng selectedLatLng;
    private String[] permissions;
    private LatLng pickedLatLng;
    /**
     * 0 means no city is chosen. layoutNext refuses to save while it is 0, and an existing address
     * without a city also starts at 0.
     */
    private int cityId;
    /**
     * Address being edited, unwrapped from the "list" intent extra; null means a new address is
     * being created.
     */
    private AddressBase existingAddress;

    @OnClick(R.id.toolbar_menu)
    void backPress() {
        onBackPressed();
    }

    /**
     * Prefills the fields from existingAddress, showing " - " when the phone or the city is
     * missing. It then subscribes to the app bus so that a CityBase posted there updates cityId
     * and txtCity.
     */
    @SuppressLint({"SetTextI18n", "CheckResult"})
    private void fillAddressFields() {

        //If existing address passed to the view, make fields filled with its value
        if (existingAddress != null) {
            // The "" + prefix shows "null" instead of failing when the stored address text is
            // null.
            edtAddress.setText("" + existingAddress.getAddress());
            edtPhone.setText(existingAddress.getContact_number() != null ? existingAddress.getContact_number() : " - ");
            cityId = existingAddress.getCity() != null ? existingAddress.getCity().getId() : 0;
            txtCity.setText(existingAddress.getCity() != null ? existingAddress.getCity().getTitle() : " - ");
        }

        // Results are observed on the main thread, so onCityLoaded can change views directly. The
        // subscription is kept in busSubscription for releaseResources.
        busSubscription = App.getRxBus().toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(o -> onCityLoaded(o));

    }

    /**
     * Requests, with request code 1, only the entries of this.permissions that are not yet
     * granted. When every entry is granted, no request is made. permissions must already be filled
     * by setupViews.
     */
    private void requestLocationPermissions() {
        List<String> permissionsResult = new ArrayList<>();

        for (String permission : this.permissions) {
            int result = ContextCompat.checkSelfPermission(activity, permission);
            if (result != PackageManager.PERMISSION_GRANTED)
                permissionsResult.add(permission);

        }

        if (!permissionsResult.isEmpty())
            ActivityCompat.requestPermissions(this, permissionsResult.toArray(new String[permissionsResult.size()]), 1);
    }

    private void setupViews() {

        // Must be set before requestLocationPermissions, which walks this array.
        permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION};
        toolbar_title.setText(addressAdd);

    }

    /**
     * The map is set up only once: the method returns if googleMap already exists or if GPS is
     * off, and with GPS off no map is created here.
     */
    private void setupMapGestures() {
        // Prevent re-initialization
        if (googleMap != null || !MapUtils.isGpsEnabled(activity))
            return;

        if (mMapView != null) {

            // The MapView is driven by hand: onCreate with no saved state and onResume are called
            // directly, then the map is requested asynchronously and arrives in onMapReady.
            mMapView.onCreate(null);
            mMapView.onResume();
            mMapView.getMapAsync(this);
        }

        // An overlay view takes every touch and feeds the map itself. A double tap zooms in one
        // level, single-finger movement is dispatched to the MapView, and a two-finger pinch zooms
        // by a damped amount.
        findViewById(R.id.helperView).setOnTouchListener(new View.OnTouchListener() {
            private final ScaleGestureDetector scaleDetector = new ScaleGestureDetector(activity, new ScaleGestureDetector.SimpleOnScaleGestureListener() {

                @Override
                public boolean onScale(ScaleGestureDetector detector) {

                    // Per-event scale factor, read right after this by onTouch; fingers moving 10%
                    // apart give about 1.1.
                    scaleFactor = detector.getScaleFactor();
                    return true;
                }

            });

            private final GestureDetector gestureDetector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {

                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    // Returning true makes gestureDetector.onTouchEvent report the double tap as
                    // handled, which triggers the zoom in onTouch.
                    return true;
                }

            });
            private float scaleFactor = 1f;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // the map arrives later through onMapReady; until then a touch moves nothing
                if (googleMap == null)
                    return true;
                if (gestureDetector.onTouchEvent(event)) {
                    // double tap zooms in
                    googleMap.moveCamera(CameraUpdateFactory.zoomIn());
                } else {
                    // pass the events to the map
                    if (event.getPointerCount() == 1)
                        mMapView.dispatchTouchEvent(event);
                    else {
                        // zoomBy applies a fifth of the zoom change the pinch implies. At zoom 10
                        // with scaleFactor 1.1 the step is (10 × 1.1 − 10) / 5 = 0.2 levels, and a
                        // factor of 0.9 gives −0.2.
                        if (scaleDetector.onTouchEvent(event)) {
                            // scale changed
                            googleMap.animateCamera(CameraUpdateFactory.zoomBy((googleMap.getCameraPosition().zoom * scaleFactor - googleMap.getCameraPosition().zoom) / 5));
                        }
                    }
                }
                // The touch is always consumed, so it never reaches the views below the overlay.
                return true;
            }
        });
    }


    /**
     * Only CityBase events are used; any other object on the bus is ignored. cityId is updated
     * even when txtCity is null.
     */
    private void onCityLoaded(Object data) throws Exception {
        if (data instanceof CityBase) {
            CityBase city = (CityBase) data;
            cityId = city.getId();
            if (txtCity != null)
                txtCity.setText(""+city.getTitle());
        }
    }

    /**
     * Runs once the map has loaded. An edited address centres the map on its stored coordinates;
     * otherwise the presenter is asked for the current location.
     */
    private void onMapLoaded() {
        if (googleMap != null) {
            Log.d(TAG, "onMapLoaded: ");
            if (existingAddress != null)
                MapUtils.moveCamera(googleMap, new LatLng(existingAddress.getLat(), existingAddress.getLng()));
            else
                presenter.requestCurrentLocation();
        }
    }

    /**
     * Stores the camera target when the camera comes to rest; this is the position layoutNext
     * saves.
     */
    private void updateSelectedLocation() {
        if (googleMap != null) {
            selectedLatLng = new LatLng(googleMap.getCameraPosition().target.latitude, googleMap.getCameraPosition().target.longitude);

        }
    }

    private void onLocationPermissionGranted() {
        setupMapGestures();
    }

    /**
     * Checks only that the address text is not blank according to AppUtils.isBlank. It sets the
     * field's inline error on failure and clears it on success.
     */
    private boolean validateAddress() {
        boolean isValid = false;
        if (AppUtils.isBlank(edtAddress.getText().toString())) {
            edtAddress.setError(error_field_required);
            isValid = false;
        } else {
            isValid = true;
            edtAddress.setError(null);
        }

        return isValid;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Stored first, because the touch overlay and the other callbacks check googleMap for null
        // before using the map.
        this.googleMap = googleMap;

        googleMap.moveCamera(CameraUpdateFactory.zoomIn());
        this.googleMap.setIndoorEnabled(true);

        // Wrapped because setMyLocationEnabled can throw a SecurityException when location
        // permission is missing; the exception is only logged.
        try {

            this.googleMap.setMyLocationEnabled(false);
            this.googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        } catch (SecurityException exception) {
            Log.e("Exception: %s", exception.getMessage());
        }
        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);

        // setMapStyle returns false when the raw style cannot be parsed, and the map then keeps
        // its default look.
        boolean success = googleMap.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(this, R.raw.map_style));

        if (!success) {
            Log.d(TAG, "Style parsing failed.");
        }

        this.googleMap.setOnMapLoadedCallback(() -> onMapLoaded());
        if (this.googleMap != null) {

            this.googleMap.setOnMapClickListener(latLng -> {

            });
            // selectedLatLng is refreshed every time the camera stops, so the saved position
            // follows the last settled pan or zoom.
            this.googleMap.setOnCameraIdleListener(() -> updateSelectedLocation());
        }
    }

    /**
     * Called after a successful save. It shows the server message, hides the keyboard, posts an
     * AddressChangedEvent on the app bus and closes the screen.
     */
    @Override
    @SuppressLint("ShowToast")
    public void showAddress(Address address) {
        Toast.makeText(activity, "" + address.getUser_message(), Toast.LENGTH_LONG).show();
        AppUtils.hideKeyboard(activity);
        App.getRxBus().send(new AddressChangedEvent(false, true));
        finish();
    }

    @Override
    public void showMessage(String message) {
        SnackbarUtils.show(activity, mMapView, message);
    }


    @Override
    public void hideLoading() {
        layout_loading.setVisibility(View.GONE);
    }


    @Override
    public void showError() {

        SnackbarUtils.show(activity, mMapView, activity.getResources().getString(R.string.serverErorr));
    }

    @OnClick(R.id.txtCity)
    void city() {
        // Passes the current cityId to the sheet, 0 when no city has been chosen yet.
        final CityListSheet sheetFramgment = CityListSheet.newInstance(cityId);
        sheetFramgment.show(getSupportFragmentManager(), sheetFramgment.getTag());
    }

    @Override
    public void showLoading() {
        layout_loading.setVisibility(View.VISIBLE);
    }


    /**
     * The order matters: setupViews fills the permission list that requestLocationPermissions
     * reads, and fillAddressFields sets cityId and the bus subscription before the map is set up.
     */
    @Override
    public void onActivityReady(Bundle savedInstanceState) {

        setupViews();
        fillAddressFields();

        // Permissions are requested only when neither fine nor coarse location is granted; holding
        // either one goes straight to map setup.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestLocationPermissions();
        } else {
            onLocationPermissionGranted();
        }
    }

    @Override
    public void injectDependencies() {

        ((App) getApplication()).getAppComponent().injectNewAddressActivity(this);
        activity = this;
        presenter = new AddressEditPresenterImpl(this, this, AddressEditApiImpl.getInstance(apiInterface));
        // existingAddress decides, for the whole screen, between editing and creating.
        existingAddress = (AddressBase) org.parceler.Parcels.unwrap(getIntent().getParcelableExtra("list"));
    }

    /** The app-bus subscription, released with the screen. */
    private io.reactivex.disposables.Disposable busSubscription;

    @Override
    public void releaseResources() {
        // busSubscription is assigned in fillAddressFields, which onActivityReady runs. The
        // presenter is disposed here as well as in onPause.
        busSubscription.dispose();
        presenter.dispose();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_new;
    }

    @OnClick({R.id.layoutNext, R.id.btn})
    void layoutNext() {
        // Both the next layout and the button save. The checks run in order: a missing city first,
        // then a blank address. Only after both pass is an edit or a new address sent.
        if (cityId == 0) {

            SnackbarUtils.show(activity, txtCity, "" + CityError + "");

        } else if (!validateAddress()) {
            SnackbarUtils.show(activity, txtCity, "" + error_field_required + "");
        } else {
            // When editing, an unmoved map keeps the stored coordinates. A new address with an
            // unmoved map sends 0, 0. The empty string and 0 arguments are the same in both calls.
            if (existingAddress != null) {
                presenter.editAddress(AddressFactory.createEditAddress(
                        existingAddress.getId(),
                        "",
                        edtAddress.getText().toString(),
                        0,
                        cityId,
                        edtPhone.getText().toString(),
                        selectedLatLng != null ? selectedLatLng.latitude : existingAddress.getLat(),
                        selectedLatLng != null ? selectedLatLng.longitude : existingAddress.getLng()));

            } else {
                presenter.addNewAddress(AddressFactory.createNewAddress("",
                        edtAddress.getText().toString(),
                        0,
                        cityId,
                        edtPhone.getText().toString(),
                        selectedLatLng != null ? selectedLatLng.latitude : 0,
                        selectedLatLng != null ? selectedLatLng.longitude : 0));

            }
        }
    }

    @OnClick(R.id.center_marker)
    void myCenterLocation() {
        // Does nothing until onMapReady has stored the map.
        if (googleMap != null)
            MapUtils.moveToCenter(googleMap);
    }

    @OnClick(R.id.img_mylocation)
    void myLocation() {
        presenter.requestCurrentLocation();
    }

    @Override
    protected void onPause() {
        // Every pause disposes the presenter, and onResume starts it again with presenter.start.
        presenter.dispose();
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Request code 1 matches requestLocationPermissions. Grant and denial both end in
        // setupMapGestures, so the map is still set up without permission, and onMapReady has
        // already switched the my-location layer off.
        switch (requestCode) {
            case 1: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    onLocationPermissionGranted();
                } else {
                    setupMapGestures();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.start();
    }

    @Override
    public void moveMapTo(LatLng latLng) {
        // Always records the position, but moves the camera only when the map exists. A null
        // position moves the camera to AppConstants.DEFAULT_LAT_LNG.
        pickedLatLng = latLng;
        if (googleMap != null)
            MapUtils.moveCamera(googleMap, latLng == null ? AppConstants.DEFAULT_LAT_LNG : latLng);
    }

    @Override
    public void setPresenter(AddressEditPresenter presenter) {
        this.presenter = presenter;
    }
}
