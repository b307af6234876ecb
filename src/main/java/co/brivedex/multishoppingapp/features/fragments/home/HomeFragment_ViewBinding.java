/*
 * Binds HomeFragment's views and title string to its fields from an inflated layout, and clears
 * them again. The constructor looks up each view by id with the type its field declares and reads
 * the app name into strTitle. unbind sets every view field back to null and can run only once per
 * binding.
 */
package co.brivedex.multishoppingapp.features.fragments.home;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.multishoppingapp.mataco.R;

import com.glide.slider.library.SliderLayout;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind is detected.
     */
    private HomeFragment target;

    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when a view is missing or of another type, so the layout
        // must hold every id here; the quoted label names the field in that error.
        target.slider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'slider'", SliderLayout.class);
        target.Refresh = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'Refresh'", SwipeRefreshLayout.class);
        target.rvAppSug = Utils.findRequiredViewAsType(source, R.id.rvAppSug, "field 'rvAppSug'", RecyclerView.class);
        target.rvBigSaleShops = Utils.findRequiredViewAsType(source, R.id.rvBigSaleShops, "field 'rvBigSaleShops'", RecyclerView.class);
        target.rvNewShops = Utils.findRequiredViewAsType(source, R.id.rvNewShops, "field 'rvNewShops'", RecyclerView.class);
        target.rvNewSell = Utils.findRequiredViewAsType(source, R.id.rvNewSell, "field 'rvNewSell'", RecyclerView.class);
        target.rvTopSell = Utils.findRequiredViewAsType(source, R.id.rvTopSell, "field 'rvTopSell'", RecyclerView.class);
        target.rvSpecialSell = Utils.findRequiredViewAsType(source, R.id.rvSpecialSell, "field 'rvSpecialSell'", RecyclerView.class);
        target.layoutTopSell = Utils.findRequiredViewAsType(source, R.id.layout_topsell, "field 'layoutTopSell'", ConstraintLayout.class);
        target.layoutNewSell = Utils.findRequiredViewAsType(source, R.id.layoutNewSell, "field 'layoutNewSell'", ConstraintLayout.class);
        target.layoutSpecial = Utils.findRequiredViewAsType(source, R.id.layoutSpecial, "field 'layoutSpecial'", ConstraintLayout.class);
        target.layoutSlider = Utils.findRequiredViewAsType(source, R.id.layoutSlider, "field 'layoutSlider'", ConstraintLayout.class);
        target.layoutAppSug = Utils.findRequiredViewAsType(source, R.id.layoutAppSug, "field 'layoutAppSug'", ConstraintLayout.class);
        // Field and id names differ here: layoutBigSale reads layoutBigSaleShops and layoutNewShop
        // reads layoutNewShops, as the fragment's annotations declare.
        target.layoutBigSale = Utils.findRequiredViewAsType(source, R.id.layoutBigSaleShops, "field 'layoutBigSale'", ConstraintLayout.class);
        target.layoutNewShop = Utils.findRequiredViewAsType(source, R.id.layoutNewShops, "field 'layoutNewShop'", ConstraintLayout.class);
        target.layoutParent = Utils.findRequiredViewAsType(source, R.id.layoutParent, "field 'layoutParent'", NestedScrollView.class);

        Context context = source.getContext();
        // Resolved once from the layout's context; unbind leaves this string in place since it is
        // not a view.
        target.strTitle = context.getResources().getString(R.string.app_name);
    }

    @Override
    public void unbind() {
        HomeFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so any repeat call throws above.
        this.target = null;

        target.slider = null;
        target.Refresh = null;
        target.rvAppSug = null;
        target.rvBigSaleShops = null;
        target.rvNewShops = null;
        target.rvNewSell = null;
        target.rvTopSell = null;
        target.rvSpecialSell = null;
        target.layoutTopSell = null;
        target.layoutNewSell = null;
        target.layoutSpecial = null;
        target.layoutSlider = null;
        target.layoutAppSug = null;
        target.layoutBigSale = null;
        target.layoutNewShop = null;
        target.layoutParent = null;
    }
}
