package co.brivedex.multishoppingapp.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.multishoppingapp.mataco.R;

/**
 * Fills imgLogo from R.id.imgLogo. unbind clears it and drops the target, so a second call throws
 * IllegalStateException.
 */
public class GalleryListAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  private GalleryListAdapter.ContactViewHolder target;

  public GalleryListAdapter$ContactViewHolder_ViewBinding(
      GalleryListAdapter.ContactViewHolder target, View source) {
    this.target = target;

    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    GalleryListAdapter.ContactViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLogo = null;
  }
}
