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
import com.google.android.gms.location.d_2;
import com.google.android.gms.maps.model.LatLng;

import f.b.a0.b_2;
import f.b.a0.c_2;

/**
 * Presenter for creating and editing an address. It also receives location callbacks, which keep
 * selectedLatLng up to date.
 */
public class AddressEditPresenterImpl implements AddressEditPresenter,
        com.google.android.gms.common.api.f_2.b_2,
        com.google.android.gms.common.api.f_2.c_2,
        d_2 {

    private final Activity activity;
    private final AddressEditView view;
    private final AddressEditApi api;
    private final b_2 disposables;
    private LocationManager locationManager;
    /**
     * Makes sure the GPS dialog is shown at most once per presenter instance.
     */
    private boolean canPromptGps = true;
    private LocationRequest locationRequest;
    private LatLng selectedLatLng;
    private com.google.android.gms.common.api.f_2 googleApiClient;
    protected Location lastLocation;
    private com.google.android.gms.location.b_2 fusedLocationClient;

    /**
     * The presenter registers itself with the view first. It then creates the location client,
     * which starts connecting.
     */
    public AddressEditPresenterImpl(final Activity activity,
                                    final AddressEditView view,
                                    final AddressEditApi api) {
        this.activity = activity;
        this.view = view;
        this.api = api;
        disposables = new b_2();
        view.setPresenter(this);

        locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        buildGoogleApiClient();
        fusedLocationClient = com.google.android.gms.location.e_2.a(activity);

    }

    /**
     * Looks up the last known location, then always moves the map to whatever selectedLatLng holds
     * afterwards.
     */
    private void fetchLastLocation() {
        try {
            fusedLocationClient.r()
                    .b(activity, new d.b.a.b.i.d_2<Location>() {
                        @Override
                        public void a(d.b.a.b.i.i_2<Location> lastLocationTask) {
                            if (lastLocationTask.s() && lastLocationTask.o() != null) {
                                // A location from the task replaces any earlier selected position.
                                lastLocation = lastLocationTask.o();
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
                                    // come from F().
                                    selectedLatLng = AppConstants.DEFAULT_LOCATION;
                                }

                            }
                            // This runs on every callback, so the map moves even when
                            // selectedLatLng did not change.
                            view.moveMapTo(selectedLatLng);
                        }
                    });
        } catch (SecurityException e) {
            Log.e("Exception: %s", e.getMessage());
        }
    }

    @Override
    public void D(d.b.a.b.d.b_2 bundle) {

    }

    /**
     * Each location update replaces the selected position. The map is not moved here; it moves
     * only on the next fetchLastLocation.
     */
    @Override
    public void F(Location location) {
        selectedLatLng = new LatLng(location.getLatitude(), location.getLongitude());
    }

    /**
     * Location updates are requested only when coarse-location permission is granted. Without it,
     * selectedLatLng changes only through fetchLastLocation.
     */
    @Override
    public void J(Bundle bundle) {
        if (androidx.core.content.a_2.a(activity,
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            locationRequest = new LocationRequest();

            locationRequest.u(7000);

            locationRequest.t(5000);

            locationRequest.v(
                    LocationRequest.PRIORITY_HIGH_ACCURACY);

            // make a Location Request

            com.google.android.gms.location.f_2.a_2 builder = new com.google.android.gms.location.f_2.a_2();
            builder.a(locationRequest);
            builder.b();
            com.google.android.gms.location.e_2.d.a(
                    googleApiClient,
                    locationRequest,
                    AddressEditPresenterImpl.this);
        }
    }

    @Override
    public void onStop() {

    }

    @Override
    public void addNewAddress(AddressFactory factory) {
        // On failure the call is subscribed again up to RETRY_COUNT times before onFailure runs.
        // Each retry sends the create request again.
        api.addNewAddress(factory)
                .subscribeOn(f.b.h0.a_2.b())
                .retry(AppConstants.RETRY_COUNT)
                .observeOn(f.b.z.b.a_2.a())
                .subscribe(new BaseObserver<Address>() {
                    @Override
                    protected void onFinish() {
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
                        // A success value of 1 means the address was saved. Any other value shows
                        // the server's user message; a null message becomes the text "null"
                        // through the concatenation.
                        if ((response.getSuccess() == 1)) {
                            view.showAddress(response);
                        } else {
                            view.showMessage(response.getUser_message() + "");
                        }
                    }
                    @Override
                    public void onSubscribe(c_2 d) {
                        disposables.c(d);

                    }
                });
    }

    @Override
    public void editAddress(AddressFactory factory) {
        // This uses the same retry and result handling as addNewAddress, but for the update call.
        api.editAddress(factory)
                .subscribeOn(f.b.h0.a_2.b())
                .retry(AppConstants.RETRY_COUNT)
                .observeOn(f.b.z.b.a_2.a())
                .subscribe(new BaseObserver<Address>() {
                    @Override
                    protected void onFinish() {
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
                    public void onSubscribe(c_2 d) {
                        disposables.c(d);

                    }
                });
    }

    @Override
    public void requestCurrentLocation() {
        fetchLastLocation();
    }

    /**
     * Thanks to the null check and the synchronized modifier, the client is built and connected at
     * most once. This presenter is handed to the builder for both callback roles it implements.
     */
    protected synchronized void buildGoogleApiClient() {

        if (googleApiClient == null) {

            com.google.android.gms.common.api.f_2.a_2 builder = new com.google.android.gms.common.api.f_2.a_2(activity);
            builder.b(this);
            builder.c(this);
            builder.a(com.google.android.gms.location.e_2.c);
            googleApiClient = builder.d();
            googleApiClient.d();
        }
    }

    @Override
    public void t(int i) {

    }

    @Override
    public void resume() {

    }
}
