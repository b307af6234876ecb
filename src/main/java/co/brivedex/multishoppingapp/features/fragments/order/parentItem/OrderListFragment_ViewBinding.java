/*
 * Binds an OrderListFragment's view fields to views found by id under a root view, and clears them
 * again on unbind.
 */
package co.brivedex.multishoppingapp.features.fragments.order.parentItem;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.multishoppingapp.mataco.R;

import com.wang.avi.AVLoadingIndicatorView;

public class OrderListFragment_ViewBinding implements Unbinder {
  private OrderListFragment target;

  /**
   * Each lookup is a required one. A layout that lacks any of these ids, or holds a view of
   * another type, fails here with a message naming the field rather than leaving that field null.
   */
  public OrderListFragment_ViewBinding(OrderListFragment target, View source) {
    this.target = target;

    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rvOrder, "field 'rvOrder'", RecyclerView.class);
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.empty_title1 = Utils.findRequiredViewAsType(source, R.id.empty_view_title1, "field 'empty_title1'", TextView.class);
    target.empty_image = Utils.findRequiredViewAsType(source, R.id.empty_view_image, "field 'empty_image'", ImageView.class);
    target.Loading = Utils.findRequiredViewAsType(source, R.id.Loadingeex, "field 'Loading'", AVLoadingIndicatorView.class);
    target.layoutParent = Utils.findRequiredViewAsType(source, R.id.layoutParent, "field 'layoutParent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OrderListFragment target = this.target;
    // target doubles as the bound flag, so a second unbind throws. Nulling the fields drops the
    // fragment's references to the old view tree.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOrder = null;
    target.empty_view = null;
    target.empty_title1 = null;
    target.empty_image = null;
    target.Loading = null;
    target.layoutParent = null;
  }
}
