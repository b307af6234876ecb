/*
 * Connects a WalletActivity to its inflated layout. The constructor finds each required view in
 * source and stores it in the activity's fields. It sets debounced click listeners that call
 * backPress and add, and reads the wallet title string. unbind reverses this by clearing the
 * fields and removing both listeners. It may run only once per binding.
 */
package co.brivedex.multishoppingapp.features.activities.wallet;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.multishoppingapp.mataco.R;

public class WalletActivity_ViewBinding implements Unbinder {
  private WalletActivity target;

  private View backView;

  private View addWalletView;

  /**
   * findRequiredView and findRequiredViewAsType fail with the quoted field or method description
   * when an id is missing or has the wrong type. Each clickable view is kept in a field so that
   * unbind can remove its listener.
   */
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.empty_title1 = Utils.findRequiredViewAsType(source, R.id.empty_view_title1, "field 'empty_title1'", TextView.class);
    target.empty_image = Utils.findRequiredViewAsType(source, R.id.empty_view_image, "field 'empty_image'", ImageView.class);
    target.rvTransaction = Utils.findRequiredViewAsType(source, R.id.rvTransaction, "field 'rvTransaction'", RecyclerView.class);
    target.Refresh = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'Refresh'", SwipeRefreshLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtMoney = Utils.findRequiredViewAsType(source, R.id.txtMoney, "field 'txtMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'backPress'");
    backView = view;
    // A debouncing listener drops clicks that arrive in rapid succession, so a double tap doesn't
    // run backPress twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backPress();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutAddWallet, "method 'add'");
    addWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.add();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    target.strTitle = res.getString(R.string.wallet);
  }

  /**
   * target is cleared first, so a second call throws instead of clearing fields twice. The
   * listeners are set to null so the views no longer hold the activity.
   */
  @Override
  public void unbind() {
    WalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.empty_view = null;
    target.empty_title1 = null;
    target.empty_image = null;
    target.rvTransaction = null;
    target.Refresh = null;
    target.txtTitle = null;
    target.txtMoney = null;

    backView.setOnClickListener(null);
    backView = null;
    addWalletView.setOnClickListener(null);
    addWalletView = null;
  }
}
