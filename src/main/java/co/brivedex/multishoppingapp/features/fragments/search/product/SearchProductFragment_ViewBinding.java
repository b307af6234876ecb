/*
 * Writes four views from the inflated layout into the fragment's fields at construction, and nulls
 * the same four in unbind. ButterKnife's findRequired calls throw if an id is missing from the
 * layout or has another type. A layout change therefore fails at bind time rather than later. The
 * stored target is what lets unbind run once only.
 */
package co.brivedex.multishoppingapp.features.fragments.search.product;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.multishoppingapp.mataco.R;

/**
 * Binds SearchProductFragment's views by id; unbind clears them again.
 */
public class SearchProductFragment_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until the first unbind; its null value is what marks the bindings
     * as already cleared.
     */
    private SearchProductFragment target;

    public SearchProductFragment_ViewBinding(final SearchProductFragment target, View source) {
        this.target = target;
        target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rvSearch, "field 'rvSearch'", RecyclerView.class);
        target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        target.empty_image = Utils.findRequiredViewAsType(source, R.id.empty_view_image, "field 'empty_image'", ImageView.class);
        target.empty_title1 = Utils.findRequiredViewAsType(source, R.id.empty_view_title1, "field 'empty_title1'", TextView.class);
    }

    @Override
    public void unbind() {
        SearchProductFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the binding drops its reference to the fragment even if the
        // lines below were to fail.
        this.target = null;

        target.rvSearch = null;
        target.empty_view = null;
        target.empty_image = null;
        target.empty_title1 = null;
    }
}
