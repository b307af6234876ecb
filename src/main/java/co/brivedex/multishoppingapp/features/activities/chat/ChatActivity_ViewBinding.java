/*
 * Binds ChatActivity's layout views, its two click handlers and the chat title string to its
 * fields, and clears them again in unbind. Views that are also click targets are kept in fields of
 * their own, so unbind can detach their listeners.
 */
package co.brivedex.multishoppingapp.features.activities.chat;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.multishoppingapp.mataco.R;

import com.wang.avi.AVLoadingIndicatorView;

public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  private View imgSendView;

  private View toolbarMenuView;

  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the text argument names the
    // field in that error.
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.empty_title1 = Utils.findRequiredViewAsType(source, R.id.empty_view_title1, "field 'empty_title1'", TextView.class);
    target.empty_image = Utils.findRequiredViewAsType(source, R.id.empty_view_image, "field 'empty_image'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'txtTitle'", TextView.class);
    target.rvChat = Utils.findRequiredViewAsType(source, R.id.reyclerview_message_list, "field 'rvChat'", RecyclerView.class);
    // img_send is both a bound field and a click target, so its view is kept in imgSendView for
    // unbind() to detach the listener.
    view = Utils.findRequiredView(source, R.id.img_send, "field 'imgSend' and method 'img_send'");
    target.imgSend = Utils.castView(view, R.id.img_send, "field 'imgSend'", ImageView.class);
    imgSendView = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled, so a rapid double tap calls img_send once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.img_send();
      }
    });
    target.edtChatbox = Utils.findRequiredViewAsType(source, R.id.edt_chatbox, "field 'edtChatbox'", EditText.class);
    target.LoadingChat = Utils.findRequiredViewAsType(source, R.id.LoadingChat, "field 'LoadingChat'", AVLoadingIndicatorView.class);
    target.LoadingView = Utils.findRequiredViewAsType(source, R.id.LoadingView, "field 'LoadingView'", AVLoadingIndicatorView.class);
    // toolbar_menu has no field; it is looked up only to attach the back handler.
    view = Utils.findRequiredView(source, R.id.toolbar_menu, "method 'onBackPress'");
    toolbarMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPress();
      }
    });
    Context context = source.getContext();
    // titleChat is read once from resources at bind time.
    target.titleChat = context.getResources().getString(R.string.chatSupport);
  }

  @Override
  public void unbind() {
    ChatActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.empty_view = null;
    target.empty_title1 = null;
    target.empty_image = null;
    target.txtTitle = null;
    target.rvChat = null;
    target.imgSend = null;
    target.edtChatbox = null;
    target.LoadingChat = null;
    target.LoadingView = null;

    // Detaches the click listeners so the views no longer call into the activity.
    imgSendView.setOnClickListener(null);
    imgSendView = null;
    toolbarMenuView.setOnClickListener(null);
    toolbarMenuView = null;
  }
}
