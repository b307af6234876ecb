/*
 * Wires ContactUsActivity's layout. It finds each bound view by id and assigns it, hooks the
 * support number, send button and toolbar menu to their click methods through debouncing
 * listeners, and reads three strings from resources once. unbind nulls the fields and detaches
 * each listener, using the clicked views it kept in its own fields so it can still reach them
 * after the activity's fields are cleared.
 */
package co.brivedex.multishoppingapp.features.activities.contactUs;

import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.multishoppingapp.mataco.R;

/**
 * Binds ContactUsActivity's views, strings and click handlers; unbind reverses it.
 */
public class ContactUsActivity_ViewBinding implements Unbinder {
  private ContactUsActivity target;

  private View supportNumberView;

  private View sendView;

  private View backView;

  public ContactUsActivity_ViewBinding(final ContactUsActivity target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'txtTitle'", TextView.class);
    // One lookup serves both the field and the click, so the error message names both in case the
    // id is missing.
    view = Utils.findRequiredView(source, R.id.txtSupportNumber, "field 'txtSupportNumber' and method 'callSupport'");
    // castView checks that the found view is a TextView before the assignment.
    target.txtSupportNumber = Utils.castView(view, R.id.txtSupportNumber, "field 'txtSupportNumber'", TextView.class);
    supportNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callSupport();
      }
    });
    target.rvSubjects = Utils.findRequiredViewAsType(source, R.id.rvSubjects, "field 'rvSubjects'", RecyclerView.class);
    target.edtMessage = Utils.findRequiredViewAsType(source, R.id.edtMessage, "field 'edtMessage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSend, "field 'btnSend' and method 'send'");
    // The field is a plain View, so no cast is needed.
    target.btnSend = view;
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.send();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // The toolbar menu has only a click method and no field, so it is kept only in backView.
    view = Utils.findRequiredView(source, R.id.toolbar_menu, "method 'backPress'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPress();
      }
    });

    // Strings are read once, at bind time, from the source view's context.
    Resources res = source.getContext().getResources();
    target.strTitle = res.getString(R.string.contactUs);
    target.enterParam = res.getString(R.string.enter_params);
    target.serverError = res.getString(R.string.serverErorr);
  }

  @Override
  public void unbind() {
    ContactUsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a second unbind hits the check above and throws.
    this.target = null;

    target.txtTitle = null;
    target.txtSupportNumber = null;
    target.rvSubjects = null;
    target.edtMessage = null;
    target.btnSend = null;
    target.progressBar = null;

    // Removing the listeners stops the views from holding the activity through the captured
    // target.
    supportNumberView.setOnClickListener(null);
    supportNumberView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
