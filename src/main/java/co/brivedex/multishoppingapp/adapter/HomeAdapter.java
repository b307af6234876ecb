/*
 * setMarkets copies the incoming list and redraws. getItemViewType sends open markets to item_home
 * and closed ones to item_home_close. onBindViewHolder fills either holder through the shared
 * bindCard, then attaches a click handler. ButterKnife fills the holders' view fields in their
 * constructors.
 */
package co.brivedex.multishoppingapp.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.multishoppingapp.Models.BaseModel.Markets;
import co.brivedex.multishoppingapp.mataco.R;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists market cards with logo, title and customer discount: open markets use the normal row,
 * closed ones the closed row. A tap reports the market through the listener.
 */
public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Replaced, never mutated, by setMarkets; positions from RecyclerView index into it.
     */
    private List<Markets> markets = new ArrayList<>();
    private HomeClickListener listener;
    private final RequestManager requestManager;

    public HomeAdapter(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    public void setMarkets(List<Markets> markets) {
        // The copy keeps later edits to the caller's list from desyncing the rows; null becomes an
        // empty list.
        this.markets = markets != null ? new ArrayList<>(markets) : new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setListener(HomeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return markets.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 0 = open market, 1 = closed market.
        return markets.get(position).getIs_open() ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any view type other than 0 gets the closed layout.
        if (viewType == 0)
            return new OpenMarketViewHolder(inflater.inflate(R.layout.item_home, parent, false));
        return new ClosedMarketViewHolder(inflater.inflate(R.layout.item_home_close, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Markets market = markets.get(position);
        // Both holders expose the same three fields, so they share bindCard.
        if (holder instanceof OpenMarketViewHolder) {
            OpenMarketViewHolder normal = (OpenMarketViewHolder) holder;
            bindCard(market, normal.imgLogo, normal.txtTitle, normal.txtDiscont);
        } else if (holder instanceof ClosedMarketViewHolder) {
            ClosedMarketViewHolder select = (ClosedMarketViewHolder) holder;
            bindCard(market, select.imgLogo, select.txtTitle, select.txtDiscont);
        }
        // The lambda captures this row's market. listener is read at click time, so a listener set
        // after binding still receives taps.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null)
                listener.onMarketClick(market);
        });
    }

    private void bindCard(Markets market, ImageView imgLogo, TextView txtTitle, TextView txtDiscont) {
        // A TextView runs a marquee only while selected, which matters if the layout ellipsizes
        // the title as marquee.
        txtTitle.setSelected(true);
        txtTitle.setText(market.getTitle());
        requestManager.load(market.getIcon()).into(imgLogo);
        // Example: a discount of 15 renders a large bold 15 followed by " %".
        txtDiscont.setText(Html.fromHtml("<big><b>" + market.getCustomer_discount_percent() + "</b></big> %"));
        // A zero discount hides the label with INVISIBLE, which keeps its space in the card
        // layout.
        txtDiscont.setVisibility(market.getCustomer_discount_percent() != 0 ? View.VISIBLE : View.INVISIBLE);
    }

    public interface HomeClickListener {
        void onMarketClick(Markets market);
    }

    /**
     * Its image, title and txtDiscont fields are filled by its ViewBinding class, not in this class.
     */
    static class OpenMarketViewHolder extends RecyclerView.ViewHolder {
      @BindView(R.id.imgLogo)
      ImageView imgLogo;

      @BindView(R.id.txtTitle)
      TextView txtTitle;


      @BindView(R.id.txtDiscont)
      TextView txtDiscont;

      protected OpenMarketViewHolder(View itemView) {
        super(itemView);
        // bind throws if the inflated layout lacks any of the three ids, so item_home must define
        // all of them.
        ButterKnife.bind(this, itemView);
      }
    }

    /**
     * Its image, title and txtDiscont fields are filled by its ViewBinding class, not in this class.
     */
    static class ClosedMarketViewHolder extends RecyclerView.ViewHolder {
      @BindView(R.id.imgLogo)
      ImageView imgLogo;

      @BindView(R.id.txtTitle)
      TextView txtTitle;


      @BindView(R.id.txtDiscont)
      TextView txtDiscont;

      protected ClosedMarketViewHolder(View itemView) {
        super(itemView);
        // Same lookup as the open holder, so item_home_close must also carry imgLogo, txtTitle and
        // txtDiscont.
        ButterKnife.bind(this, itemView);
      }
    }
}
