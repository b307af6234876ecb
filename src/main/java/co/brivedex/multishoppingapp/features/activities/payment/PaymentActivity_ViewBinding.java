/*
 * Binds PaymentActivity to its inflated layout. The constructor looks up each required view by id,
 * stores it in the activity's field, attaches click handlers that call activity methods, and
 * copies string resources into the activity's string fields. The click-bound views are also kept
 * in this object's own fields so that unbind can detach their listeners later. Construction must
 * come before any use of those activity fields, and unbind undoes the view half of the work
 * exactly once.
 */
package co.brivedex.multishoppingapp.features.activities.payment;

import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.multishoppingapp.mataco.R;

public class PaymentActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null here means the bindings were already
   * released.
   */
  private PaymentActivity target;

  /**
   * Each of these seven fields keeps a view whose click listener was set, so unbind can remove
   * that listener. Four of them (toolbar menu, add-new-address text, add-credit layout and time
   * layout) have no activity field, so this is the only reference held to them.
   */
  private View viewImgShow;

  private View viewLayoutPayment;

  private View viewAddressLayout;

  private View viewTimeLayout;

  private View viewToolbarMenu;

  private View viewTxtAddNewAddress;

  private View viewLayoutAddCredit;

  /**
   * source is the root view that is searched. findRequiredView and findRequiredViewAsType throw if
   * an id is absent, and the typed form also throws if the view has another class; the quoted
   * description names the field or method in that error.
   */
  public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
    this.target = target;

    View view;
    target.layoutParent = Utils.findRequiredViewAsType(source, R.id.layoutParent, "field 'layoutParent'", ConstraintLayout.class);
    target.txtWalletPrice = Utils.findRequiredViewAsType(source, R.id.txtWalletPrice, "field 'txtWalletPrice'", TextView.class);
    // imgShow is both a field and a click target, so the view is found once untyped, then cast for
    // the field and kept for its listener.
    view = Utils.findRequiredView(source, R.id.imgShow, "field 'imgShow' and method 'showAddressList'");
    target.imgShow = Utils.castView(view, R.id.imgShow, "field 'imgShow'", ImageView.class);
    viewImgShow = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's posted
    // reset has run, so a fast double tap calls showAddressList once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showAddressList();
      }
    });
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    target.layoutAddress = Utils.findRequiredViewAsType(source, R.id.layoutAddress, "field 'layoutAddress'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.layoutPayment, "field 'layoutPayment' and method 'credit'");
    target.layoutPayment = Utils.castView(view, R.id.layoutPayment, "field 'layoutPayment'", RelativeLayout.class);
    viewLayoutPayment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.credit();
      }
    });
    target.txtTitlePaymentType = Utils.findRequiredViewAsType(source, R.id.txtTitlePaymentType, "field 'txtTitlePaymentType'", TextView.class);
    // The txtPaymentDesc field is filled from the view with id txtTitlePaymentDesc, and txtTitle
    // below is filled from toolbar_title; the field names and id names differ here.
    target.txtPaymentDesc = Utils.findRequiredViewAsType(source, R.id.txtTitlePaymentDesc, "field 'txtPaymentDesc'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'txtTitle'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
    target.txtPercent = Utils.findRequiredViewAsType(source, R.id.txtPercent, "field 'txtPercent'", TextView.class);
    target.txtTotalPrice = Utils.findRequiredViewAsType(source, R.id.txtTotalPrice, "field 'txtTotalPrice'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.edtDec = Utils.findRequiredViewAsType(source, R.id.edtDec, "field 'edtDec'", EditText.class);
    target.txtPost = Utils.findRequiredViewAsType(source, R.id.txtPost, "field 'txtPost'", TextView.class);
    target.layoutPostPrice = Utils.findRequiredViewAsType(source, R.id.layoutPostPrice, "field 'layoutPostPrice'", LinearLayout.class);
    target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rvAddress, "field 'rvAddress'", RecyclerView.class);
    // addressLayout also calls showAddressList, so tapping either it or imgShow reaches the same
    // handler.
    view = Utils.findRequiredView(source, R.id.addressLayout, "field 'addressLayout' and method 'showAddressList'");
    target.addressLayout = Utils.castView(view, R.id.addressLayout, "field 'addressLayout'", ConstraintLayout.class);
    viewAddressLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showAddressList();
      }
    });
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    target.txtTimeDesc = Utils.findRequiredViewAsType(source, R.id.txtTimeDesc, "field 'txtTimeDesc'", TextView.class);
    // From here on the views are click targets only; the activity gets no field for them.
    view = Utils.findRequiredView(source, R.id.toolbar_menu, "method 'backPress'");
    viewToolbarMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backPress();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtAddNewAddress, "method 'addNewAddress'");
    viewTxtAddNewAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addNewAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutAddCredit, "method 'layoutAddCredit'");
    viewLayoutAddCredit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.layoutAddCredit();
      }
    });
    view = Utils.findRequiredView(source, R.id.timeLayout, "method 'timeLayout'");
    viewTimeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.timeLayout();
      }
    });

    // Strings are read once, from the resources of the source view's context, and stay on the
    // activity as plain values.
    Resources res = source.getContext().getResources();
    target.strNoCredit = res.getString(R.string.noCredit);
    target.strHaveCredit = res.getString(R.string.haveCredit);
    target.strAddAddressFirst = res.getString(R.string.addAddressFirst);
    target.strSendOrderMsg = res.getString(R.string.regOrderMsg);
    target.strSendOrderButtonText = res.getString(R.string.regOrder);
    target.strFastTimeDelivery = res.getString(R.string.fastTimeDelivery);
    target.strCash = res.getString(R.string.cashPayment);
    target.strOnline = res.getString(R.string.onlinePayment);
    target.strWallet = res.getString(R.string.walletPayment);
    target.strCredit = res.getString(R.string.payByCredit);
    target.strTitle = res.getString(R.string.payment);
  }

  @Override
  public void unbind() {
    PaymentActivity target = this.target;
    // A second unbind finds target null and throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields drops the activity's references to the layout; the string fields set
    // by the constructor are left untouched.
    target.layoutParent = null;
    target.txtWalletPrice = null;
    target.imgShow = null;
    target.txtAddress = null;
    target.layoutAddress = null;
    target.layoutPayment = null;
    target.txtTitlePaymentType = null;
    target.txtPaymentDesc = null;
    target.txtTitle = null;
    target.txtPrice = null;
    target.txtPercent = null;
    target.txtTotalPrice = null;
    target.txtDate = null;
    target.edtDec = null;
    target.txtPost = null;
    target.layoutPostPrice = null;
    target.rvAddress = null;
    target.addressLayout = null;
    target.txtTime = null;
    target.txtTimeDesc = null;

    // Each click listener is removed before its reference is dropped, so the views no longer hold
    // listeners that point back to the activity.
    viewImgShow.setOnClickListener(null);
    viewImgShow = null;
    viewLayoutPayment.setOnClickListener(null);
    viewLayoutPayment = null;
    viewAddressLayout.setOnClickListener(null);
    viewAddressLayout = null;
    viewToolbarMenu.setOnClickListener(null);
    viewToolbarMenu = null;
    viewTxtAddNewAddress.setOnClickListener(null);
    viewTxtAddNewAddress = null;
    viewLayoutAddCredit.setOnClickListener(null);
    viewLayoutAddCredit = null;
    viewTimeLayout.setOnClickListener(null);
    viewTimeLayout = null;
  }
}
