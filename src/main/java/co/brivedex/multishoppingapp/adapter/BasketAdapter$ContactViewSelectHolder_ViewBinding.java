/*
 * Connects each view field of a BasketAdapter.ContactViewSelectHolder to its view in a row layout,
 * and later clears those fields. Each of the ten ids is required under the source view, and a
 * missing view or a wrong type makes the constructor throw. unbind takes the stored holder,
 * empties the reference, then nulls every field it set, so a repeated unbind throws
 * IllegalStateException.
 */
package co.brivedex.multishoppingapp.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.multishoppingapp.mataco.R;

public class BasketAdapter$ContactViewSelectHolder_ViewBinding implements Unbinder {
    private BasketAdapter.ContactViewSelectHolder holder;

    public BasketAdapter$ContactViewSelectHolder_ViewBinding(BasketAdapter.ContactViewSelectHolder holder, View source) {
        this.holder = holder;

        holder.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
        holder.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        holder.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", TextView.class);
        holder.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
        holder.txtPercent = Utils.findRequiredViewAsType(source, R.id.txtPercent, "field 'txtPercent'", TextView.class);
        holder.edtCnts = Utils.findRequiredViewAsType(source, R.id.edtCnts, "field 'edtCnts'", EditText.class);
        holder.imgMinus = Utils.findRequiredViewAsType(source, R.id.imgMinus, "field 'imgMinus'", ImageView.class);
        holder.imgPluse = Utils.findRequiredViewAsType(source, R.id.imgPluse, "field 'imgPluse'", ImageView.class);
        holder.imgBasket = Utils.findRequiredViewAsType(source, R.id.imgBasket, "field 'imgBasket'", ImageView.class);
        // The field layoutCount is bound to the id ConstraintLayoutf2. The layout must keep that
        // id even though the field name differs.
        holder.layoutCount = Utils.findRequiredViewAsType(source, R.id.ConstraintLayoutf2, "field 'layoutCount'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        BasketAdapter.ContactViewSelectHolder target = this.holder;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is emptied first, so any later unbind call fails at the null check above.
        this.holder = null;

        target.imgLogo = null;
        target.txtTitle = null;
        target.txtDesc = null;
        target.txtPrice = null;
        target.txtPercent = null;
        target.edtCnts = null;
        target.imgMinus = null;
        target.imgPluse = null;
        target.imgBasket = null;
        target.layoutCount = null;
    }
}
