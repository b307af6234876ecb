/*
 * Binds MainActivity's toolbar views and string resources from the inflated layout and clears them
 * again on unbind. The back icon and search icon each get a debounced listener calling onbackClick
 * and imgSearch. Both views are kept so unbind can detach those listeners, and the strings are
 * read once from the source view's resources.
 */
package co.brivedex.multishoppingapp.features.activities.mainActivity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import co.brivedex.multishoppingapp.mataco.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View imgBackView;

  private View imgSearchView;

  public MainActivity_ViewBinding(final MainActivity activity, View source) {
    this.target = activity;

    View view;
    // The back icon is both a field and a click target, so it is looked up once and then cast; a
    // missing id or a wrong view type throws here.
    view = Utils.findRequiredView(source, R.id.toolbar_menu, "field 'imgBack' and method 'onbackClick'");
    activity.imgBack = Utils.castView(view, R.id.toolbar_menu, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onbackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgSearch, "field 'imgSearch' and method 'imgSearch'");
    activity.imgSearch = Utils.castView(view, R.id.imgSearch, "field 'imgSearch'", ImageView.class);
    imgSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.imgSearch();
      }
    });
    activity.txtToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'txtToolbar'", TextView.class);
    // toolbarLayout is only needed as a plain View, so no cast is made.
    activity.toolbarLayout = Utils.findRequiredView(source, R.id.include, "field 'toolbarLayout'");

    // strNoHeader and strBasket must match the titles passed to setToolbarTitle for the toolbar to
    // hide.
    Context context = source.getContext();
    Resources res = context.getResources();
    activity.double_backpress = res.getString(R.string.double_backpres);
    activity.strAppName = res.getString(R.string.app_name);
    activity.strNoHeader = res.getString(R.string.noHeader);
    activity.strBasket = res.getString(R.string.basket);
    activity.strShopCategory = res.getString(R.string.category);
    activity.strServicesCategory = res.getString(R.string.tab3);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.imgSearch = null;
    target.txtToolbar = null;
    target.toolbarLayout = null;

    // Removing the listeners drops their captured reference to the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
  }
}
