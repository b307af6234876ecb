/*
 * Lists markets as cards with a logo, title and address, and reports the tapped market. Both
 * setMarkets and updateMarkets copy the given list and redraw everything, so a filtered list
 * replaces the whole content. To show the full set again, the caller has to pass the unfiltered
 * list back in.
 */
package co.brivedex.multishoppingapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.multishoppingapp.Models.BaseModel.Markets;
import co.brivedex.multishoppingapp.mataco.R;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Market cards under the shops-around map (logo, title, address). updateMarkets shows a filtered
 * list; a tap reports the market.
 */
public class ShopAroundMapAdapter extends RecyclerView.Adapter<ShopAroundMapAdapter.MarketViewHolder> {

    /**
     * Holds its own copy of the markets. A null argument gives an empty list.
     */
    private List<Markets> markets = new ArrayList<>();
    private final RequestManager requestManager;
    private ShopAroundMapListener listener;

    public ShopAroundMapAdapter(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    /**
     * Read at click time, so it may be set after the adapter is attached.
     */
    public void setListener(ShopAroundMapListener listener) {
        this.listener = listener;
    }

    public void setMarkets(List<Markets> markets) {
        this.markets = markets != null ? new ArrayList<>(markets) : new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * Replaces the shown markets with a filtered list (e.g. from the search box).
     */
    public void updateMarkets(List<Markets> filtered) {
        // Works the same as setMarkets: the filtered list is copied and every row is bound again.
        setMarkets(filtered);
    }

    @Override
    public int getItemCount() {
        return markets.size();
    }

    @Override
    public MarketViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MarketViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_around, parent, false));
    }

    @Override
    public void onBindViewHolder(MarketViewHolder holder, int position) {
        Markets market = markets.get(position);
        // Selected so that long titles can scroll when the layout uses marquee ellipsizing.
        holder.txtTitle.setSelected(true);
        holder.txtTitle.setText(market.getTitle());
        // A null address shows empty text, which also clears text left over from a recycled card.
        holder.txtAddress.setText(market.getAddress() != null ? market.getAddress() : "");
        requestManager.load(market.getIcon()).into(holder.imgLogo);
        // The handler captures the market bound here and does nothing while no listener is set.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null)
                listener.onMarketClicked(market);
        });
    }

    public interface ShopAroundMapListener {
        void onMarketClicked(Markets markets);
    }

    static class MarketViewHolder extends RecyclerView.ViewHolder {
        final ImageView imgLogo;
        final TextView txtTitle;
        final TextView txtAddress;

        MarketViewHolder(View itemView) {
            super(itemView);
            imgLogo = itemView.findViewById(R.id.imgLogo);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            txtAddress = itemView.findViewById(R.id.txtAddress);
        }
    }
}
