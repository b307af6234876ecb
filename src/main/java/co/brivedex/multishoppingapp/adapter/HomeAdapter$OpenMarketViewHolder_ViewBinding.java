/*
 * ButterKnife binding for HomeAdapter's open-market holder. The holder stays the target until
 * unbind, which nulls its view fields again.
 */
package co.brivedex.multishoppingapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.multishoppingapp.mataco.R;

/**
 * Looks up the three views by id on the source view and stores them on the holder.
 */
public class HomeAdapter$OpenMarketViewHolder_ViewBinding implements Unbinder {
  private HomeAdapter.OpenMarketViewHolder target;

  public HomeAdapter$OpenMarketViewHolder_ViewBinding(HomeAdapter.OpenMarketViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws on a missing id or wrong view type; fields set by earlier lookups remain
    // on the holder.
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtDiscont = Utils.findRequiredViewAsType(source, R.id.txtDiscont, "field 'txtDiscont'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeAdapter.OpenMarketViewHolder target = this.target;
    // The target is cleared on the first unbind, so any later unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, bindCard on this holder would throw NullPointerException.
    target.imgLogo = null;
    target.txtTitle = null;
    target.txtDiscont = null;
  }
}
