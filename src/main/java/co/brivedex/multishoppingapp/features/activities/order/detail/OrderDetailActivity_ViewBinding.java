/*
 * Connects OrderDetailActivity's view fields to the views in its layout and sends clicks on the
 * back image and the rate text to backPress and rate. The constructor looks up each view by id in
 * source and casts it to the field's type. It keeps the two clickable views so that unbind can
 * detach their listeners, and unbind then nulls every field.
 */
package co.brivedex.multishoppingapp.features.activities.order.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.multishoppingapp.mataco.R;

public class OrderDetailActivity_ViewBinding implements Unbinder
{
    /**
     * Non-null from construction until unbind; unbind uses the null value to detect a repeated
     * call.
     */
    private OrderDetailActivity target;

    /**
     * Kept apart from the target's fields so their listeners can still be cleared after unbind has
     * nulled those fields.
     */
    private View imgBackView;
    private View txtRegRateView;

    public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source)
    {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from source or the view has a
        // different type, and the quoted description names the field in that error. The layout
        // therefore has to contain every id bound here.
        target.layoutParent = Utils.findRequiredViewAsType(source, R.id.layoutParent, "field 'layoutParent'", NestedScrollView.class);
        target.Refresh = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'Refresh'", SwipeRefreshLayout.class);
        target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rvProduct, "field 'rvProduct'", RecyclerView.class);
        // Views bound to both a field and a click method are looked up once and then cast, so a
        // lookup error names both uses.
        view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'backPress'");
        target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        // DebouncingOnClickListener filters rapid repeated clicks before it calls doClick.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.backPress();
            }
        });
        target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.txtTrackingCode = Utils.findRequiredViewAsType(source, R.id.txtTrackingCode, "field 'txtTrackingCode'", TextView.class);
        target.txtTitleMarket = Utils.findRequiredViewAsType(source, R.id.txtTitleMarket, "field 'txtTitleMarket'", TextView.class);
        target.txtMarketDesc = Utils.findRequiredViewAsType(source, R.id.txtMarketDesc, "field 'txtMarketDesc'", TextView.class);
        target.txtState = Utils.findRequiredViewAsType(source, R.id.txtState, "field 'txtState'", TextView.class);
        target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
        target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
        target.txtPercent = Utils.findRequiredViewAsType(source, R.id.txtPercent, "field 'txtPercent'", TextView.class);
        target.txtPost = Utils.findRequiredViewAsType(source, R.id.txtPost, "field 'txtPost'", TextView.class);
        target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
        target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", TextView.class);
        target.txtTotalPrice = Utils.findRequiredViewAsType(source, R.id.txtTotalPrice, "field 'txtTotalPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txtRegRate, "field 'txtRegRate' and method 'rate'");
        target.txtRegRate = Utils.castView(view, R.id.txtRegRate, "field 'txtRegRate'", TextView.class);
        txtRegRateView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.rate();
            }
        });
        target.headerLayout = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'headerLayout'", CardView.class);
    }

    @Override
    public void unbind()
    {
        OrderDetailActivity target = this.target;
        // A binding can be released only once; a second unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutParent = null;
        target.Refresh = null;
        target.rvProduct = null;
        target.imgBack = null;
        target.imgLogo = null;
        target.txtTitle = null;
        target.txtTrackingCode = null;
        target.txtTitleMarket = null;
        target.txtMarketDesc = null;
        target.txtState = null;
        target.txtAddress = null;
        target.txtPrice = null;
        target.txtPercent = null;
        target.txtPost = null;
        target.txtDate = null;
        target.txtDesc = null;
        target.txtTotalPrice = null;
        target.txtRegRate = null;
        target.headerLayout = null;

        // The saved views are used here because the target's fields are already null at this
        // point.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        txtRegRateView.setOnClickListener(null);
        txtRegRateView = null;
    }
}
