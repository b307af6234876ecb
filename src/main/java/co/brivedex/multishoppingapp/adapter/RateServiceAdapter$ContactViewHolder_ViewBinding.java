/*
 * Finds the title text, price text and rating bar of a rating row in a given root view, stores
 * them in the holder, and sets the three fields back to null on the first unbind; a second unbind
 * throws.
 */
package co.brivedex.multishoppingapp.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.multishoppingapp.mataco.R;

public class RateServiceAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  private RateServiceAdapter.ContactViewHolder holder;

  public RateServiceAdapter$ContactViewHolder_ViewBinding(
      RateServiceAdapter.ContactViewHolder holder, View source) {
    this.holder = holder;

    // The holder field title is filled from the view with id txtTitle.
    holder.title = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'title'", TextView.class);
    holder.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
    holder.rateBar = Utils.findRequiredViewAsType(source, R.id.rateBar, "field 'rateBar'", AppCompatRatingBar.class);
  }

  @Override
  public void unbind() {
    RateServiceAdapter.ContactViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.title = null;
    holder.txtPrice = null;
    holder.rateBar = null;
  }
}
