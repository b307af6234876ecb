/*
 * Binds bank items into rows and turns taps into checked or unchecked callbacks with the adapter
 * position, without changing the item's flag. The same click handler is attached to the whole row
 * and to the check box, so both report the same way. The list is kept by reference, so the caller
 * sets isChecked on the same objects and then refreshes to redraw the boxes.
 */
package co.brivedex.multishoppingapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.multishoppingapp.mataco.R;
import co.brivedex.multishoppingapp.model.wallet.BankListResponse;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Payment gateways (banks) with logo, title and a check box. A tap on an unchecked row reports it
 * as checked, on a checked row as unchecked; the caller keeps the check state on the items and
 * refreshes the list.
 */
public class PaymentGateWayAdapter extends RecyclerView.Adapter<PaymentGateWayAdapter.GatewayViewHolder> {

    private List<BankListResponse.BankItem> items = new ArrayList<>();
    private final RequestManager requestManager;
    private GatewayClickListener listener;

    public PaymentGateWayAdapter(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    /**
     * Keeps the caller's list: callback positions index into it.
     */
    public void setItems(List<BankListResponse.BankItem> items) {
        // A null argument becomes an empty list.
        this.items = items != null ? items : new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setListener(GatewayClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public GatewayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GatewayViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment_gateway, parent, false));
    }

    @Override
    public void onBindViewHolder(GatewayViewHolder holder, int position) {
        BankListResponse.BankItem item = items.get(position);
        // A null title shows as empty text, so a recycled row does not keep the previous bank's
        // name.
        holder.txtTitle.setText(item.getTitle() != null ? item.getTitle() : "");
        // The logo is loaded on every bind. A new load into the same view replaces any earlier
        // request for it.
        requestManager.load(item.getLogo()).into(holder.imgLogo);
        holder.cbSelect.setChecked(item.isChecked());
        // Branches on the item's stored flag, not on the check box. A tap on the box also toggles
        // the box itself, and the box keeps that look until a refresh sets it from isChecked
        // again.
        View.OnClickListener click = v -> {
            if (listener == null)
                return;
            int pos = holder.getAdapterPosition();
            if (item.isChecked())
                listener.onBankUnchecked(pos);
            else
                listener.onBankChecked(pos, item);
        };
        holder.itemView.setOnClickListener(click);
        // The check box handles its own taps, so without this listener, taps on the box would not
        // reach the row's handler.
        holder.cbSelect.setOnClickListener(click);
    }

    public interface GatewayClickListener {
        void onBankChecked(int position, BankListResponse.BankItem item);

        void onBankUnchecked(int position);
    }

    static class GatewayViewHolder extends RecyclerView.ViewHolder {
        final ImageView imgLogo;
        final TextView txtTitle;
        final CheckBox cbSelect;

        GatewayViewHolder(View itemView) {
            super(itemView);
            imgLogo = itemView.findViewById(R.id.imgLogo);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            cbSelect = itemView.findViewById(R.id.cbSelect);
        }
    }
}
