/*
 * Fills one address-row holder when it is constructed and empties its view fields on unbind. Each
 * instance can be unbound only once, because unbind nulls its own target reference and a second
 * call throws.
 */
package co.brivedex.multishoppingapp.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.multishoppingapp.mataco.R;

/**
 * Assigns the address-row views and resources. title comes from id txt_title. The disabled color
 * comes from txtDisableAddress and the enabled color from black.
 */
public class PaymentAddressAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  private PaymentAddressAdapter.AddressViewHolder target;

  public PaymentAddressAdapter$AddressViewHolder_ViewBinding(
      PaymentAddressAdapter.AddressViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing from
    // source or the view has another type. A layout mismatch therefore shows up when the holder is
    // created, not when it is bound.
    target.radioButton = Utils.findRequiredViewAsType(source, R.id.radioButton, "field 'radioButton'", RadioButton.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'title'", TextView.class);
    target.img_edit = Utils.findRequiredViewAsType(source, R.id.img_edit, "field 'img_edit'", ImageView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat.getColor returns the final color int, and the holder stores that int.
    target.colorDisableAddress = ContextCompat.getColor(context, R.color.txtDisableAddress);
    target.colorEnableAddress = ContextCompat.getColor(context, R.color.black);
    // The label is read once here. onBindViewHolder appends it in parentheses to out-of-range
    // titles.
    target.strOutOfRange = res.getString(R.string.outOfRange);
  }

  @Override
  public void unbind() {
    PaymentAddressAdapter.AddressViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the field writes makes any later unbind call fail the check
    // above.
    this.target = null;

    // Only the views are cleared. The colors and strOutOfRange keep their values after unbind.
    target.radioButton = null;
    target.title = null;
    target.img_edit = null;
  }
}
