/*
 * Connects an OrderProductAdapter.ContactViewHolder to one product row. The constructor finds the
 * title, unit price, total price, count and divider views by id inside the source view, and reads
 * the count string resource into strCount. unbind nulls the five view fields and the target but
 * leaves strCount as it was, and a second call throws.
 */
package co.brivedex.multishoppingapp.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.multishoppingapp.mataco.R;

public class OrderProductAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  private OrderProductAdapter.ContactViewHolder target;

  public OrderProductAdapter$ContactViewHolder_ViewBinding(
      OrderProductAdapter.ContactViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'title'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
    target.txtTotalPrice = Utils.findRequiredViewAsType(source, R.id.txtTotalPrice, "field 'txtTotalPrice'", TextView.class);
    target.txtCnt = Utils.findRequiredViewAsType(source, R.id.txtCnt, "field 'txtCnt'", TextView.class);
    // The divider comes back as a plain View with no type check, matching the field's type.
    target.divider = Utils.findRequiredView(source, R.id.vixcw6, "field 'divider'");
    Context context = source.getContext();
    Resources res = context.getResources();
    target.strCount = res.getString(R.string.count);
  }

  @Override
  public void unbind() {
    OrderProductAdapter.ContactViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.txtPrice = null;
    target.txtTotalPrice = null;
    target.txtCnt = null;
    target.divider = null;
  }
}
