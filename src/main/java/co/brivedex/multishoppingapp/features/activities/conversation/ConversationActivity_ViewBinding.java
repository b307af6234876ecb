/*
 * Connects ConversationActivity to its layout: it looks up the six required views, puts them into
 * the activity's fields, wires a debounced back-button click and resolves the title string once.
 * unbind reverses this by clearing the fields and the click listener, and it may be called only
 * once per binding.
 */
package co.brivedex.multishoppingapp.features.activities.conversation;

import android.content.Context;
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

public class ConversationActivity_ViewBinding implements Unbinder {
    private ConversationActivity target;

    private View viewImgBack;

    public ConversationActivity_ViewBinding(final ConversationActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup is a required lookup by id, with a label naming the target field or method.
        // The ones with a type also check the view's class.
        target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        target.empty_title1 = Utils.findRequiredViewAsType(source, R.id.empty_view_title1, "field 'empty_title1'", TextView.class);
        target.empty_image = Utils.findRequiredViewAsType(source, R.id.empty_view_image, "field 'empty_image'", ImageView.class);
        target.rvConversation = Utils.findRequiredViewAsType(source, R.id.rvConversation, "field 'rvConversation'", RecyclerView.class);
        target.Refresh = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'Refresh'", SwipeRefreshLayout.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.imgBack, "method 'backPress'");
        viewImgBack = view;
        // A debounced listener, so rapid repeated taps on the back image call backPress at most
        // once per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backPress();
            }
        });

        Context context = source.getContext();
        Resources resources = context.getResources();
        // The title text is read from resources once, when binding, not each time it is shown.
        target.strTitle = resources.getString(R.string.conversations);
    }

    @Override
    public void unbind() {
        ConversationActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.empty_view = null;
        target.empty_title1 = null;
        target.empty_image = null;
        target.rvConversation = null;
        target.Refresh = null;
        target.txtTitle = null;

        // The listener is removed so that the back image no longer holds a reference to the
        // activity.
        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
    }
}
