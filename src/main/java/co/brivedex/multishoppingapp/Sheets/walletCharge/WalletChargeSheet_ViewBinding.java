/*
 * Connects WalletChargeSheet to its inflated layout. The constructor looks up each required view
 * by id, assigns it to the sheet's fields, wires the submit view and the three preset-price views
 * to the sheet's handlers, and loads the no-bank string. The binding keeps the target and the
 * clicked views so that unbind() can remove the listeners and clear the fields. unbind may run
 * only once, because the second call finds target null and throws.
 */
package co.brivedex.multishoppingapp.Sheets.walletCharge;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import co.brivedex.multishoppingapp.mataco.R;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds the sheet's views, click handlers and string resource from the inflated source view; unbind()
 * undoes it.
 */
public class WalletChargeSheet_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the bindings as cleared.
   */
  private WalletChargeSheet target;

  /**
   * This view and the three price views are kept only so unbind can remove their click listeners.
   */
  private View submitView;

  private View txtPrice1View;

  private View txtPrice2View;

  private View txtPrice3View;

  public WalletChargeSheet_ViewBinding(final WalletChargeSheet target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when the id is missing or the view has the wrong type. The quoted
    // text names the field in that error.
    target.etxtPrice = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.etxtPrice, "field 'etxtPrice'", EditText.class);
    target.layoutEtxtPrice = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.layoutEtxtPrice, "field 'layoutEtxtPrice'", TextInputLayout.class);
    target.rvShetabGateWays = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rvShetabGateWays, "field 'rvShetabGateWays'", RecyclerView.class);
    target.attach_Payment_Shetab = butterknife.internal.Utils.findRequiredView(source, R.id.include, "field 'attach_Payment_Shetab'");
    target.layout_loading = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layout_loading'", ConstraintLayout.class);
    // One lookup serves both the btnPay field and the Submit click handler.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.submit, "field 'btnPay' and method 'Submit'");
    target.btnPay = butterknife.internal.Utils.castView(view, R.id.submit, "field 'btnPay'", Button.class);
    submitView = view;
    // DebouncingOnClickListener drops clicks that arrive right after an earlier one, so a fast
    // double tap calls Submit once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Submit();
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.txtPrice1, "method 'txtPrice1'");
    txtPrice1View = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txtPrice1();
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.txtPrice2, "method 'txtPrice2'");
    txtPrice2View = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txtPrice2();
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.txtPrice3, "method 'txtPrice3'");
    txtPrice3View = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txtPrice3();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // The string comes from the resources of the inflated view's context.
    target.strNoBankFound = res.getString(R.string.noBankFound);
  }

  @Override
  public void unbind() {
    WalletChargeSheet target = this.target;
    // A second call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The view fields are set to null so the sheet no longer refers to views after unbinding.
    target.etxtPrice = null;
    target.layoutEtxtPrice = null;
    target.rvShetabGateWays = null;
    target.attach_Payment_Shetab = null;
    target.layout_loading = null;
    target.btnPay = null;

    // Listeners are removed before the references are dropped, so the views stop calling back into
    // the sheet.
    submitView.setOnClickListener(null);
    submitView = null;
    txtPrice1View.setOnClickListener(null);
    txtPrice1View = null;
    txtPrice2View.setOnClickListener(null);
    txtPrice2View = null;
    txtPrice3View.setOnClickListener(null);
    txtPrice3View = null;
  }
}
