/*
 * Wires LoginActivity's layout. It assigns the phone field, send button and progress bar, hooks
 * the button to sendCode through a debouncing listener and reads two error strings from resources.
 * unbind reverses this once and throws if called again.
 */
package co.brivedex.multishoppingapp.features.activities.enterPorcess.login;

import android.content.res.Resources;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.multishoppingapp.mataco.R;

/**
 * Binds LoginActivity's views, strings and the send button; unbind reverses it.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View sendCodeView;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'edtPhone'", AppCompatEditText.class);
    // The send button is both a field and a click target, so one lookup covers both, and the error
    // message names each.
    view = Utils.findRequiredView(source, R.id.btnSendCode, "field 'btnSendCode' and method 'sendCode'");
    target.btnSendCode = Utils.castView(view, R.id.btnSendCode, "field 'btnSendCode'", AppCompatButton.class);
    sendCodeView = view;
    // Debouncing ignores a tap that follows another too closely, so a double tap sends a single
    // code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendCode();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);

    Resources res = source.getContext().getResources();
    target.phoneError = res.getString(R.string.phoneError);
    target.onErrorText = res.getString(R.string.onError);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtPhone = null;
    target.btnSendCode = null;
    target.progressBar = null;

    // The listener captured target, so removing it stops the button from keeping the activity
    // reachable.
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
  }
}
