/*
 * Connects the address edit screen to the save calls in AddressEditApi and to device location. The
 * constructor hands itself to the view, builds and connects a GoogleApiClient, and gets a fused
 * location client. Once connected with coarse location permission, periodic updates keep
 * selectedLatLng current, and requestCurrentLocation reads the last known fix and moves the view's
 * map. Each save runs off the main thread, retries, reports back on the main thread, drives the
 * view's loading, error and result states, and has its subscription collected in disposables.
 * start() reconnects the client and dispose() stops updates and disconnects.
 */
package co.brivedex.multishoppingapp.features.activities.address.edit;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;

import co.brivedex.multishoppingapp.Models.address.Address;
import co.brivedex.multishoppingapp.Models.address.AddressFactory;
import co.brivedex.multishoppingapp.common.base.BaseObserver;
import co.brivedex.multishoppingapp.common.constants.AppConstants;
import co.brivedex.multishoppingapp.common.map.MapUtils;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.maps.model.LatLng;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class AddressEditPresenterImpl implements AddressEditPresenter,
        com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks,
        com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener,
        LocationListener {

    private final Activity activity;
    private final AddressEditView view;
    private final AddressEditApi api;
    private final CompositeDisposable disposables;
    private LocationManager locationManager;
    /**
     * True until the GPS dialog has been shown once; this instance never shows it again after
     * that.
     */
    private boolean canPromptGps = true;
    private LocationRequest locationRequest;
    /**
     * Last known map position, written by onLocationChanged and fetchLastLocation and read when
     * the map is moved.
     */
    private LatLng selectedLatLng;
    private com.google.android.gms.common.api.GoogleApiClient googleApiClient;
    protected Location lastLocation;
    private com.google.android.gms.location.FusedLocationProviderClient fusedLocationClient;

    public AddressEditPresenterImpl(final Activity activity,
                                    final AddressEditView view,
                                    final AddressEditApi api) {
        this.activity = activity;
        this.view = view;
        this.api = api;
        disposables = new CompositeDisposable();
        view.setPresenter(this);

        locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // The client starts connecting here, so onConnected can request updates before start() is
        // ever called.
        buildGoogleApiClient();
        fusedLocationClient = com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(activity);

    }

    /**
     * Asks the fused client for its cached location; the listener is tied to activity, so it is
     * dropped if the activity stops before the task completes.
     */
    private void fetchLastLocation() {
        try {
            fusedLocationClient.getLastLocation()
                    .addOnCompleteListener(activity, new com.google.android.gms.tasks.OnCompleteListener<Location>() {
                        @Override
                        public void onComplete(com.google.android.gms.tasks.Task<Location> lastLocationTask) {
                            if (lastLocationTask.isSuccessful() && lastLocationTask.getResult() != null) {
                                lastLocation = lastLocationTask.getResult();
                                selectedLatLng = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
                            } else {
                                // no last location: with GPS off, ask once to enable it and use the default position
                                if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {

                                    if (canPromptGps) {
                                        MapUtils.showGpsDialog(activity);
                                        canPromptGps = false;
                                    }
                                    // This branch runs only when GPS is off. With GPS on and no
                                    // location, selectedLatLng keeps its earlier value, which may
                                    // come from onLocationChanged.
                                    selectedLatLng = AppConstants.DEFAULT_LOCATION;
                                }

                            }
                            // Runs after either branch, so the map moves to a fresh fix, the
                            // default position, or whatever selectedLatLng already held.
                            view.moveMapTo(selectedLatLng);
                        }
                    });
        } catch (SecurityException e) {
            // Thrown when location permission is missing; the chain stops before a listener is
            // added, so the map is not moved.
            Log.e("Exception: %s", e.getMessage());
        }
    }

    /**
     * Connection failures are ignored: onConnected never runs, so no periodic updates arrive,
     * while fetchLastLocation goes through the separate fused client instead.
     */
    @Override
    public void onConnectionFailed(com.google.android.gms.common.ConnectionResult bundle) {

    }

    @Override
    public void onLocationChanged(Location location) {
        // Only records the position; the map moves on the next fetchLastLocation, not here.
        selectedLatLng = new LatLng(location.getLatitude(), location.getLongitude());
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Without coarse location permission nothing is requested, so onLocationChanged never
        // fires for this connection.
        if (androidx.core.content.ContextCompat.checkSelfPermission(activity,
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            locationRequest = new LocationRequest();

            // Updates aim for every 7000 ms (7 s) but are accepted as often as every 5000 ms when
            // another app's request produces them sooner.
            locationRequest.setInterval(7000);

            locationRequest.setFastestInterval(5000);

            locationRequest.setPriority(
                    LocationRequest.PRIORITY_HIGH_ACCURACY);

            // make a Location Request

            com.google.android.gms.location.LocationSettingsRequest.Builder builder = new com.google.android.gms.location.LocationSettingsRequest.Builder();
            builder.addLocationRequest(locationRequest);
            builder.build();
            // Registers this presenter as the listener; dispose() removes the same listener.
            com.google.android.gms.location.LocationServices.FusedLocationApi.requestLocationUpdates(
                    googleApiClient,
                    locationRequest,
                    AddressEditPresenterImpl.this);
        }
    }

    /**
     * Runs when the screen pauses or closes: location updates stop and the client disconnects.
     * start() connects it again, and onConnected then asks for updates anew.
     */
    @Override
    public void dispose() {
        // Removal runs only on a connected client; disconnect() runs in either case.
        if (googleApiClient.isConnected())
            com.google.android.gms.location.LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
        googleApiClient.disconnect();
    }

    @Override
    public void addNewAddress(AddressFactory factory) {
        // Subscribes on the io scheduler, and retry resubscribes after an error up to RETRY_COUNT
        // times, so the request may reach the server more than once; with a count of 2, a call
        // that keeps failing is sent three times before onFailure runs. Results are observed on
        // the main thread because the callbacks touch views.
        api.addNewAddress(factory)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .retry(AppConstants.RETRY_COUNT)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Address>() {
                    @Override
                    protected void onFinished() {
                        view.hideLoading();
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        view.showError();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void onStart() {
                        view.showLoading();
                    }

                    @Override
                    protected void onSuccess(final Address response) {
                        // A success value of 1 shows the saved address; any other value shows the
                        // server's message, and string concatenation turns a null message into the
                        // text null.
                        if ((response.getSuccess() == 1)) {
                            view.showAddress(response);
                        } else {
                            view.showMessage(response.getUser_message() + "");
                        }
                    }
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);

                    }
                });
    }

    @Override
    public void editAddress(AddressFactory factory) {
        // Same pipeline as addNewAddress, differing only in the endpoint called; the same retry,
        // thread and success rules apply.
        api.editAddress(factory)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .retry(AppConstants.RETRY_COUNT)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Address>() {
                    @Override
                    protected void onFinished() {
                        view.hideLoading();
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        view.showError();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void onStart() {
                        view.showLoading();
                    }

                    @Override
                    protected void onSuccess(final Address response) {
                        if ((response.getSuccess() == 1)) {
                            view.showAddress(response);
                        } else {
                            view.showMessage(response.getUser_message() + "");
                        }
                    }
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);

                    }
                });
    }

    @Override
    public void requestCurrentLocation() {
        fetchLastLocation();
    }

    protected synchronized void buildGoogleApiClient() {

        // The null check and synchronized keep this to one client per presenter even if called
        // again.
        if (googleApiClient == null) {

            com.google.android.gms.common.api.GoogleApiClient.Builder builder = new com.google.android.gms.common.api.GoogleApiClient.Builder(activity);
            builder.addConnectionCallbacks(this);
            builder.addOnConnectionFailedListener(this);
            builder.addApi(com.google.android.gms.location.LocationServices.API);
            googleApiClient = builder.build();
            // Connecting is asynchronous; onConnected or onConnectionFailed reports the outcome
            // later.
            googleApiClient.connect();
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void start() {
        // Reconnects after dispose(); on a client already connected or connecting, connect() does
        // nothing, so calling it after the constructor's connect is harmless.
        googleApiClient.connect();
    }
}
