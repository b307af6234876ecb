/*
 * Binds each address to a row whose radio button shows address.isSelected(), and turns taps into
 * select or deselect callbacks that carry the adapter position. The adapter never changes the
 * selection flag itself, so a row changes only after the caller updates the addresses and
 * refreshes. The list is held by reference, so the caller can change flags on the same objects it
 * passed in. The edit icon starts the address editor with the bound address as data.
 */
package co.brivedex.multishoppingapp.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.multishoppingapp.Models.BaseModel.AddressBase;
import co.brivedex.multishoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.multishoppingapp.features.activities.address.edit.NewAddressActivity;
import co.brivedex.multishoppingapp.mataco.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Address pick list of the payment screen: one radio button per address. Checking a row reports
 * it as selected, unchecking reports it as deselected; the caller keeps the selection state on
 * the addresses and refreshes the list. Addresses outside the market's delivery area (delivery
 * cost -1) are greyed and labelled out of range. The edit icon opens the address editor.
 */
public class PaymentAddressAdapter extends RecyclerView.Adapter<PaymentAddressAdapter.AddressViewHolder> {

    /**
     * Used only for the edit action, where it is cast to Activity, so the adapter has to be built
     * with an Activity context.
     */
    private final Context context;
    private List<AddressBase> addresses = new ArrayList<>();
    private AddressSelectListener listener;

    public PaymentAddressAdapter(Context context) {
        this.context = context;
    }

    public void setAddressSelectListener(AddressSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the caller's list: callback positions index into it.
     */
    public void setAddresses(List<AddressBase> addresses) {
        // A null argument becomes a new empty list, which is then not shared with the caller.
        this.addresses = addresses != null ? addresses : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AddressViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address_payment, parent, false));
    }

    @Override
    public void onBindViewHolder(AddressViewHolder holder, int position) {
        AddressBase address = addresses.get(position);
        // Only the value -1 marks an address as out of range. Any other cost, including 0, counts
        // as in range.
        boolean outOfRange = address.getDelivery_cost() == -1;
        // Title fallback order: a non-empty address title, else the city's title, else " - ". For
        // example, an address with title "" and a city titled X shows X.
        String addressTitle = address.getTitle() != null && !address.getTitle().equals("") ? address.getTitle()
                : address.getCity() != null ? address.getCity().getTitle() : " - ";
        holder.title.setText(outOfRange ? addressTitle + " (" + holder.strOutOfRange + ")" : addressTitle);
        holder.title.setTextColor(outOfRange ? holder.colorDisableAddress : holder.colorEnableAddress);
        // Out-of-range rows cannot be checked by tapping, but setChecked still shows a stored
        // selection on them.
        holder.radioButton.setEnabled(!outOfRange);
        holder.radioButton.setChecked(address.isSelected());
        // Branches on the address's stored flag rather than on the button state, so tapping an
        // already selected address reports it as deselected.
        holder.radioButton.setOnClickListener(v -> {
            if (listener == null)
                return;
            // Read at click time so the reported index matches the row's current place in the
            // list.
            int pos = holder.getAdapterPosition();
            if (address.isSelected())
                listener.onAddressDeselected(pos);
            else
                listener.onAddressSelected(pos, address);
        });
        holder.img_edit.setOnClickListener(v ->
                ActivityNavigator.startWithData((Activity) context, NewAddressActivity.class, false, address));
    }

    public interface AddressSelectListener {
        void onAddressSelected(int position, AddressBase address);

        void onAddressDeselected(int position);
    }

    /**
     * Holds the views, colors and label for one address row with a radio button and an edit icon.
     */
    public static class AddressViewHolder extends RecyclerView.ViewHolder {
      @BindView(R.id.radioButton)
      RadioButton radioButton;

      @BindView(R.id.txt_title)
      TextView title;

      @BindView(R.id.img_edit)
      ImageView img_edit;

      /**
       * These fields hold resolved color values, not resource ids.
       */
      @BindColor(R.color.txtDisableAddress)
      int colorDisableAddress;

      @BindColor(R.color.black)
      int colorEnableAddress;

      @BindString(R.string.outOfRange)
      String strOutOfRange;

      protected AddressViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
      }
    }
}
