/*
 * Binds the plain-row holder's title to the row's TextView with id text, and on unbind drops that
 * reference along with the holder itself.
 */
package co.brivedex.multishoppingapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.multishoppingapp.mataco.R;

public class ContactUsSelectAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  private ContactUsSelectAdapter.ContactViewHolder target;

  public ContactUsSelectAdapter$ContactViewHolder_ViewBinding(
      ContactUsSelectAdapter.ContactViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.text, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    ContactUsSelectAdapter.ContactViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field means a second unbind call hits the check above and throws.
    this.target = null;

    target.title = null;
  }
}
