/*
 * Connects a CategoryLearnFragment to its inflated layout. The constructor looks up eight required
 * views and assigns them to the fragment's fields, then reads the article string for its title.
 * unbind clears those fields again. A second unbind throws, because target is cleared on the first
 * call.
 */
package co.brivedex.multishoppingapp.features.fragments.article.categoryArticle;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.multishoppingapp.mataco.R;

import com.wang.avi.AVLoadingIndicatorView;

public class CategoryLearnFragment_ViewBinding implements Unbinder {
  private CategoryLearnFragment target;

  /**
   * Each lookup fails with the quoted field description when its id is missing or its view has a
   * different type. Because of this, a layout that lacks, say, edtSearch fails here rather than
   * later in initViews.
   */
  public CategoryLearnFragment_ViewBinding(CategoryLearnFragment target, View source) {
    this.target = target;

    target.rvShops = Utils.findRequiredViewAsType(source, R.id.rvShops, "field 'rvShops'", RecyclerView.class);
    target.Loading = Utils.findRequiredViewAsType(source, R.id.Loading, "field 'Loading'", AVLoadingIndicatorView.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.empty_title1 = Utils.findRequiredViewAsType(source, R.id.empty_view_title1, "field 'empty_title1'", TextView.class);
    target.empty_title2 = Utils.findRequiredViewAsType(source, R.id.empty_view_title2, "field 'empty_title2'", TextView.class);
    target.empty_image = Utils.findRequiredViewAsType(source, R.id.empty_view_image, "field 'empty_image'", ImageView.class);
    target.Refresh = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'Refresh'", SwipeRefreshLayout.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // The string is read through the resources of the view's Context, so it follows that context's
    // configuration, such as its locale.
    target.strCategory = res.getString(R.string.article);
  }

  /**
   * Setting target to null before clearing the fields makes the null check reject any repeat call.
   * The cleared fields stop the fragment from holding the old view tree.
   */
  @Override
  public void unbind() {
    CategoryLearnFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvShops = null;
    target.Loading = null;
    target.edtSearch = null;
    target.empty_view = null;
    target.empty_title1 = null;
    target.empty_title2 = null;
    target.empty_image = null;
    target.Refresh = null;
  }
}
