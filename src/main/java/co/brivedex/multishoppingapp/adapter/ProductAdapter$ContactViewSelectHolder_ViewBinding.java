/*
 * Finds the eleven views of a product row with cart controls inside a given root view and stores
 * each in the holder's matching field, then sets them back to null on unbind. The count field must
 * be an EditText and the count area a ConstraintLayout; a view of another type, or a missing id,
 * makes the lookup throw with the quoted field name in its message.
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

public class ProductAdapter$ContactViewSelectHolder_ViewBinding implements Unbinder {
  private ProductAdapter.ContactViewSelectHolder holder;

  public ProductAdapter$ContactViewSelectHolder_ViewBinding(
      ProductAdapter.ContactViewSelectHolder holder, View source) {
    this.holder = holder;

    holder.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
    holder.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    holder.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", TextView.class);
    holder.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
    holder.txtPercent = Utils.findRequiredViewAsType(source, R.id.txtPercent, "field 'txtPercent'", TextView.class);
    holder.txtMarketTitle = Utils.findRequiredViewAsType(source, R.id.txtMarketTitle, "field 'txtMarketTitle'", TextView.class);
    holder.edtCnts = Utils.findRequiredViewAsType(source, R.id.edtCnts, "field 'edtCnts'", EditText.class);
    holder.imgMinus = Utils.findRequiredViewAsType(source, R.id.imgMinus, "field 'imgMinus'", ImageView.class);
    holder.imgPluse = Utils.findRequiredViewAsType(source, R.id.imgPluse, "field 'imgPluse'", ImageView.class);
    holder.imgBasket = Utils.findRequiredViewAsType(source, R.id.imgBasket, "field 'imgBasket'", ImageView.class);
    // layoutCount is bound by the id ConstraintLayoutf2, not by an id matching the field's name.
    holder.layoutCount = Utils.findRequiredViewAsType(source, R.id.ConstraintLayoutf2, "field 'layoutCount'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ProductAdapter.ContactViewSelectHolder holder = this.holder;
    // Only the first unbind succeeds; any later call throws here.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is dropped before the fields are cleared, so the clearing below cannot run
    // twice.
    this.holder = null;

    holder.imgLogo = null;
    holder.txtTitle = null;
    holder.txtDesc = null;
    holder.txtPrice = null;
    holder.txtPercent = null;
    holder.txtMarketTitle = null;
    holder.edtCnts = null;
    holder.imgMinus = null;
    holder.imgPluse = null;
    holder.imgBasket = null;
    holder.layoutCount = null;
  }
}
