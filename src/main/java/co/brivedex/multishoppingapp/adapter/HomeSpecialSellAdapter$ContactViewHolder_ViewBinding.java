/*
 * Fills the view fields of a HomeSpecialSellAdapter.ContactViewHolder from an inflated
 * special-sale product row. Each required view is found by id and cast to its expected type.
 * unbind drops the holder and nulls all five fields so the row's views are no longer reachable
 * through it.
 */
package co.brivedex.multishoppingapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.multishoppingapp.mataco.R;

public class HomeSpecialSellAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  private HomeSpecialSellAdapter.ContactViewHolder target;

  public HomeSpecialSellAdapter$ContactViewHolder_ViewBinding(
      HomeSpecialSellAdapter.ContactViewHolder target, View source) {
    this.target = target;

    // The holder field is named title but is bound to the view with id txtTitle; the quoted label
    // names the field so that a lookup failure can be traced back to it.
    target.title = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'title'", TextView.class);
    target.txtOldPrice = Utils.findRequiredViewAsType(source, R.id.txtOldPrice, "field 'txtOldPrice'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
    target.txtOffPercent = Utils.findRequiredViewAsType(source, R.id.txtOffPercent, "field 'txtOffPercent'", TextView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeSpecialSellAdapter.ContactViewHolder target = this.target;
    // After the first unbind the target is null, so calling unbind again stops here with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.txtOldPrice = null;
    target.txtPrice = null;
    target.txtOffPercent = null;
    target.imgLogo = null;
  }
}
