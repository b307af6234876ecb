/*
 * Fills the four view fields of a HomeMarketAdapter.ContactViewSelectHolder from an inflated
 * closed-market row. It uses the same ids as the open-market binding, so both row layouts must
 * provide imgLogo, txtTitle, txtDiscont and relativeLayout3. unbind releases the holder and nulls
 * those fields.
 */
package co.brivedex.multishoppingapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.multishoppingapp.mataco.R;

public class HomeMarketAdapter$ContactViewSelectHolder_ViewBinding implements Unbinder {
  private HomeMarketAdapter.ContactViewSelectHolder target;

  public HomeMarketAdapter$ContactViewSelectHolder_ViewBinding(
      HomeMarketAdapter.ContactViewSelectHolder target, View source) {
    this.target = target;

    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtDiscont = Utils.findRequiredViewAsType(source, R.id.txtDiscont, "field 'txtDiscont'", TextView.class);
    // The discount container comes from relativeLayout3 and is stored in layoutDiscont, matching
    // the @BindView on the holder.
    target.layoutDiscont = Utils.findRequiredViewAsType(source, R.id.relativeLayout3, "field 'layoutDiscont'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HomeMarketAdapter.ContactViewSelectHolder target = this.target;
    // A null target means unbind already ran, so a repeated call throws rather than silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLogo = null;
    target.txtTitle = null;
    target.txtDiscont = null;
    target.layoutDiscont = null;
  }
}
