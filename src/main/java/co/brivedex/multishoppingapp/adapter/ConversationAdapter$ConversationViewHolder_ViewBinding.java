/*
 * Binding object for one ConversationViewHolder. It keeps the holder as target from construction
 * until unbind, and writes the looked-up views into the holder's package-visible fields.
 */
package co.brivedex.multishoppingapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.multishoppingapp.mataco.R;

/**
 * Fills the title, date, description and avatar fields by their ids on the row view. unbind clears
 * all four and drops the target, so calling it twice throws IllegalStateException.
 */
public class ConversationAdapter$ConversationViewHolder_ViewBinding implements Unbinder {
  private ConversationAdapter.ConversationViewHolder target;

  /**
   * Runs the lookups in field order, so a failure leaves the earlier fields already set on the
   * holder.
   */
  public ConversationAdapter$ConversationViewHolder_ViewBinding(ConversationAdapter.ConversationViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name goes into the error message when a lookup fails.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", TextView.class);
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'imgAvatar'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local before nulling it lets the four fields still be cleared.
    ConversationAdapter.ConversationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtDate = null;
    target.txtDesc = null;
    target.imgAvatar = null;
  }
}
