/*
 * Finds the seven views of a plain product row inside a given root view and stores each one in the
 * matching field of the holder, then sets those fields back to null on unbind. Each lookup throws,
 * naming the quoted field in its message, when the id is absent or the view has another type. The
 * binding keeps the holder only until the first unbind.
 */
package co.brivedex.multishoppingapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.multishoppingapp.mataco.R;

public class ProductAdapter$ContactViewNormalHolder_ViewBinding implements Unbinder {
  private ProductAdapter.ContactViewNormalHolder holder;

  public ProductAdapter$ContactViewNormalHolder_ViewBinding(
      ProductAdapter.ContactViewNormalHolder holder, View source) {
    this.holder = holder;

    holder.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
    holder.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    holder.txtDiscont = Utils.findRequiredViewAsType(source, R.id.txtDiscont, "field 'txtDiscont'", TextView.class);
    holder.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
    holder.txtOldPrice = Utils.findRequiredViewAsType(source, R.id.txtOldPrice, "field 'txtOldPrice'", TextView.class);
    holder.txtShopTitle = Utils.findRequiredViewAsType(source, R.id.txtShopTitle, "field 'txtShopTitle'", TextView.class);
    // layoutDiscont takes the view with id relativeLayout3, so renaming that id in the layout
    // means changing it here too.
    holder.layoutDiscont = Utils.findRequiredViewAsType(source, R.id.relativeLayout3, "field 'layoutDiscont'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ProductAdapter.ContactViewNormalHolder holder = this.holder;
    // A second unbind throws rather than clearing the fields twice.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.imgLogo = null;
    holder.txtTitle = null;
    holder.txtDiscont = null;
    holder.txtPrice = null;
    holder.txtOldPrice = null;
    holder.txtShopTitle = null;
    holder.layoutDiscont = null;
  }
}
