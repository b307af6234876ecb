/*
 * Binds InviteActivity's views, click handlers and strings from the inflated layout, and clears
 * the view and listener parts again on unbind. The constructor looks up each required view by id
 * and stores it on the activity. It wires txtShare and the toolbar menu to debounced listeners
 * that call txtShare and backPress. unbind may run only once.
 */
package co.brivedex.multishoppingapp.features.activities.inviteFriend;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import co.brivedex.multishoppingapp.Core.customViews.Typewriter;
import co.brivedex.multishoppingapp.mataco.R;

public class InviteActivity_ViewBinding implements Unbinder {
  private InviteActivity target;

  private View shareView;

  private View menuView;

  public InviteActivity_ViewBinding(final InviteActivity activity, View source) {
    this.target = activity;

    View view;
    // findRequiredViewAsType throws if the id is missing or has another view type, so a layout
    // change fails here rather than as a later null.
    activity.Refresh = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'Refresh'", SwipeRefreshLayout.class);
    activity.txtTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtShare, "field 'txtShare' and method 'txtShare'");
    activity.txtShare = Utils.castView(view, R.id.txtShare, "field 'txtShare'", TextView.class);
    // Kept so unbind can detach this listener later.
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.txtShare();
      }
    });
    activity.edtCode = Utils.findRequiredViewAsType(source, R.id.edtCode, "field 'edtCode'", Typewriter.class);
    view = Utils.findRequiredView(source, R.id.toolbar_menu, "method 'backPress'");
    menuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.backPress();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // The strings are read once, from the resources of the source view's context.
    activity.strInviteTitle = res.getString(R.string.invite);
    activity.strCodeInvite = res.getString(R.string.codeInvite);
  }

  @Override
  public void unbind() {
    InviteActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Refresh = null;
    target.txtTitle = null;
    target.txtShare = null;
    target.edtCode = null;

    // Removing the listeners drops their captured reference to the activity.
    shareView.setOnClickListener(null);
    shareView = null;
    menuView.setOnClickListener(null);
    menuView = null;
  }
}
