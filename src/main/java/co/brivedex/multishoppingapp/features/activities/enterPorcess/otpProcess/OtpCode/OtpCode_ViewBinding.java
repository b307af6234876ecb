/*
 * Wires an OtpCode screen to its layout. The constructor looks up each view by id and stores it in
 * the target's fields. It also hooks the verify, resend and edit-phone clicks to the matching
 * target methods, and reads two error strings from resources. unbind undoes the view part and may
 * run only once, which is why the binder keeps the three clickable views.
 */
package co.brivedex.multishoppingapp.features.activities.enterPorcess.otpProcess.OtpCode;

import android.content.res.Resources;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.multishoppingapp.mataco.R;

/**
 * Binds OtpCode's views, strings and click handlers; unbind reverses it.
 */
public class OtpCode_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as already cleared.
   */
  private OtpCode target;

  private View verifyView;

  private View resendView;

  private View editPhoneView;

  public OtpCode_ViewBinding(final OtpCode target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view has another type.
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'txtPhone'", TextView.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edtCode, "field 'edtCode'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.btnVerify, "field 'btnVerify' and method 'verify'");
    target.btnVerify = Utils.castView(view, R.id.btnVerify, "field 'btnVerify'", AppCompatButton.class);
    verifyView = view;
    // Butterknife's debouncing listener drops repeat taps made before the first is handled, so a
    // quick double tap calls verify once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.verify();
      }
    });
    target.progressVerify = Utils.findRequiredViewAsType(source, R.id.progressVerify, "field 'progressVerify'", ProgressBar.class);
    target.txtTimer = Utils.findRequiredViewAsType(source, R.id.txtTimer, "field 'txtTimer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtResend, "field 'txtResend' and method 'resend'");
    target.txtResend = Utils.castView(view, R.id.txtResend, "field 'txtResend'", TextView.class);
    resendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resend();
      }
    });
    target.progressResend = Utils.findRequiredViewAsType(source, R.id.progressResend, "field 'progressResend'", ProgressBar.class);
    // editPhone gets no field, only a click handler, so only the view that carries the listener is
    // kept.
    view = Utils.findRequiredView(source, R.id.editPhone, "method 'editPhone'");
    editPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editPhone();
      }
    });

    // The strings are read once through the source view's context; unbind leaves them set since
    // they are not views.
    Resources res = source.getContext().getResources();
    target.codeError = res.getString(R.string.codeError);
    target.onErrorText = res.getString(R.string.onError);
  }

  @Override
  public void unbind() {
    OtpCode target = this.target;
    // A second unbind fails here instead of reaching the already-nulled listener views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPhone = null;
    target.edtCode = null;
    target.btnVerify = null;
    target.progressVerify = null;
    target.txtTimer = null;
    target.txtResend = null;
    target.progressResend = null;

    verifyView.setOnClickListener(null);
    verifyView = null;
    resendView.setOnClickListener(null);
    resendView = null;
    editPhoneView.setOnClickListener(null);
    editPhoneView = null;
  }
}
