/*
 * Fills the view fields of a HomeMarketAdapter.ContactViewNormalHolder from an inflated
 * open-market row, and clears them again. The constructor looks up each view by id and expected
 * type inside source and stores it on the holder. unbind nulls the same four fields and is meant
 * to run once per binding.
 */
package co.brivedex.multishoppingapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.multishoppingapp.mataco.R;

public class HomeMarketAdapter$ContactViewNormalHolder_ViewBinding implements Unbinder {
  private HomeMarketAdapter.ContactViewNormalHolder target;

  public HomeMarketAdapter$ContactViewNormalHolder_ViewBinding(HomeMarketAdapter.ContactViewNormalHolder target,
      View source) {
    this.target = target;

    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtDiscont = Utils.findRequiredViewAsType(source, R.id.txtDiscont, "field 'txtDiscont'", TextView.class);
    // The holder's layoutDiscont field is filled from the view with id relativeLayout3, so
    // renaming either the id or the field means changing this line and the holder's annotation
    // together.
    target.layoutDiscont = Utils.findRequiredViewAsType(source, R.id.relativeLayout3, "field 'layoutDiscont'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HomeMarketAdapter.ContactViewNormalHolder target = this.target;
    // Clearing this.target first makes a second unbind call fail here instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLogo = null;
    target.txtTitle = null;
    target.txtDiscont = null;
    target.layoutDiscont = null;
  }
}
