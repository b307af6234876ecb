/*
 * Lists the products of one order inside an OrderListAdapter row. Each product row shows the
 * product name, the count with its unit, and the getSale_price_with_tax_and_discount value
 * formatted by AppUtils.formatPrice, shown once alone and once with the session currency.
 * setDetails puts in the caller's list and redraws; a null list gives zero rows. The currency
 * comes from the SessionManager passed to the constructor and is read again at each bind.
 */
package co.brivedex.multishoppingapp.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.multishoppingapp.Models.BaseModel.OrderDetail;
import co.brivedex.multishoppingapp.common.utils.AppUtils;
import co.brivedex.multishoppingapp.common.session.SessionManager;
import co.brivedex.multishoppingapp.mataco.R;

import java.util.ArrayList;
import java.util.List;

public class OrderProductAdapter extends RecyclerView.Adapter<OrderProductAdapter.ContactViewHolder> {
    private List<OrderDetail> details = new ArrayList<>();
    SessionManager currencyProvider;

    public OrderProductAdapter(SessionManager currencyProvider) {
        try {
            this.currencyProvider = currencyProvider;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        OrderDetail detail = details.get(position);
        holder.bind(detail);
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_product, parent, false);
        return new ContactViewHolder(v);
    }

    public void setDetails(List<OrderDetail> details) {
        // The list is stored as given, not copied, so later changes by the caller appear after the
        // next notify.
        this.details = details;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (details == null)
            return 0;
        return details.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each row its own view type, so RecyclerView reuses a holder
        // only for the same position.
        return position;
    }


    public class ContactViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtTitle)
        TextView title;
        @BindView(R.id.txtPrice)
        TextView txtPrice;
        @BindView(R.id.txtTotalPrice)
        TextView txtTotalPrice;
        @BindView(R.id.txtCnt)
        TextView txtCnt;
        @BindString(R.string.count)
        String strCount;

        @BindView(R.id.vixcw6)
        View divider;

        private ContactViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @SuppressLint("SetTextI18n")
        void bind(OrderDetail orderDetail) {
            // Rows are filled only when the detail has a product, since every text below reads
            // from it.
            if (orderDetail.getProduct() != null) {
                title.setText(orderDetail.getProduct().getName());

                // The count text joins the count label, the count and the unit title: a label L,
                // count 2 and unit kg give L2 kg. With no unit, the text ends in a trailing space.
                txtCnt.setText(strCount + orderDetail.getCount() + " "
                        + (orderDetail.getProduct().getCount_unit() != null ? orderDetail.getProduct().getCount_unit().getTitle() : ""));
                if (orderDetail.getProduct().getFull_price() != null)
                    txtTotalPrice.setText(AppUtils.formatPrice(String.valueOf(orderDetail.getProduct().getFull_price().getSale_price_with_tax_and_discount())) + " " + currencyProvider.getCurrency());

                // Comparing the adapter position with the last index of details hides the divider
                // under the final row only.
                if (getAdapterPosition() == details.size() - 1) {
                    divider.setVisibility(View.GONE);
                }
                // The unit price text shows the same formatted value as the total, but without the
                // currency.
                if (orderDetail.getProduct().getFull_price() != null)
                    txtPrice.setText("" + AppUtils.formatPrice(String.valueOf(orderDetail.getProduct().getFull_price().getSale_price_with_tax_and_discount())));
            }
        }
    }
}
