/*
 * Attaches a BasketFragment to its layout. The constructor fills thirteen view fields by id, wires
 * clicks on imgDelete to delete and on layerPayment to nextStage, and reads four strings from
 * resources. The two clicked views are kept so unbind can remove their listeners after nulling the
 * view fields. The string fields are left set.
 */
package co.brivedex.multishoppingapp.features.fragments.basket;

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

public class BasketFragment_ViewBinding implements Unbinder {

    private BasketFragment target;

    /**
     * These hold the views carrying the two click listeners, kept only so unbind can detach them.
     */
    private View imgDeleteClickView;
    private View layerPaymentClickView;

    public BasketFragment_ViewBinding(BasketFragment target, View source) {
        this.target = target;

        target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rvProduct, "field 'rvProduct'", RecyclerView.class);
        target.txtEditBasket = Utils.findRequiredViewAsType(source, R.id.txtEditBasket, "field 'txtEditBasket'", TextView.class);
        target.txtDoneEditBasket = Utils.findRequiredViewAsType(source, R.id.txtDoneEditBasket, "field 'txtDoneEditBasket'", TextView.class);
        target.txtTotalPrice = Utils.findRequiredViewAsType(source, R.id.txtTotalPrice, "field 'txtTotalPrice'", TextView.class);
        target.txtOffPrice = Utils.findRequiredViewAsType(source, R.id.txtOffPrice, "field 'txtOffPrice'", TextView.class);
        target.txtOffPercent = Utils.findRequiredViewAsType(source, R.id.txtOffPercent, "field 'txtOffPercent'", TextView.class);
        target.txtCountBasket = Utils.findRequiredViewAsType(source, R.id.txtCountBasket, "field 'txtCountBasket'", TextView.class);
        target.txtPriceSubText = Utils.findRequiredViewAsType(source, R.id.txtPriceSubText, "field 'txtPriceSubText'", TextView.class);
        // imgDelete is both a field and a click target, so it is found once as a plain View and
        // then cast. The message names both uses.
        View view = Utils.findRequiredView(source, R.id.imgDelete, "field 'imgDelete' and method 'delete'");
        target.imgDelete = Utils.castView(view, R.id.imgDelete, "field 'imgDelete'", ImageView.class);
        imgDeleteClickView = view;
        // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
        // handled and re-enabled on the main thread, so a quick double tap opens one sheet.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // target is the constructor parameter, so this callback would reach the fragment
                // even after unbind. unbind removes the listener to stop that.
                target.delete();
            }
        });
        target.loading = Utils.findRequiredView(source, R.id.progressBar, "field 'loading'");
        target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        target.empty_title1 = Utils.findRequiredViewAsType(source, R.id.empty_view_title1, "field 'empty_title1'", TextView.class);
        target.empty_image = Utils.findRequiredViewAsType(source, R.id.empty_view_image, "field 'empty_image'", ImageView.class);
        // layerPayment has no field on the fragment. It is looked up only to receive the click.
        view = Utils.findRequiredView(source, R.id.layerPayment, "method 'nextStage'");
        layerPaymentClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.nextStage();
            }
        });
        Context context = source.getContext();
        Resources res = context.getResources();
        target.strLoading = res.getString(R.string.loading);
        target.strWithoutTax = res.getString(R.string.payblePrice);
        target.strWithTax = res.getString(R.string.payblePriceTax);
        target.strBasket = res.getString(R.string.basket);
    }

    @Override
    public void unbind() {
        BasketFragment target = this.target;
        // A second unbind stops here instead of failing on the field writes and listener removals
        // below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.rvProduct = null;
        target.txtEditBasket = null;
        target.txtDoneEditBasket = null;
        target.txtTotalPrice = null;
        target.txtOffPrice = null;
        target.txtOffPercent = null;
        target.txtCountBasket = null;
        target.txtPriceSubText = null;
        target.imgDelete = null;
        target.loading = null;
        target.empty_view = null;
        target.empty_title1 = null;
        target.empty_image = null;

        // Detaching the listeners stops clicks from reaching the fragment once its views are
        // released. The views are still held here, so the removal works after the fields are
        // nulled.
        imgDeleteClickView.setOnClickListener(null);
        imgDeleteClickView = null;
        layerPaymentClickView.setOnClickListener(null);
        layerPaymentClickView = null;
    }

}
