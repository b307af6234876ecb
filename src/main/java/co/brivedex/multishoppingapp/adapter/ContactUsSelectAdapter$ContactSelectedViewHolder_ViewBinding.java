/*
 * Binds the picked-row holder's title to the row's TextView with id text, and releases it on
 * unbind so the holder no longer references the view.
 */
package co.brivedex.multishoppingapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.multishoppingapp.mataco.R;

public class ContactUsSelectAdapter$ContactSelectedViewHolder_ViewBinding implements Unbinder {
  private ContactUsSelectAdapter.ContactSelectedViewHolder target;

  public ContactUsSelectAdapter$ContactSelectedViewHolder_ViewBinding(
      ContactUsSelectAdapter.ContactSelectedViewHolder target, View source) {
    this.target = target;

    // Throws if the source has no view with that id, or if that view is not a TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.text, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    ContactUsSelectAdapter.ContactSelectedViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
