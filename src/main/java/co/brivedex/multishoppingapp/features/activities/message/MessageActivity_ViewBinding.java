/*
 * Attaches MessageActivity's toolbar title, refresh layout, list and empty label by id, routes the
 * toolbar_menu click to backPress, and reads the title and server-error strings from resources.
 * unbind clears the view fields and the back listener, and throws if run twice.
 */
package co.brivedex.multishoppingapp.features.activities.message;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.multishoppingapp.mataco.R;

/**
 * Binds MessageActivity's views, strings and back button; unbind reverses it.
 */
public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  /**
   * The toolbar_menu view, kept only so unbind can remove its click listener.
   */
  private View backView;

  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'txtTitle'", TextView.class);
    target.Refresh = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'Refresh'", SwipeRefreshLayout.class);
    target.rvMessages = Utils.findRequiredViewAsType(source, R.id.rvMessages, "field 'rvMessages'", RecyclerView.class);
    target.txtEmpty = Utils.findRequiredViewAsType(source, R.id.txtEmpty, "field 'txtEmpty'", TextView.class);
    // No field is bound for toolbar_menu; the lookup exists only for the click handler.
    view = Utils.findRequiredView(source, R.id.toolbar_menu, "method 'backPress'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPress();
      }
    });

    Resources res = source.getContext().getResources();
    target.strTitle = res.getString(R.string.messages);
    target.serverError = res.getString(R.string.serverErorr);
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    // target is nulled first, so a second call fails here rather than touching the cleared
    // backView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.Refresh = null;
    target.rvMessages = null;
    target.txtEmpty = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
