/*
 * Looks up CategoryFragment's two lists, the markets label, the loading and empty views and the
 * empty title and image, and routes txtMarkets taps to openMarkets. The tapped view is also kept
 * in txtMarketsClickView so unbind can detach its listener after nulling the fields. A second
 * unbind throws.
 */
package co.brivedex.multishoppingapp.features.fragments.category;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.multishoppingapp.mataco.R;

/**
 * Binds CategoryFragment's views, click handlers by id; unbind clears them again.
 */
public class CategoryFragment_ViewBinding implements Unbinder {

    private CategoryFragment target;
    private View txtMarketsClickView;

    public CategoryFragment_ViewBinding(final CategoryFragment target, View source) {
        this.target = target;
        View view;
        target.rvMarketCategory = Utils.findRequiredViewAsType(source, R.id.rvMarketCategory, "field 'rvMarketCategory'", RecyclerView.class);
        target.rvProductCategory = Utils.findRequiredViewAsType(source, R.id.rvProductCategory, "field 'rvProductCategory'", RecyclerView.class);
        // One lookup serves both the txtMarkets field and its click handler; castView then checks
        // that it is a TextView.
        view = Utils.findRequiredView(source, R.id.txtMarkets, "field 'txtMarkets' and method 'openMarkets'");
        target.txtMarkets = Utils.castView(view, R.id.txtMarkets, "field 'txtMarkets'", TextView.class);
        txtMarketsClickView = view;
        // The debouncing listener drops repeat taps made before the first is handled, so a quick
        // double tap opens the markets once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openMarkets();
            }
        });
        // loading and empty_view are bound as plain View, so any widget type in the layout fits.
        target.loading = Utils.findRequiredView(source, R.id.progressBar, "field 'loading'");
        target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        target.empty_title1 = Utils.findRequiredViewAsType(source, R.id.empty_view_title1, "field 'empty_title1'", TextView.class);
        target.empty_image = Utils.findRequiredViewAsType(source, R.id.empty_view_image, "field 'empty_image'", ImageView.class);
    }

    @Override
    public void unbind() {
        CategoryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvMarketCategory = null;
        target.rvProductCategory = null;
        target.txtMarkets = null;
        target.loading = null;
        target.empty_view = null;
        target.empty_title1 = null;
        target.empty_image = null;
        txtMarketsClickView.setOnClickListener(null);
        txtMarketsClickView = null;
    }
}
