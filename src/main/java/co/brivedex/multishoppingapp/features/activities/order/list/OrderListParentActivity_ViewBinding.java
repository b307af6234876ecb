/*
 * Finds the activity's views by id in the given root view, assigns them to its fields and wires
 * the toolbar menu click to backPress; unbind undoes this. Each required lookup throws when the id
 * is absent or the view has another type, naming the field or method in the message. strTitle is
 * read from resources at bind time rather than from a view.
 */
package co.brivedex.multishoppingapp.features.activities.order.list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.multishoppingapp.mataco.R;

import com.google.android.material.tabs.TabLayout;

public class OrderListParentActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private OrderListParentActivity target;
    private View toolbarMenu;

    public OrderListParentActivity_ViewBinding(final OrderListParentActivity activity, View view) {
        target = activity;

        activity.vpOrder = Utils.findRequiredViewAsType(view, R.id.vpOrder, "field 'vpOrder'", ViewPager.class);
        activity.tabOrderState = Utils.findRequiredViewAsType(view, R.id.tabOrderState, "field " +
                "'tabOrderState'", TabLayout.class);
        activity.toolbar_title = Utils.findRequiredViewAsType(view, R.id.toolbar_title, "field 'toolbar_title'",
                TextView.class);
        activity.layoutParent = Utils.findRequiredViewAsType(view, R.id.layoutParent, "field 'layoutParent'",
                LinearLayout.class);
        activity.Refresh = Utils.findRequiredViewAsType(view, R.id.swipeRefreshLayout, "field 'Refresh'",
                SwipeRefreshLayout.class);


        toolbarMenu = Utils.findRequiredView(view, R.id.toolbar_menu, "method 'backPress'");

        // The debouncing listener keeps a fast double tap from calling backPress twice.
        toolbarMenu.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.backPress();
            }
        });

        // A plain string, so unbind has nothing to release for it and leaves it set.
        activity.strTitle = view.getContext().getResources().getString(R.string.history);

    }

    @Override
    public void unbind() {
        OrderListParentActivity activity = target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        activity.vpOrder = null;
        activity.tabOrderState = null;
        activity.toolbar_title = null;
        activity.layoutParent = null;
        activity.Refresh = null;

        // Dropping the listener stops the view from keeping a reference to the activity through
        // the click callback.
        toolbarMenu.setOnClickListener(null);
        toolbarMenu = null;

    }
}
