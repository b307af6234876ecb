/*
 * Connects ProductFragment to its inflated layout. The constructor looks up each view by id into
 * the fragment's fields, attaches the sort and filter click handlers, and loads the string
 * resources. unbind reverses the view part. The constructor needs the inflated root, and unbind
 * may run once: a second call throws IllegalStateException. After unbind the view fields are null,
 * which showEmptyState checks for.
 */
package co.brivedex.multishoppingapp.features.fragments.product;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.multishoppingapp.mataco.R;

public class ProductFragment_ViewBinding implements Unbinder {
    private ProductFragment target;

    private View txtSortView;
    private View txtFilterView;

    public ProductFragment_ViewBinding(final ProductFragment target, View source) {
        this.target = target;

        View view;
        // An id missing from the layout stops binding with an exception; the text argument names
        // the field in its message.
        target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        target.empty_title1 = Utils.findRequiredViewAsType(source, R.id.empty_view_title1, "field 'empty_title1'", TextView.class);
        target.empty_image = Utils.findRequiredViewAsType(source, R.id.empty_view_image, "field 'empty_image'", ImageView.class);
        target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rvProduct, "field 'rvProduct'", RecyclerView.class);
        target.loading = Utils.findRequiredView(source, R.id.progressBar, "field 'loading'");
        // txtSort is both a field and the sort trigger, so one lookup serves both and the view is
        // kept for unbind.
        view = Utils.findRequiredView(source, R.id.txtSort, "field 'txtSort' and method 'sort'");
        target.txtSort = Utils.castView(view, R.id.txtSort, "field 'txtSort'", TextView.class);
        txtSortView = view;
        // The debouncing listener ignores a tap that comes right after another, so a quick double
        // tap calls sort once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sort();
            }
        });
        // txtFilter has no field in the fragment; its view is kept only so the listener can be
        // removed later.
        view = Utils.findRequiredView(source, R.id.txtFilter, "method 'filter'");
        txtFilterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.filter();
            }
        });

        Context context = source.getContext();
        Resources res = context.getResources();
        // The strings come from the layout view's context and stay set after unbind.
        target.strProduct = res.getString(R.string.product);
        target.strAlpha = res.getString(R.string.filterByAlpha);
        target.strAll = res.getString(R.string.all);
        target.strCommission = res.getString(R.string.filterByCommission);
        target.strCommissionMin = res.getString(R.string.filterByCommission_min);
        target.strPrice = res.getString(R.string.filterByPrice);
        target.strPriceMax = res.getString(R.string.filterByPriceMax);
        target.strPriceMin = res.getString(R.string.filterByPriceMin);
        target.strSort = res.getString(R.string.sort);
        target.strCategory = res.getString(R.string.categoryFilter);

    }

    @Override
    public void unbind() {
        ProductFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.empty_view = null;
        target.empty_title1 = null;
        target.empty_image = null;
        target.rvProduct = null;
        target.loading = null;
        target.txtSort = null;

        // Removing the listeners stops the kept views from calling into the fragment after unbind.
        txtSortView.setOnClickListener(null);
        txtSortView = null;
        txtFilterView.setOnClickListener(null);
        txtFilterView = null;
    }
}
