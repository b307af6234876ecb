/*
 * Connects the activity's fields to its layout. The constructor looks up each required view by id,
 * casts it to the field's type, hooks the back button to backPress and reads the title string.
 * unbind reverses this once, nulling the view fields and removing the click listener; a second
 * call throws.
 */
package co.brivedex.multishoppingapp.features.activities.shopAround;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.multishoppingapp.mataco.R;

import com.google.android.gms.maps.MapView;

public class ShopsAroundMapActivity_ViewBinding implements Unbinder {
    private ShopsAroundMapActivity target;

    /**
     * Kept so that unbind can remove the click listener set on it.
     */
    private View toolbarMenuView;

    public ShopsAroundMapActivity_ViewBinding(final ShopsAroundMapActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws an exception that names the field when the view is missing
        // or has another type.
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edttSearch, "field 'edtSearch'", EditText.class);
        target.rvShops = Utils.findRequiredViewAsType(source, R.id.rvShops, "field 'rvShops'", RecyclerView.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.toolbar_menu, "field 'imgBack' and method 'backPress'");
        target.imgBack = Utils.castView(view, R.id.toolbar_menu, "field 'imgBack'", ImageView.class);
        toolbarMenuView = view;
        // The debouncing listener drops clicks that come too soon after one already handled, so a
        // quick double tap runs backPress once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.backPress();
            }
        });

        Context context = source.getContext();
        target.strTitle = context.getResources().getString(R.string.aroundMe);
    }

    @Override
    public void unbind() {
        ShopsAroundMapActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a repeated call fails the check above.
        this.target = null;

        target.mMapView = null;
        target.edtSearch = null;
        target.rvShops = null;
        target.toolbar_title = null;
        target.imgBack = null;


        toolbarMenuView.setOnClickListener(null);
        toolbarMenuView = null;

    }

}
