/*
 * Binds the group fragment's three views by id from the root view passed to the constructor and
 * clears them again in unbind, following ButterKnife's binding class pattern.
 */
package co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.product.group.parent;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import co.brivedex.multishoppingapp.mataco.R;

import com.google.android.material.tabs.TabLayout;
import com.wang.avi.AVLoadingIndicatorView;

public class MarketDetailParentGroupProductFragment_ViewBinding implements Unbinder {
    private MarketDetailParentGroupProductFragment target;

    public MarketDetailParentGroupProductFragment_ViewBinding(MarketDetailParentGroupProductFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, naming the field in the message.
        target.tabProduct = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tabProduct, "field 'tabProduct'", TabLayout.class);
        target.Loading = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.Loading, "field 'Loading'", AVLoadingIndicatorView.class);
        target.progressBarSubmit = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.progressBarSubmit, "field 'progressBarSubmit'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        MarketDetailParentGroupProductFragment target = this.target;
        // target is nulled before the fields, so a second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabProduct = null;
        target.Loading = null;
        target.progressBarSubmit = null;
    }
}
