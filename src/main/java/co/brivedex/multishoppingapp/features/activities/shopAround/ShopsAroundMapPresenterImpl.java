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

import f.b.a0.b_2;
import f.b.a0.c_2;

/**
 * Obtains the device location through the fused client and GoogleApiClient, and runs market
 * searches for the view.
 */
public class ShopsAroundMapPresenterImpl implements ShopsAroundMapPresenter, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener {
    protected Location lastLocation;
    private final Activity activity;
    private final ShopsAroundMapView view;
    private final MarketSearchService marketSearchService;
    private b_2 disposables;
    private LatLng lastLatLng;
    private GoogleApiClient googleApiClient;
    private LocationManager locationManager;
    private LocationRequest locationRequest;
    private FusedLocationProviderClient fusedLocationClient;
    /**
     * Makes sure the GPS prompt is shown at most once per presenter.
     */
    private boolean showGpsPrompt = true;

    public ShopsAroundMapPresenterImpl(Activity activity, ShopsAroundMapView view, MarketSearchService marketSearchService) {
        this.activity = activity;
        this.view = view;
        this.marketSearchService = marketSearchService;
        // Collects the subscription of every loadMarkets call.
        disposables = new b_2();
        view.setPresenter(this);
        locationManager = (LocationManager)
                activity.getSystemService(Context.LOCATION_SERVICE);

        // Get the fused location client using GoogleApis
        // So we can determine our current location
        connectGoogleApi();
        fusedLocationClient = LocationServices.a(activity);
    }

    /**
     * Reports a location to the view each time the task completes. That is either a fresh fix, or
     * DEFAULT_LAT_LNG when the GPS provider is off. Otherwise it is the previous lastLatLng, which
     * is null if none exists yet.
     */
    private void fetchLastLocation() {
        try {
            fusedLocationClient.r().b(activity, new d.b.a.b.i.d_2<Location>() {
                @Override
                public void a(d.b.a.b.i.i_2<Location> task) {
                    if (task.s() && task.o() != null) {
                        lastLocation = task.o();
                        lastLatLng = new LatLng(
                                lastLocation.getLatitude(),
                                lastLocation.getLongitude()
                        );
                    } else if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        if (showGpsPrompt) {
                            MapUtils.showGpsPrompt(activity);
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
    public void onConnectionFailed(d.b.a.b.d.b_2 connectionResult) {

    }

    /**
     * Only updates lastLatLng. The view hears of it on the next fetchLastLocation.
     */
    @Override
    public void onLocationChanged(Location location) {
        lastLatLng = new LatLng(
                location.getLatitude(),
                location.getLongitude()
        );
    }

    /**
     * Only coarse permission is checked here. Without it, no LocationRequest is built and nothing
     * is registered.
     */
    @Override
    public void onConnected(Bundle bundle) {
        if (androidx.core.content.a_2.a(
                activity,
                Manifest.permission.ACCESS_COARSE_LOCATION
        )
                == PackageManager.PERMISSION_GRANTED) {
            locationRequest = new LocationRequest();
            locationRequest.u(7000);
            locationRequest.t(5 * 1000);
            locationRequest.v(LocationRequest.PRIORITY_HIGH_ACCURACY);
            LocationSettingsRequest.Builder builder =
                    new LocationSettingsRequest.Builder();
            builder.a(locationRequest);
            LocationSettingsRequest locationSettingsRequest =
                    builder.b();

            LocationServices.d.a(
                    googleApiClient,
                    locationRequest, this);
        }
    }

    @Override
    public void onDetach() {
    }

    @Override
    public void onMapLoaded() {
        fetchLastLocation();
    }

    @Override
    public void loadMarkets(ProductListRequest productListRequest) {
        // "" + turns a null user_message into the text "null". Any success value other than 1 is
        // shown as a message rather than as markets.
        marketSearchService.searchMarkets(productListRequest)
                .subscribeOn(f.b.h0.a_2.b())
                .observeOn(f.b.z.b.a_2.a())
                .subscribe(new BaseObserver<MarketAdvanceSearch>() {
                    @Override
                    public void onSubscribe(c_2 d) {
                        // Added alongside every earlier request's subscription.
                        disposables.c(d);
                    }

                    @Override
                    protected void onStarted() {
                        view.showProgress();

                    }

                    @Override
                    protected void onFailed(Throwable e) {
                        // The user sees a generic server error; the throwable's message is only
                        // logged.
                        view.showServerError();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void onFinished() {
                        view.hideProgress();
                    }

                    @Override
                    protected void onSucceeded(MarketAdvanceSearch marketAdvanceSearch) {
                        if (marketAdvanceSearch.getSuccess() == 1) {
                            view.showMarkets(marketAdvanceSearch);
                        } else {
                            view.showMessage("" + marketAdvanceSearch.getUser_message());
                        }
                    }
                });
    }

    @Override
    public void onResume() {
    }

    /**
     * Synchronized together with the null check, so the client is built and connected at most once
     * per presenter.
     */
    protected synchronized void connectGoogleApi() {
        if (googleApiClient == null) {
            GoogleApiClient.Builder builder =
                    new GoogleApiClient.Builder(activity);
            builder.b(this);
            builder.c(this);
            builder.a(LocationServices.c);
            googleApiClient = builder.d();
            googleApiClient.d();
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }
}
