/*
 * Connects each view field of a BasketAdapter.ContactViewEditHolder to its view in a row layout,
 * and later clears those fields. The constructor looks up each id under the source view with
 * ButterKnife's Utils.findRequiredViewAsType, which throws when a view is missing or has the wrong
 * type, so the layout must contain all eleven views. unbind drops the stored holder reference
 * before it nulls the same fields, so a second call finds the reference empty and throws.
 */
package co.brivedex.multishoppingapp.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.multishoppingapp.mataco.R;

public class BasketAdapter$ContactViewEditHolder_ViewBinding implements Unbinder {
    private BasketAdapter.ContactViewEditHolder holder;

    public BasketAdapter$ContactViewEditHolder_ViewBinding(BasketAdapter.ContactViewEditHolder holder, View source) {
        this.holder = holder;

        holder.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
        holder.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        holder.txtPercent = Utils.findRequiredViewAsType(source, R.id.txtPercent, "field 'txtPercent'", TextView.class);
        holder.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", TextView.class);
        holder.txtMarketTitle = Utils.findRequiredViewAsType(source, R.id.txtMarketTitle, "field 'txtMarketTitle'", TextView.class);
        holder.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
        holder.edtCnts = Utils.findRequiredViewAsType(source, R.id.edtCnts, "field 'edtCnts'", EditText.class);
        holder.imgMinus = Utils.findRequiredViewAsType(source, R.id.imgMinus, "field 'imgMinus'", ImageView.class);
        holder.imgPluse = Utils.findRequiredViewAsType(source, R.id.imgPluse, "field 'imgPluse'", ImageView.class);
        holder.cbSelect = Utils.findRequiredViewAsType(source, R.id.cbSelect, "field 'cbSelect'", AppCompatCheckBox.class);
        // The field layoutCount is filled from the id ConstraintLayoutf2, so the field name and
        // the id differ. A layout change has to keep that id.
        holder.layoutCount = Utils.findRequiredViewAsType(source, R.id.ConstraintLayoutf2, "field 'layoutCount'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        BasketAdapter.ContactViewEditHolder target = this.holder;
        // The stored holder is the only record that binding is still active, which is why it is
        // cleared before the field resets.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.holder = null;

        target.imgLogo = null;
        target.txtTitle = null;
        target.txtPercent = null;
        target.txtDesc = null;
        target.txtMarketTitle = null;
        target.txtPrice = null;
        target.edtCnts = null;
        target.imgMinus = null;
        target.imgPluse = null;
        target.cbSelect = null;
        target.layoutCount = null;
    }
}
