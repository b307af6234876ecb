/*
 * Finds the device location and runs market searches for the map screen, reporting both through
 * the view. The constructor registers with the view, starts a Google API client whose connection
 * turns on periodic location updates, and creates a fused location client. When the view reports
 * the map loaded, fetchLastLocation gets a position and hands it to the view, which then calls
 * loadMarkets. Search subscriptions collect in one composite, which dispose clears together with
 * the location updates.
 */
package co.brivedex.multishoppingapp.features.activities.shopAround;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;

import co.brivedex.multishoppingapp.Models.BaseModel.MarketAdvanceSearch;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductListRequest;
import co.brivedex.multishoppingapp.common.base.BaseObserver;
import co.brivedex.multishoppingapp.common.constants.AppConstants;
import co.brivedex.multishoppingapp.common.map.MapUtils;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.maps.model.LatLng;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class ShopsAroundMapPresenterImpl implements ShopsAroundMapPresenter, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener {
    /**
     * The last location from the fused client; lastLatLng is what gets reported.
     */
    protected Location lastLocation;
    private final Activity activity;
    private final ShopsAroundMapView view;
    private final MarketSearchService marketSearchService;
    private CompositeDisposable disposables;
    /**
     * Reported to the view after each lookup. It is set by the last-location result, the GPS-off
     * fallback or onLocationChanged, and it is null until one of them runs.
     */
    private LatLng lastLatLng;
    private GoogleApiClient googleApiClient;
    private LocationManager locationManager;
    private LocationRequest locationRequest;
    private FusedLocationProviderClient fusedLocationClient;
    /**
     * Lets the GPS settings dialog appear at most once per presenter.
     */
    private boolean showGpsPrompt = true;

    public ShopsAroundMapPresenterImpl(Activity activity, ShopsAroundMapView view, MarketSearchService marketSearchService) {
        this.activity = activity;
        this.view = view;
        this.marketSearchService = marketSearchService;
        disposables = new CompositeDisposable();
        view.setPresenter(this);
        locationManager = (LocationManager)
                activity.getSystemService(Context.LOCATION_SERVICE);

        // Get the fused location client using GoogleApis
        // So we can determine our current location
        connectGoogleApi();
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity);
    }

    /**
     * Handles three cases. A location from the fused client replaces lastLatLng. With no location
     * and GPS off, the dialog may show and the default position is used. With no location and GPS
     * on, lastLatLng keeps the value from onLocationChanged, which may still be null. Each case
     * ends with onLocationUpdated.
     */
    private void fetchLastLocation() {
        try {
            fusedLocationClient.getLastLocation().addOnCompleteListener(activity, new com.google.android.gms.tasks.OnCompleteListener<Location>() {
                @Override
                public void onComplete(com.google.android.gms.tasks.Task<Location> task) {
                    if (task.isSuccessful() && task.getResult() != null) {
                        lastLocation = task.getResult();
                        lastLatLng = new LatLng(
                                lastLocation.getLatitude(),
                                lastLocation.getLongitude()
                        );
                    } else if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        if (showGpsPrompt) {
                            MapUtils.showGpsDialog(activity);
                            showGpsPrompt = false;
                        }
                        lastLatLng = AppConstants.DEFAULT_LAT_LNG;
                    }

                    view.onLocationUpdated(lastLatLng);
                }
            });
        } catch (SecurityException e) {
            Log.e("Exception: %s", e.getMessage());
        }
    }

    @Override
    public void onConnectionFailed(com.google.android.gms.common.ConnectionResult connectionResult) {

    }

    @Override
    public void onLocationChanged(Location location) {
        // Only records the update; the view sees it through a later fetchLastLocation whose lookup
        // returns no location while GPS is on.
        lastLatLng = new LatLng(
                location.getLatitude(),
                location.getLongitude()
        );
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Requests updates only when coarse location is granted: high accuracy, every 7 seconds
        // and at most every 5 seconds, delivered to onLocationChanged.
        if (androidx.core.content.ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.ACCESS_COARSE_LOCATION
        )
                == PackageManager.PERMISSION_GRANTED) {
            locationRequest = new LocationRequest();
            locationRequest.setInterval(7000);
            locationRequest.setFastestInterval(5 * 1000);
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            LocationSettingsRequest.Builder builder =
                    new LocationSettingsRequest.Builder();
            builder.addLocationRequest(locationRequest);
            LocationSettingsRequest locationSettingsRequest =
                    builder.build();

            LocationServices.FusedLocationApi.requestLocationUpdates(
                    googleApiClient,
                    locationRequest, this);
        }
    }

    @Override
    public void dispose() {
        // Cancels any search still running so its result never reaches the view; a disposed
        // composite also disposes subscriptions added later.
        disposables.dispose();
        // The updates requested in onConnected end with the screen, and so does the client.
        if (googleApiClient.isConnected())
            LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
        googleApiClient.disconnect();
    }

    @Override
    public void onMapLoaded() {
        fetchLastLocation();
    }

    @Override
    public void loadMarkets(ProductListRequest productListRequest) {
        // The network call runs on an IO thread and its callbacks run on the main thread, where
        // the view can touch widgets.
        marketSearchService.searchMarkets(productListRequest)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MarketAdvanceSearch>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracked so that dispose can cancel it.
                        disposables.add(d);
                    }

                    @Override
                    protected void onStart() {
                        view.showProgress();

                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        view.showServerError();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void onFinished() {
                        view.hideProgress();
                    }

                    @Override
                    protected void onSuccess(MarketAdvanceSearch marketAdvanceSearch) {
                        // A success flag of 1 shows the markets; any other value shows the
                        // server's user message instead. The concatenation turns a null message
                        // into the text "null".
                        if (marketAdvanceSearch.getSuccess() == 1) {
                            view.showMarkets(marketAdvanceSearch);
                        } else {
                            view.showMessage("" + marketAdvanceSearch.getUser_message());
                        }
                    }
                });
    }

    @Override
    public void start() {
    }

    protected synchronized void connectGoogleApi() {
        // Builds and connects the client only once. connect returns at once, and onConnected
        // follows when the connection is made.
        if (googleApiClient == null) {
            GoogleApiClient.Builder builder =
                    new GoogleApiClient.Builder(activity);
            builder.addConnectionCallbacks(this);
            builder.addOnConnectionFailedListener(this);
            builder.addApi(LocationServices.API);
            googleApiClient = builder.build();
            googleApiClient.connect();
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }
}
