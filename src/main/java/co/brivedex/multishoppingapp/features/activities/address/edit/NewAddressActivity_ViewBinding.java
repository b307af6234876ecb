/*
 * Wires NewAddressActivity to a root view: required views go into its fields, six views get
 * debounced click handlers that call its methods, and one color and three strings are read from
 * resources. Butterknife's required lookups throw if an id is missing or a view has the wrong
 * type, so the constructor needs the full layout in place. unbind() undoes the view and listener
 * work once; a second call throws.
 */
package co.brivedex.multishoppingapp.features.activities.address.edit;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.multishoppingapp.mataco.R;

import com.google.android.gms.maps.MapView;

/**
 * Binds NewAddressActivity's views, click handlers and resources from the given root view. The
 * activity's fields stay set until unbind() clears them.
 */
public class NewAddressActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind(), which then treats null as already unbound.
     */
    private NewAddressActivity target;

    /**
     * Each view that gets a click listener is kept here, so that unbind() can remove that listener
     * later.
     */
    private View centerMarkerView;
    private View toolbarMenuView;
    private View txtCityView;
    private View myLocationView;
    private View layoutNextView;
    private View btnView;

    public NewAddressActivity_ViewBinding(final NewAddressActivity target, View source) {
        this.target = target;

        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edtAddress, "field 'edtAddress'", EditText.class);
        target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'edtPhone'", EditText.class);
        // The marker needs both a field and a listener, so it is found once as a plain View and
        // then cast for the field.
        View view = Utils.findRequiredView(source, R.id.center_marker, "field 'imgMarker' and method 'myCenterLocation'");
        target.imgMarker = Utils.castView(view, R.id.center_marker, "field 'imgMarker'", ImageView.class);
        centerMarkerView = view;
        // Butterknife's debouncing listeners share one enabled flag, so after any of them fires,
        // further taps on any bound view are dropped until the re-enable posted to the main thread
        // runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myCenterLocation();
            }
        });
        target.layout_loading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layout_loading'", ConstraintLayout.class);
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
        view = Utils.findRequiredView(source, R.id.txtCity, "field 'txtCity' and method 'city'");
        target.txtCity = Utils.castView(view, R.id.txtCity, "field 'txtCity'", TextView.class);
        txtCityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.city();
            }
        });
        // Bound for its click only; the activity keeps no field for this view.
        view = Utils.findRequiredView(source, R.id.toolbar_menu, "method 'backPress'");
        toolbarMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backPress();
            }
        });
        view = Utils.findRequiredView(source, R.id.img_mylocation, "method 'myLocation'");
        myLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myLocation();
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutNext, "method 'layoutNext'");
        layoutNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.layoutNext();
            }
        });
        // A second view calls the same layoutNext method, so a tap on either leads to the same
        // step.
        view = Utils.findRequiredView(source, R.id.btn, "method 'layoutNext'");
        btnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.layoutNext();
            }
        });

        // Resources come from the root view's context and are read once here, not looked up again
        // later.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.blackColor = ContextCompat.getColor(context, R.color.black);
        target.addressAdd = res.getString(R.string.addressAdd);
        target.error_field_required = res.getString(R.string.error_field_required);
        target.CityError = res.getString(R.string.CityError);
    }

    @Override
    public void unbind() {
        NewAddressActivity target = this.target;
        // target is cleared before the fields, so calling unbind() twice fails fast instead of
        // clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Color and string fields are left set; only views and listeners are cleared.
        target.toolbar_title = null;
        target.edtAddress = null;
        target.edtPhone = null;
        target.imgMarker = null;
        target.layout_loading = null;
        target.mMapView = null;
        target.txtCity = null;

        // Each listener is removed before its view reference is dropped, since a view that
        // outlives the binding would otherwise still call into the activity.
        centerMarkerView.setOnClickListener(null);
        centerMarkerView = null;
        txtCityView.setOnClickListener(null);
        txtCityView = null;
        toolbarMenuView.setOnClickListener(null);
        toolbarMenuView = null;
        myLocationView.setOnClickListener(null);
        myLocationView = null;
        layoutNextView.setOnClickListener(null);
        layoutNextView = null;
        btnView.setOnClickListener(null);
        btnView = null;
    }
}
