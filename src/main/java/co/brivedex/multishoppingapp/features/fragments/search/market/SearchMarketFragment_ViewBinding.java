/*
 * Binds the search list and the three empty-state views of SearchMarketFragment to its fields, and
 * reads one string at bind time. unbind nulls the view fields, which lets showEmptyState detect a
 * detached layout.
 */
package co.brivedex.multishoppingapp.features.fragments.search.market;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.multishoppingapp.mataco.R;

public class SearchMarketFragment_ViewBinding implements Unbinder {
  private SearchMarketFragment target;

  public SearchMarketFragment_ViewBinding(SearchMarketFragment target, View source) {
    this.target = target;

    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rvSearch, "field 'rvSearch'", RecyclerView.class);
    // empty_view needs no cast, because the fragment only changes its visibility.
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.empty_image = Utils.findRequiredViewAsType(source, R.id.empty_view_image, "field 'empty_image'", ImageView.class);
    target.empty_title1 = Utils.findRequiredViewAsType(source, R.id.empty_view_title1, "field 'empty_title1'", TextView.class);

    target.strNoHeader = source.getContext().getResources().getString(R.string.noHeader);
  }

  @Override
  public void unbind() {
    SearchMarketFragment target = this.target;
    // A second unbind fails here, and strNoHeader is left set.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSearch = null;
    target.empty_view = null;
    target.empty_image = null;
    target.empty_title1 = null;
  }
}
