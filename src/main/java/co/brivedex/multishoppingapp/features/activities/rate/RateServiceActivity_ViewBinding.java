/*
 * Connects RateServiceActivity's annotated fields and click handlers to the views of an inflated
 * layout, and undoes that in unbind. The constructor looks up each view by id, casts it to the
 * field's type and assigns it directly on the target, so those fields cannot be private. Two views
 * get click listeners: the back image calls backPress and the send view calls sendRate, each
 * through a debouncing listener. Both listener views are kept in fields so unbind can detach them.
 */
package co.brivedex.multishoppingapp.features.activities.rate;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import co.brivedex.multishoppingapp.mataco.R;

public class RateServiceActivity_ViewBinding implements Unbinder {
    private RateServiceActivity target;

    private View imgBackView;
    private View sendRateView;

    public RateServiceActivity_ViewBinding(final RateServiceActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source, and this description names the
        // field and the method so the message shows which binding failed.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'backPress'");
        target.imgBack = butterknife.internal.Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        // The debouncing listener ignores a click that arrives right after another, so a double
        // tap calls backPress once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backPress();
            }
        });
        // Each lookup throws if the view is missing or not of the given class, so a layout change
        // surfaces here rather than as a later null.
        target.imgLogo = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
        target.txtTitleMarket = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txtTitleMarket, "field 'txtTitleMarket'", TextView.class);
        target.txtMarketDesc = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txtMarketDesc, "field 'txtMarketDesc'", TextView.class);
        target.txtState = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txtState, "field 'txtState'", TextView.class);
        target.txtAddress = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
        target.txtTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.txtDate = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
        target.txtPrice = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
        target.edtRate = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.edtRate, "field 'edtRate'", EditText.class);
        target.rvProduct = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rvProduct, "field 'rvProduct'", RecyclerView.class);
        target.CardViewLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.cardView, "field 'CardViewLayout'", CardView.class);
        target.layoutParent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.layoutParent, "field 'layoutParent'", NestedScrollView.class);
        target.Refresh = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'Refresh'", SwipeRefreshLayout.class);
        // txtSendRate has no field; it is looked up only to attach sendRate and is kept so unbind
        // can detach it.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.txtSendRate, "method 'sendRate'");
        sendRateView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendRate();
            }
        });
    }

    @Override
    public void unbind() {
        RateServiceActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        // Nulling the fields lets the activity's views be collected even while the binding object
        // is still referenced.
        target.imgBack = null;
        target.imgLogo = null;
        target.txtTitleMarket = null;
        target.txtMarketDesc = null;
        target.txtState = null;
        target.txtAddress = null;
        target.txtTitle = null;
        target.txtDate = null;
        target.txtPrice = null;
        target.edtRate = null;
        target.rvProduct = null;
        target.CardViewLayout = null;
        target.layoutParent = null;
        target.Refresh = null;

        // Listeners are removed so the views no longer hold the anonymous classes, which capture
        // target.
        this.imgBackView.setOnClickListener(null);
        this.imgBackView = null;
        this.sendRateView.setOnClickListener(null);
        this.sendRateView = null;
    }
}
