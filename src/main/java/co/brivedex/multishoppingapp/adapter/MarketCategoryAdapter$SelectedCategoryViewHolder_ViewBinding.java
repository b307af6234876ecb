/*
 * ButterKnife binding for MarketCategoryAdapter's SelectedCategoryViewHolder. The holder is kept
 * as target while its logo and title views stay assigned; unbind releases both once.
 */
package co.brivedex.multishoppingapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.multishoppingapp.mataco.R;

/**
 * Fills logo and title by id. Either lookup throws if the id is absent or the view is of another
 * type.
 */
public class MarketCategoryAdapter$SelectedCategoryViewHolder_ViewBinding implements Unbinder {
  private MarketCategoryAdapter.SelectedCategoryViewHolder target;

  /**
   * The logo lookup runs before the title lookup, so a title failure still leaves imgLogo set.
   */
  public MarketCategoryAdapter$SelectedCategoryViewHolder_ViewBinding(
      MarketCategoryAdapter.SelectedCategoryViewHolder target, View source) {
    this.target = target;

    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MarketCategoryAdapter.SelectedCategoryViewHolder target = this.target;
    // A second unbind throws. The first clears both view fields from the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the holder's imgLogo and txtTitle read as null.
    target.imgLogo = null;
    target.txtTitle = null;
  }
}
