/*
 * Binds ManageAddressActivity's six view fields and three strings from a root view and sets
 * debounced click handlers for the back and add-address views. The constructor needs those ids
 * present, as required lookups throw otherwise; unbind() clears the view fields and listeners
 * once, and a second call throws.
 */
package co.brivedex.multishoppingapp.features.activities.address.manage;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.multishoppingapp.mataco.R;

public class ManageAddressActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind(), which is how a repeated unbind() is detected.
     */
    private ManageAddressActivity target;

    /**
     * These views are kept so unbind() can remove their click listeners.
     */
    private View backView;
    private View addAddressView;

    public ManageAddressActivity_ViewBinding(final ManageAddressActivity target, View source) {
        this.target = target;

        // empty_view is stored as a plain View, so no type cast or check is done for it.
        target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        target.empty_title1 = Utils.findRequiredViewAsType(source, R.id.empty_view_title1, "field 'empty_title1'", TextView.class);
        target.empty_image = Utils.findRequiredViewAsType(source, R.id.empty_view_image, "field 'empty_image'", ImageView.class);
        target.rvOrderAddress = Utils.findRequiredViewAsType(source, R.id.rvOrderAddress, "field 'rvOrderAddress'", RecyclerView.class);
        target.Refresh = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'Refresh'", SwipeRefreshLayout.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        // The back and add-address views get listeners only, with no fields in the activity.
        View view = Utils.findRequiredView(source, R.id.imgBack, "method 'backPress'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backPress();
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutAddAddress, "method 'addNewAddress'");
        addAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addNewAddress();
            }
        });

        // The strings are read once from the root view's resources, overwriting whatever the
        // activity held.
        Resources res = source.getContext().getResources();
        target.strTitle = res.getString(R.string.manageAddressList);
        target.strDeleteMsg = res.getString(R.string.deletAddress);
        target.strDeleteButton = res.getString(R.string.yes);
    }

    @Override
    public void unbind() {
        ManageAddressActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.empty_view = null;
        target.empty_title1 = null;
        target.empty_image = null;
        target.rvOrderAddress = null;
        target.Refresh = null;
        target.txtTitle = null;

        // Listeners are removed before the references are dropped so the views stop calling into
        // the activity; the string fields stay set.
        backView.setOnClickListener(null);
        backView = null;
        addAddressView.setOnClickListener(null);
        addAddressView = null;
    }
}
