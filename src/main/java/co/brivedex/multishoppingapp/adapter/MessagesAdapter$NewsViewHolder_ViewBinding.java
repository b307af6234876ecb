/*
 * Connects a MessagesAdapter.NewsViewHolder to the four views of one message row and releases them
 * again. The constructor finds the image, title, description and date views by id inside the
 * source view and stores each in the matching holder field. unbind nulls those fields and the
 * target, and a second call throws because the target is already gone.
 */
package co.brivedex.multishoppingapp.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.multishoppingapp.mataco.R;

public class MessagesAdapter$NewsViewHolder_ViewBinding implements Unbinder {
  private MessagesAdapter.NewsViewHolder target;

  public MessagesAdapter$NewsViewHolder_ViewBinding(MessagesAdapter.NewsViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when no view has that id or the view is of another type, and
    // names the field in its message.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", AppCompatImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", AppCompatTextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MessagesAdapter.NewsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.title = null;
    target.description = null;
    target.date = null;
  }
}
