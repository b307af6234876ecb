/*
 * Shows order details as rows with product name, final price plus the session currency, and a
 * rating bar whose changes are written straight back into each OrderDetail. setItems replaces the
 * list and redraws all rows; binding reads each row from that list by position.
 */
package co.brivedex.multishoppingapp.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.multishoppingapp.Models.BaseModel.OrderDetail;
import co.brivedex.multishoppingapp.common.utils.AppUtils;
import co.brivedex.multishoppingapp.common.session.SessionManager;
import co.brivedex.multishoppingapp.mataco.R;

import java.util.ArrayList;
import java.util.List;

public class RateServiceAdapter extends RecyclerView.Adapter<RateServiceAdapter.ContactViewHolder> {
    private List<OrderDetail> items = new ArrayList<>();

    private SessionManager currencyProvider;

    public RateServiceAdapter(SessionManager currencyProvider) {
        this.currencyProvider = currencyProvider;
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a holder only for the same
        // position, never across rows.
        return position;
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not read; every row inflates item_rate.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rate, parent, false);
        return new ContactViewHolder(view);
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtTitle)
        TextView title;
        @BindView(R.id.txtPrice)
        TextView txtPrice;
        @BindView(R.id.rateBar)
        AppCompatRatingBar rateBar;


        private ContactViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        @SuppressLint("SetTextI18n")
        void bind(OrderDetail item) {

            // With no product, the texts and rating are not set, but the rating listener below is
            // still attached.
            if (item.getProduct() != null) {
                title.setText(item.getProduct().getName());
                txtPrice.setText(AppUtils.formatPrice(item.getProduct().getFull_price().getSale_price_with_tax_and_discount()) + " " + currencyProvider.getCurrency());
                rateBar.setRating(item.getRate());
            }

            // Replaced on each bind; every rating change is stored cast to int, so 3.5 stars are
            // kept as 3.
            rateBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> item.setRate((int) rating));
        }


    }

    public void setItems(List<OrderDetail> items) {
        // The caller's list itself is kept, not a copy; a null list shows no rows.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
