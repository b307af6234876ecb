/*
 * Works as a pair with ProductCategoryAdapter.CategoryViewHolder, whose constructor creates it
 * through ButterKnife.bind. The holder's view fields are usable only between that construction and
 * unbind.
 */
package co.brivedex.multishoppingapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.multishoppingapp.mataco.R;

/**
 * Fills the category holder's title and imgLogo fields from source and clears them again on
 * unbind.
 */
public class ProductCategoryAdapter$CategoryViewHolder_ViewBinding implements Unbinder {
  private ProductCategoryAdapter.CategoryViewHolder holder;

  public ProductCategoryAdapter$CategoryViewHolder_ViewBinding(
      ProductCategoryAdapter.CategoryViewHolder holder, View source) {
    this.holder = holder;

    // Each lookup throws if the id is missing from source or the view is not of the stated type.
    // The quoted text names the field in that error.
    holder.title = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'title'", TextView.class);
    holder.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
  }

  /**
   * A second call throws IllegalStateException. Both fields are set to null so the views can be
   * released.
   */
  @Override
  public void unbind() {
    // The local copy lets the holder's fields be cleared after the instance reference is dropped.
    ProductCategoryAdapter.CategoryViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.title = null;
    holder.imgLogo = null;
  }
}
