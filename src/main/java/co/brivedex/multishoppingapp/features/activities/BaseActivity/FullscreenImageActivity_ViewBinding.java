/*
 * Finds the pager, counter and close view in the inflated layout, assigns them to the activity and
 * wires the close click; unbind nulls the fields and removes the listener.
 */
package co.brivedex.multishoppingapp.features.activities.BaseActivity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.multishoppingapp.mataco.R;

/**
 * Binds FullscreenImageActivity's pager, counter and close button; unbind reverses it.
 */
public class FullscreenImageActivity_ViewBinding implements Unbinder {
  private FullscreenImageActivity target;

  private View closeView;

  public FullscreenImageActivity_ViewBinding(final FullscreenImageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field from the message argument.
    target.vpImages = Utils.findRequiredViewAsType(source, R.id.vpImages, "field 'vpImages'", ViewPager.class);
    target.txtCounter = Utils.findRequiredViewAsType(source, R.id.txtCounter, "field 'txtCounter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgClose, "method 'close'");
    closeView = view;
    // The debouncing listener drops a click that arrives right after another, so close runs once
    // per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    FullscreenImageActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpImages = null;
    target.txtCounter = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
