/*
 * Hand-written ButterKnife binder for SearchActivity. The constructor finds the screen's views,
 * puts them into the activity's package-private fields, and attaches click listeners that forward
 * to the activity's imgClear and imgBack handlers. It also loads three strings. unbind clears the
 * view fields, detaches both listeners and drops its reference to the activity, so it may be
 * called only once.
 */
package co.brivedex.multishoppingapp.features.activities.search;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.multishoppingapp.Core.customViews.RtlViewPager;
import co.brivedex.multishoppingapp.mataco.R;

import com.google.android.material.tabs.TabLayout;
import com.wang.avi.AVLoadingIndicatorView;

public class SearchActivity_ViewBinding implements Unbinder {
    private SearchActivity target;

    /**
     * The clicked views are kept so unbind can remove their listeners; imgBack has no field on the
     * activity, so this is the only reference to it.
     */
    private View imgClearView;
    private View imgBackView;

    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        this.target = target;

        View view;
        // A single lookup serves both the imgClear field and its click handler; the description
        // names both, so an error message shows what failed.
        view = Utils.findRequiredView(source, R.id.imgClear, "field 'imgClear' and method 'imgClear'");
        target.imgClear = Utils.castView(view, R.id.imgClear, "field 'imgClear'", ImageView.class);
        imgClearView = view;
        // ButterKnife's debouncing listener drops repeat clicks that arrive before the first has
        // been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The field and the click method share the name imgClear; this calls the method.
                target.imgClear();
            }
        });
        target.imgSearch = Utils.findRequiredViewAsType(source, R.id.imgSearch, "field 'imgSearch'", ImageView.class);
        target.Loading = Utils.findRequiredViewAsType(source, R.id.Loading, "field 'Loading'", AVLoadingIndicatorView.class);
        target.edt_search = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edt_search'", AppCompatEditText.class);
        target.vpSearch = Utils.findRequiredViewAsType(source, R.id.vpSearch, "field 'vpSearch'", RtlViewPager.class);
        target.tabSearch = Utils.findRequiredViewAsType(source, R.id.tabSearch, "field 'tabSearch'", TabLayout.class);
        view = Utils.findRequiredView(source, R.id.imgBack, "method 'imgBack'");
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imgBack();
            }
        });

        Resources res = source.getContext().getResources();

        target.strSearchByProduct = res.getString(R.string.searchByProduct);
        target.strSearchByMarket = res.getString(R.string.searchByMarket);
        target.strNoHeader = res.getString(R.string.noHeader);
    }


    @Override
    public void unbind() {
        SearchActivity target = this.target;
        // Calling unbind twice throws here, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgClear = null;
        target.imgSearch = null;
        target.Loading = null;
        target.edt_search = null;
        target.vpSearch = null;
        target.tabSearch = null;

        // Detaching the listeners releases the anonymous classes that hold the final target, so
        // the activity can be collected.
        imgClearView.setOnClickListener(null);
        imgClearView = null;
        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
