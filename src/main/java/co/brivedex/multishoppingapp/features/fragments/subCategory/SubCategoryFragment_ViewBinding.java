/*
 * Connects SubCategoryFragment to its inflated layout. The constructor looks up each view by id
 * into the fragment's fields, wires the map, sort and filter buttons to cvLocation, sortBy and
 * filterCategory, and reads six strings from resources. unbind clears the view fields and click
 * listeners, so the fragment must not touch those views afterwards.
 */
package co.brivedex.multishoppingapp.features.fragments.subCategory;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.multishoppingapp.mataco.R;

import com.glide.slider.library.SliderLayout;

public class SubCategoryFragment_ViewBinding implements Unbinder {
  private SubCategoryFragment target;

  private View viewMap;

  private View viewSort;

  private View viewFilter;

  public SubCategoryFragment_ViewBinding(final SubCategoryFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field when the id is missing from
    // the layout, so a layout change fails here, at bind time.
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.empty_title1 = Utils.findRequiredViewAsType(source, R.id.empty_view_title1, "field 'empty_title1'", TextView.class);
    target.empty_image = Utils.findRequiredViewAsType(source, R.id.empty_view_image, "field 'empty_image'", ImageView.class);
    target.slider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'slider'", SliderLayout.class);
    target.rvSubCategory = Utils.findRequiredViewAsType(source, R.id.rvSubCategory, "field 'rvSubCategory'", RecyclerView.class);
    target.layoutSlider = Utils.findRequiredViewAsType(source, R.id.layoutSlider, "field 'layoutSlider'", LinearLayout.class);
    target.loading = Utils.findRequiredView(source, R.id.progressBar, "field 'loading'");
    view = Utils.findRequiredView(source, R.id.txtMap, "method 'cvLocation'");
    viewMap = view;
    // The debouncing listener drops clicks that arrive before the next main-thread pass, so a
    // double tap calls the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cvLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtSort, "method 'sortBy'");
    viewSort = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sortBy();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtFilter, "method 'filterCategory'");
    viewFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filterCategory();
      }
    });

    // The strings are read once, from the layout's context, and stay set after unbind.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.strAlpha = res.getString(R.string.filterByAlpha);
    target.strLocation = res.getString(R.string.filterByLocation);
    target.strSort = res.getString(R.string.sort);
    target.strCategory = res.getString(R.string.categoryFilter);
    target.strSubCategoryTitle = res.getString(R.string.subCategoryTitle);
    target.strTitle = res.getString(R.string.tab3);
  }

  @Override
  public void unbind() {
    SubCategoryFragment target = this.target;
    // target is cleared first, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.empty_view = null;
    target.empty_title1 = null;
    target.empty_image = null;
    target.slider = null;
    target.rvSubCategory = null;
    target.layoutSlider = null;
    target.loading = null;

    // Removing the listeners stops the released views from holding the fragment.
    viewMap.setOnClickListener(null);
    viewMap = null;
    viewSort.setOnClickListener(null);
    viewSort = null;
    viewFilter.setOnClickListener(null);
    viewFilter = null;
  }
}
