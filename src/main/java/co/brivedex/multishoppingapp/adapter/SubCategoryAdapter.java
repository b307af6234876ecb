/*
 * Holds a list of markets that can be replaced, appended to or cleared, and binds each market to a
 * card with a logo, title, description, closed label and favourite icon. setItems and clear
 * refresh the whole list, while addItems appends and reports only the inserted range. A tap on the
 * card goes to openMarketDetail or showCloseMarketSheet, depending on whether the market is open.
 * The heart calls onFavoriteClick with the current position and leaves the favourite flag for the
 * caller to change and rebind.
 */
package co.brivedex.multishoppingapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.multishoppingapp.Models.BaseModel.Markets;
import co.brivedex.multishoppingapp.mataco.R;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Market cards of a category or a market search: logo, title, brief description, a favourite
 * heart and a closed label. A tap opens an open market or shows the closed-market notice; the
 * heart asks the caller to toggle the favourite.
 */
public class SubCategoryAdapter extends RecyclerView.Adapter<SubCategoryAdapter.MarketViewHolder> {

    private final FragmentActivity activity;
    private final RequestManager requestManager;
    /**
     * Final and owned by the adapter. setItems and addItems copy the given items into it, so the
     * caller's lists are never kept.
     */
    private final List<Markets> markets = new ArrayList<>();
    private SubCategoryAdapterListener listener;

    public SubCategoryAdapter(FragmentActivity activity, RequestManager requestManager) {
        this.activity = activity;
        this.requestManager = requestManager;
    }

    public void setListener(SubCategoryAdapterListener listener) {
        this.listener = listener;
    }

    public void setItems(List<Markets> items) {
        // Clears first, so null or empty input leaves an empty list.
        markets.clear();
        if (items != null)
            markets.addAll(items);
        notifyDataSetChanged();
    }

    public void addItems(List<Markets> items) {
        // Null or empty input sends no notification.
        if (items == null || items.isEmpty())
            return;
        // For example, with 10 markets and 5 added, rows 10 to 14 are reported as inserted and the
        // existing rows are not bound again.
        int start = markets.size();
        markets.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    public void clear() {
        markets.clear();
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return markets.get(position).getId();
    }

    @Override
    public int getItemCount() {
        return markets.size();
    }

    @Override
    public MarketViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the activity passed to the constructor rather than the parent's context.
        return new MarketViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_sub_category, parent, false));
    }

    @Override
    public void onBindViewHolder(MarketViewHolder holder, int position) {
        Markets market = markets.get(position);
        holder.txtTitle.setSelected(true);
        holder.txtTitle.setText(market.getTitle());
        holder.txtDesc.setText(market.getBrief_description() != null ? market.getBrief_description() : "");
        // A market whose is_open is false shows the closed label. Open markets hide it with GONE,
        // so it takes no space.
        holder.txtClosed.setVisibility(market.getIs_open() ? View.GONE : View.VISIBLE);
        // Only the value 1 counts as a favourite. Any other value shows the plain heart.
        holder.imgFav.setImageResource(market.getIs_favorite() == 1 ? R.drawable.ic_favorite_select : R.drawable.ic_favorite);
        requestManager.load(market.getIcon()).into(holder.imgLogo);
        // The position is read at click time, so it matches the row after insertions. The icon
        // changes only after the caller updates the market and the row is bound again.
        holder.imgFav.setOnClickListener(v -> {
            if (listener != null)
                listener.onFavoriteClick(holder.getAdapterPosition(), market);
        });
        holder.itemView.setOnClickListener(v -> {
            if (listener == null)
                return;
            // Closed markets are not opened here. The caller receives them through
            // showCloseMarketSheet instead.
            if (market.getIs_open())
                listener.openMarketDetail(market);
            else
                listener.showCloseMarketSheet(market);
        });
    }

    public interface SubCategoryAdapterListener {
        void onFavoriteClick(int position, Markets m);

        void showCloseMarketSheet(Markets m);

        void openMarketDetail(Markets m);
    }

    static class MarketViewHolder extends RecyclerView.ViewHolder {
        final ImageView imgLogo;
        final ImageView imgFav;
        final TextView txtTitle;
        final TextView txtDesc;
        final TextView txtClosed;

        MarketViewHolder(View itemView) {
            super(itemView);
            imgLogo = itemView.findViewById(R.id.imgLogo);
            imgFav = itemView.findViewById(R.id.imgFav);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            txtDesc = itemView.findViewById(R.id.txtDesc);
            txtClosed = itemView.findViewById(R.id.txtClosed);
        }
    }
}
