/*
 * Connects an OrderListAdapter.OrderListViewHolder to the eleven views of one order row and
 * releases them again. The constructor finds each view by id inside the source view, so the holder
 * fields are filled as soon as the binding exists. Several field names differ from their ids:
 * priceText comes from txtPrice, layerPrice from cardView32 and viewDivider from view7. unbind
 * nulls every field it set plus the target, and a second call throws.
 */
package co.brivedex.multishoppingapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.multishoppingapp.mataco.R;

public class OrderListAdapter$OrderListViewHolder_ViewBinding implements Unbinder {
  private OrderListAdapter.OrderListViewHolder target;

  public OrderListAdapter$OrderListViewHolder_ViewBinding(
      OrderListAdapter.OrderListViewHolder target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.priceText = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'priceText'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.txtRegCode = Utils.findRequiredViewAsType(source, R.id.txtRegCode, "field 'txtRegCode'", TextView.class);
    target.txtCurncy = Utils.findRequiredViewAsType(source, R.id.txtCurncy, "field 'txtCurncy'", TextView.class);
    target.txtConfirm = Utils.findRequiredViewAsType(source, R.id.txtConfirm, "field 'txtConfirm'", TextView.class);
    target.layerPrice = Utils.findRequiredViewAsType(source, R.id.cardView32, "field 'layerPrice'", CardView.class);
    target.rvOrders = Utils.findRequiredViewAsType(source, R.id.rvOrders, "field 'rvOrders'", RecyclerView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
    target.imgOpen = Utils.findRequiredViewAsType(source, R.id.imgOpen, "field 'imgOpen'", ImageView.class);
    // The divider is fetched as a plain View with no type check, matching the holder field's View
    // type.
    target.viewDivider = Utils.findRequiredView(source, R.id.view7, "field 'viewDivider'");
  }

  @Override
  public void unbind() {
    OrderListAdapter.OrderListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what lets a repeated unbind be detected.
    this.target = null;

    target.txtTitle = null;
    target.priceText = null;
    target.txtDate = null;
    target.txtRegCode = null;
    target.txtCurncy = null;
    target.txtConfirm = null;
    target.layerPrice = null;
    target.rvOrders = null;
    target.imgLogo = null;
    target.imgOpen = null;
    target.viewDivider = null;
  }
}
