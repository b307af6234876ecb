/*
 * Binds the market detail activity's views, click handlers and string resources from a view tree,
 * and undoes the binding on unbind. The constructor looks up each required view by id and writes
 * it into the activity's package-private fields. It connects the heart, back and search views to
 * their handler methods through debouncing listeners and reads five strings from resources. unbind
 * nulls the view fields and removes the three listeners. A second unbind call throws
 * IllegalStateException.
 */
package co.brivedex.multishoppingapp.features.activities.marketDetail.parentMarketDetail;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.multishoppingapp.Core.customViews.RtlViewPager;
import co.brivedex.multishoppingapp.mataco.R;

import com.google.android.material.tabs.TabLayout;

public class MarketDetailParentActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null on unbind, which marks the bindings as cleared.
   */
  private MarketDetailParentActivity target;

  /**
   * The clicked views are kept here so unbind can remove their listeners.
   */
  private View viewImgFav;

  private View viewImgBack;

  private View viewImgSearch;

  public MarketDetailParentActivity_ViewBinding(final MarketDetailParentActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the error raised when the id is missing or has the
    // wrong type.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'txtTitle'", TextView.class);
    target.txtFollow = Utils.findRequiredViewAsType(source, R.id.txtFollow, "field 'txtFollow'", TextView.class);
    target.txtBriefDesc = Utils.findRequiredViewAsType(source, R.id.txtBriefDesc, "field 'txtBriefDesc'", TextView.class);
    // Looked up as a plain View first, because the same view supplies both the imgFav field and
    // the click listener.
    view = Utils.findRequiredView(source, R.id.imgFav, "field 'imgFav' and method 'imgFav'");
    target.imgFav = Utils.castView(view, R.id.imgFav, "field 'imgFav'", ImageView.class);
    viewImgFav = view;
    // The debouncing listener drops clicks that come before it re-enables itself, so a quick
    // double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgFav();
      }
    });
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.imgBg, "field 'imgBg'", ImageView.class);
    target.layoutDesc = Utils.findRequiredViewAsType(source, R.id.layoutDesc, "field 'layoutDesc'", ConstraintLayout.class);
    target.imgBackground = Utils.findRequiredViewAsType(source, R.id.imgBackground, "field 'imgBackground'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_menu, "field 'imgBack' and method 'onbackClick'");
    target.imgBack = Utils.castView(view, R.id.toolbar_menu, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onbackClick();
      }
    });
    target.vpMarketDetail = Utils.findRequiredViewAsType(source, R.id.vpMarketDetail, "field 'vpMarketDetail'", RtlViewPager.class);
    target.tabMarketDetail = Utils.findRequiredViewAsType(source, R.id.tabMarketDetail, "field 'tabMarketDetail'", TabLayout.class);
    target.progressBarSubmit = Utils.findRequiredViewAsType(source, R.id.progressBarSubmit, "field 'progressBarSubmit'", ProgressBar.class);
    // The search view has no field, only a click handler.
    view = Utils.findRequiredView(source, R.id.imgSearch, "method 'imgSearch'");
    viewImgSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgSearch();
      }
    });
    // The strings come from the source view's context resources, and unbind does not clear them.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.strMoreInfo = res.getString(R.string.moreInfo);
    target.strProduct = res.getString(R.string.itemProductTitleTab);
    target.strComment = res.getString(R.string.comments);
    target.strTitle = res.getString(R.string.subCategoryTitle);
    target.strFollow = res.getString(R.string.follower);
  }

  @Override
  public void unbind() {
    MarketDetailParentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call fails at the check above.
    this.target = null;

    target.txtTitle = null;
    target.txtFollow = null;
    target.txtBriefDesc = null;
    target.imgFav = null;
    target.imgBg = null;
    target.layoutDesc = null;
    target.imgBackground = null;
    target.imgBack = null;
    target.vpMarketDetail = null;
    target.tabMarketDetail = null;
    target.progressBarSubmit = null;

    // Removing the listeners drops their references to the activity.
    viewImgFav.setOnClickListener(null);
    viewImgFav = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewImgSearch.setOnClickListener(null);
    viewImgSearch = null;
  }
}
