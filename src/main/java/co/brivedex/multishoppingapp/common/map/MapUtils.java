/*
 * Gathers static helpers for Google Maps screens: two checks, location service on and Play
 * services available, that a caller runs before showing a map or asking for the position; a dialog
 * that sends the user to the system location settings; and two camera moves that both use
 * DEFAULT_ZOOM. No state is kept, and each call works only on the context or map passed in.
 */
package co.brivedex.multishoppingapp.common.map;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import co.brivedex.multishoppingapp.mataco.R;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

/**
 * Map and location helpers shared by the address, shops-around and market information screens.
 */
public final class MapUtils {

    /** Zoom used when the camera is moved to a place (street level). */
    public static final float DEFAULT_ZOOM = 15f;

    private MapUtils() {
    }

    /** Whether the device's location service (GPS or network location) is turned on. */
    public static boolean isGpsEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A null LocationManager counts as location off, and either provider being on counts as
        // on, so network-only location passes.
        return locationManager != null
                && (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /** Whether Google Play services, which draw the map, are available on the device. */
    public static boolean isMapAvailable(Context context) {
        // Any result other than SUCCESS, including one that only needs an update, makes this
        // false.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }

    /** Asks the user to turn location on; "Turn on" opens the location settings. */
    public static void showGpsDialog(Activity activity) {
        // Cancel has a null listener, so it only closes the dialog.
        new AlertDialog.Builder(activity)
                .setMessage(R.string.gps_off_message)
                .setPositiveButton(R.string.gps_turn_on, (dialog, which) ->
                        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** Moves the camera to {@code latLng} at street zoom. */
    public static void moveCamera(GoogleMap googleMap, LatLng latLng) {
        // moveCamera jumps without animation, while moveToCenter animates.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, DEFAULT_ZOOM));
    }

    /** Zooms back to street level around the point at the centre of the map. */
    public static void moveToCenter(GoogleMap googleMap) {
        // Keeps the current target and changes only the zoom, so a user who zoomed out is brought
        // back to level 15 around the same point.
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(googleMap.getCameraPosition().target, DEFAULT_ZOOM));
    }
}
