/*
 * Connects the registration activity to its layout. The constructor finds each view in the given
 * root, stores it in the activity's fields, and attaches a text watcher and click listeners that
 * forward to activity methods. It also reads colors and strings from resources once. unbind
 * reverses this: it nulls the view fields and detaches every listener. It may run only once, and a
 * second call throws IllegalStateException.
 */
package co.brivedex.multishoppingapp.features.activities.enterPorcess.otpProcess.OtpCodeWithRegister;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.multishoppingapp.mataco.R;

public class OtpCodeWithRegister_ViewBinding implements Unbinder {
  private OtpCodeWithRegister target;

  /**
   * Views that carry listeners are kept here so unbind can detach them without looking them up
   * again.
   */
  private View nameFamilyTextView;

  private TextWatcher nameFamilyTextWatcher;

  private View submitView;

  private View stateView;

  private View cityView;

  private View zoneView;

  private View userGroupView;

  private View editPhoneView;

  public OtpCodeWithRegister_ViewBinding(OtpCodeWithRegister target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the layout has no view with this id. The quoted text names the
    // field in that error.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.nameFamilyText, "field 'nameFamilyText' and method 'handleTextChange'");
    target.nameFamilyText = Utils.castView(view, R.id.nameFamilyText, "field 'nameFamilyText'", AppCompatEditText.class);
    nameFamilyTextView = view;
    // Only onTextChanged does any work. It forwards the new text, so every keystroke in the name
    // field calls handleTextChange.
    nameFamilyTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.handleTextChange(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(nameFamilyTextWatcher);
    target.regentCodeText = Utils.findRequiredViewAsType(source, R.id.regentCodeText, "field 'regentCodeText'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'submit'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", AppCompatButton.class);
    submitView = view;
    // A debouncing listener drops a second click that arrives before the first one finishes, so a
    // fast double tap runs submit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.progressBarSubmit = Utils.findRequiredViewAsType(source, R.id.progressBarSubmit, "field 'progressBarSubmit'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.txtLoginState, "field 'txtLoginState' and method 'state'");
    target.txtLoginState = Utils.castView(view, R.id.txtLoginState, "field 'txtLoginState'", TextView.class);
    stateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.state();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtLoginCity, "field 'txtLoginCity' and method 'city'");
    target.txtLoginCity = Utils.castView(view, R.id.txtLoginCity, "field 'txtLoginCity'", TextView.class);
    cityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.city();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtLoginZone, "field 'txtLoginZone' and method 'zone'");
    target.txtLoginZone = Utils.castView(view, R.id.txtLoginZone, "field 'txtLoginZone'", TextView.class);
    zoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zone();
      }
    });
    // These four views are bound as fields only, with no listeners. The group sheet opens from
    // usergropLayout, not from this text view.
    target.txtLoginUserGroup = Utils.findRequiredViewAsType(source, R.id.txtLoginUserGroup, "field 'txtLoginUserGroup'", TextView.class);
    target.ZoneTitle = Utils.findRequiredViewAsType(source, R.id.ZoneTitle, "field 'ZoneTitle'", TextView.class);
    target.usergropTitle = Utils.findRequiredViewAsType(source, R.id.usergropTitle, "field 'usergropTitle'", TextView.class);
    target.zoneLayout = Utils.findRequiredViewAsType(source, R.id.zoneLayout, "field 'zoneLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.usergropLayout, "field 'usergropLayout' and method 'userGroup'");
    target.usergropLayout = Utils.castView(view, R.id.usergropLayout, "field 'usergropLayout'", LinearLayout.class);
    userGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userGroup();
      }
    });
    // editPhone gets no field; only its listener is attached, and the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.editPhone, "method 'onBackPressed'");
    editPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });

    // Colors and strings are resolved once here. A later theme or locale change does not update
    // these fields until the next bind.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.yellowColor = ContextCompat.getColor(context, R.color.colorAccent);
    target.whiteColor = ContextCompat.getColor(context, R.color.white);
    target.hintColor = ContextCompat.getColor(context, R.color.rippleColorSplashButton);
    target.onErrorText = res.getString(R.string.onError);
    target.nameFamilyError = res.getString(R.string.nameFamilyError);
    target.userGroupError = res.getString(R.string.userGroupError);
    target.StateError = res.getString(R.string.StateError);
    target.CityError = res.getString(R.string.CityError);
  }

  @Override
  public void unbind() {
    OtpCodeWithRegister target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled first, so any later call hits the guard above.
    this.target = null;

    target.scrollView = null;
    target.nameFamilyText = null;
    target.regentCodeText = null;
    target.submit = null;
    target.progressBarSubmit = null;
    target.txtLoginState = null;
    target.txtLoginCity = null;
    target.txtLoginZone = null;
    target.txtLoginUserGroup = null;
    target.ZoneTitle = null;
    target.usergropTitle = null;
    target.zoneLayout = null;
    target.usergropLayout = null;

    ((TextView) nameFamilyTextView).removeTextChangedListener(nameFamilyTextWatcher);
    // The watcher is removed from the text view before its reference is dropped, so later edits no
    // longer call handleTextChange.
    nameFamilyTextWatcher = null;
    nameFamilyTextView = null;
    // Clearing each click listener drops the listener's reference to the activity along with the
    // stored view.
    submitView.setOnClickListener(null);
    submitView = null;
    stateView.setOnClickListener(null);
    stateView = null;
    cityView.setOnClickListener(null);
    cityView = null;
    zoneView.setOnClickListener(null);
    zoneView = null;
    userGroupView.setOnClickListener(null);
    userGroupView = null;
    editPhoneView.setOnClickListener(null);
    editPhoneView = null;
  }
}
