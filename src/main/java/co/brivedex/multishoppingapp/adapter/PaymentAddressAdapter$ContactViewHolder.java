package co.brivedex.multishoppingapp.adapter;

import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;

/**
 * Holds the views, colors and label for one address row with a radio button and an edit icon.
 */
public class PaymentAddressAdapter$ContactViewHolder extends RecyclerView.ViewHolder {
  @BindView
  RadioButton radioButton;

  @BindView
  TextView title;

  @BindView
  ImageView img_edit;

  /**
   * These fields hold resolved color values, not resource ids.
   */
  @BindColor
  int colorDisableAddress;

  @BindColor
  int colorEnableAddress;

  @BindString
  String strOutOfRange;

  protected PaymentAddressAdapter$ContactViewHolder() {
    super(null);
  }
}
