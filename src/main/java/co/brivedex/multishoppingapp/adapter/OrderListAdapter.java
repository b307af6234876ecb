/*
 * Lists a user's orders as RecyclerView rows. Each row shows the market title and icon, the date,
 * the tracking code, the payable price with the session currency, a status badge, and a nested
 * product list that opens and closes per order. Orders arrive through setOrders, addOrder or
 * addOrders and are dropped by clearOrders. Every row holder owns an OrderProductAdapter, which it
 * refills with the bound order's details. Expansion state lives in the adapter's expandedOrders
 * set rather than in the holders, so it survives holder recycling.
 */
package co.brivedex.multishoppingapp.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.multishoppingapp.Models.BaseModel.OrderList;
import co.brivedex.multishoppingapp.common.session.SessionManager;
import co.brivedex.multishoppingapp.mataco.R;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

public class OrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** Orders whose product list is open, kept per order so each row expands on its own. */
    private final java.util.Set<OrderList> expandedOrders = new java.util.HashSet<>();
    private RequestManager glide;
    private List<OrderList> orders = new ArrayList<>();
    private OnOrderClickListener listener;
    private SessionManager currencyProvider;

    public OrderListAdapter(RequestManager glide, SessionManager currencyProvider) {
        this.glide = glide;
        this.currencyProvider = currencyProvider;
    }

    @Override
    public int getItemCount() {
        // setOrders and clearOrders store a list of the adapter's own, never null.
        return orders == null ? 0 : orders.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports type 0, so onCreateViewHolder builds an order row for each
        // position.
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only a type 0 holder is cast and bound; getItemViewType decides which case runs.
        final OrderList order = orders.get(position);
        switch (getItemViewType(position)) {
            case 0:
                ((OrderListViewHolder) holder).bind(order);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {

            case 0:
                viewHolder = createOrderViewHolder(parent, inflater);
                break;

            case 1:
                final View v2 = inflater.inflate(R.layout.item_loading, parent, false);
                viewHolder = new LoadingViewHolder(v2);
                break;
        }

        return viewHolder;
    }

    private RecyclerView.ViewHolder createOrderViewHolder(ViewGroup parent, LayoutInflater inflater) {
        // Inflates item_order with the parent supplying layout params but without attaching it,
        // since RecyclerView attaches the row itself.
        View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order, parent, false);
        return new OrderListViewHolder(v1, listener);
    }

    public void addOrder(OrderList order) {
        // Appends at the end, so the announced index is the new size minus one: 3 orders become 4,
        // and row 3 is announced.
        orders.add(order);
        notifyItemInserted(orders.size() - 1);
    }

    public void addOrders(List<OrderList> orders) {
        // Each order gets its own insert notification, so a batch of n orders fires n
        // notifications in turn.
        for (OrderList sentOrder : orders) {
            addOrder(sentOrder);
        }
    }

    public void setOrders(List<OrderList> orders) {
        // Keeps a copy, so the caller's list is never emptied or changed here; a null list leaves
        // an empty one.
        this.orders.clear();
        this.orders = orders == null ? new ArrayList<>() : new ArrayList<>(orders);
        notifyDataSetChanged();
    }

    /**
     * Empties the list in a fresh object, so a list the caller handed to setOrders is left alone.
     */
    public void clearOrders() {
        this.orders = new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setOnOrderClickListener(OnOrderClickListener listener) {
        // Holders built earlier keep the listener they got at creation; only rows created after
        // this call use the new one.
        this.listener = listener;
    }

    public interface OnOrderClickListener {
        void onOrderSelected(OrderList order);
    }

    protected class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }

    class OrderListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtTitle)
        android.widget.TextView txtTitle;
        @BindView(R.id.txtPrice)
        android.widget.TextView priceText;
        @BindView(R.id.txtDate)
        android.widget.TextView txtDate;
        @BindView(R.id.txtRegCode)
        android.widget.TextView txtRegCode;
        @BindView(R.id.imgLogo)
        android.widget.ImageView imgLogo;
        @BindView(R.id.imgOpen)
        android.widget.ImageView imgOpen;
        @BindView(R.id.view7)
        android.view.View viewDivider;
        @BindView(R.id.txtCurncy)
        android.widget.TextView txtCurncy;
        @BindView(R.id.txtConfirm)
        android.widget.TextView txtConfirm;
        @BindView(R.id.cardView32)
        androidx.cardview.widget.CardView layerPrice;
        @BindView(R.id.rvOrders)
        androidx.recyclerview.widget.RecyclerView rvOrders;

        private final OnOrderClickListener listener;
        private final OrderProductAdapter productAdapter;

        OrderListViewHolder(View itemView, OnOrderClickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
            // Each holder owns one product adapter for its whole life and swaps that adapter's
            // data on each bind, so rows never share a nested list.
            this.productAdapter = new OrderProductAdapter(currencyProvider);
        }

        @SuppressLint("SetTextI18n")
        void bind(OrderList order) {

            // The empty-string prefix makes a null value show as null instead of throwing, but
            // getMarket() itself must return an object.
            txtTitle.setText("" + order.getMarket().getTitle());
            txtDate.setText("" + order.getCreated_at());
            txtRegCode.setText("" + order.getTracking_code());
            priceText.setText("" + order.getPayable_price());
            txtCurncy.setText("" + currencyProvider.getCurrency());
            glide.load(order.getMarket().getIcon())
                    .into(imgLogo);

            // Color.parseColor throws IllegalArgumentException for a string it cannot read, so a
            // non-empty status colour must be in a form it accepts, such as #RRGGBB, #AARRGGBB or
            // a colour name.
            if (order.getOrder_status() != null && order.getOrder_status().getColor() != null
                    && !order.getOrder_status().getColor().equals("")) {
                layerPrice.setCardBackgroundColor(Color.parseColor(order.getOrder_status().getColor()));
                txtConfirm.setText("" + order.getOrder_status().getTitle());
            }

            // The nested adapter gets the order's own detail list, not a copy, and notifies its
            // change before it is attached below.
            productAdapter.setDetails(order.getOrder_detail());

            rvOrders.setAdapter(productAdapter);

            itemView.setOnClickListener(v -> onOrderClick(order, v));
            // The open arrow and the divider appear only for an order with at least one detail; a
            // null or empty list hides both.
            imgOpen.setVisibility(order.getOrder_detail() != null && order.getOrder_detail().size() > 0 ? View.VISIBLE : View.GONE);
            viewDivider.setVisibility(order.getOrder_detail() != null && order.getOrder_detail().size() > 0 ? View.VISIBLE : View.GONE);
            // Expansion is read from the shared set on every bind, so a recycled holder shows the
            // state of the order it now displays, not of the previous one.
            boolean expanded = expandedOrders.contains(order);
            imgOpen.setImageResource(expanded ? R.drawable.ic_expand_less_black_24dp : R.drawable.ic_expand_more_black_24dp);
            rvOrders.setVisibility(expanded ? View.VISIBLE : View.GONE);
            imgOpen.setOnClickListener(v -> toggleDetails(order));

        }

        private void toggleDetails(OrderList order) {
            // The state is kept per order; the full refresh below rebinds every row after each
            // toggle.
            if (expandedOrders.contains(order)) {
                imgOpen.setImageResource(R.drawable.ic_expand_more_black_24dp);
                rvOrders.setVisibility(View.GONE);
                expandedOrders.remove(order);

            } else {
                expandedOrders.add(order);
                imgOpen.setImageResource(R.drawable.ic_expand_less_black_24dp);

                rvOrders.setVisibility(View.VISIBLE);
            }
            notifyDataSetChanged();

        }

        private void onOrderClick(OrderList order, View v) {
            // Only the order is passed on; the tapped view is dropped.
            listener.onOrderSelected(order);
        }

    }
}
