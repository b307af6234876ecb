/*
 * Binds the product list fragment's five views by id from the root view passed to the constructor
 * and clears them in unbind, following ButterKnife's binding class pattern.
 */
package co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.product.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import co.brivedex.multishoppingapp.mataco.R;

public class MarketDetailProductListFragment_ViewBinding implements Unbinder {
    private MarketDetailProductListFragment target;

    public MarketDetailProductListFragment_ViewBinding(MarketDetailProductListFragment target, View source) {
        this.target = target;

        target.Loading = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'Loading'", ProgressBar.class);
        // empty_view is a plain View, so findRequiredView only checks that the id exists, with no
        // type check.
        target.empty_view = butterknife.internal.Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        target.empty_title1 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.empty_view_title1, "field 'empty_title1'", TextView.class);
        target.empty_image = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.empty_view_image, "field 'empty_image'", ImageView.class);
        target.rvProduct = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rvProduct, "field 'rvProduct'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MarketDetailProductListFragment target = this.target;
        // target is nulled before the fields, so a second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Afterwards Loading is null, and showLoading or hideLoading would throw if called.
        target.Loading = null;
        target.empty_view = null;
        target.empty_title1 = null;
        target.empty_image = null;
        target.rvProduct = null;
    }
}
