/*
 * Fills the view fields of a ManageAddressListAdapter.ContactViewHolder from an inflated address
 * row: a progress bar, title and address texts, and edit and delete icons. The constructor finds
 * each view by id and required type. unbind releases the holder and nulls every field it set.
 */
package co.brivedex.multishoppingapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.multishoppingapp.mataco.R;

public class ManageAddressListAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  private ManageAddressListAdapter.ContactViewHolder target;

  public ManageAddressListAdapter$ContactViewHolder_ViewBinding(
      ManageAddressListAdapter.ContactViewHolder target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // The holder's title field is taken from txt_title. The other fields share their ids' names.
    target.title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'title'", TextView.class);
    target.txt_address = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txt_address'", TextView.class);
    target.img_delete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'img_delete'", ImageView.class);
    target.img_edit = Utils.findRequiredViewAsType(source, R.id.img_edit, "field 'img_edit'", ImageView.class);
  }

  @Override
  public void unbind() {
    ManageAddressListAdapter.ContactViewHolder target = this.target;
    // The check guarantees that unbind clears the fields at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.title = null;
    target.txt_address = null;
    target.img_delete = null;
    target.img_edit = null;
  }
}
