/*
 * Shows a list of Markets as rows, using one of two layouts depending on whether a market is open.
 * setMarkets replaces the list and triggers a full redraw. getItemViewType maps each market to
 * type 0 or 1, onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder
 * sends the market to that holder's bind. Each holder loads the icon through the shared
 * RequestManager and sends its click to the listener. Open markets report through onMarketClick
 * and closed ones through onClosedMarketClick.
 */
package co.brivedex.multishoppingapp.adapter;

import android.annotation.SuppressLint;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.multishoppingapp.Models.BaseModel.Markets;
import co.brivedex.multishoppingapp.mataco.R;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

public class HomeMarketAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Markets> markets;
    private MarketClickListener listener;
    private RequestManager requestManager;

    /**
     * The adapter keeps its own copy, so later changes to the caller's list do not appear until
     * setMarkets runs again. A null argument makes the copy throw, and the catch turns that into
     * an empty list, which leaves zero rows.
     */
    public void setMarkets(List<Markets> markets) {
        try {
            this.markets = new ArrayList<>(markets);
        } catch (Exception e) {
            this.markets = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    public HomeMarketAdapter(RequestManager requestManager) {
        markets = new ArrayList<>();
        try {
            this.requestManager = requestManager;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    /**
     * Holders receive the listener when they are created, so this should be set before the list
     * first lays out rows. Holders created earlier keep whatever listener, possibly null, was set
     * at that time.
     */
    public void setOnMarketClickListener(MarketClickListener listener) {
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        return markets.size();
    }

    /**
     * Type 0 means open and type 1 means closed; onCreateViewHolder relies on these two values to
     * pick the layout and holder class.
     */
    @Override
    public int getItemViewType(int position) {
        if (markets.get(position).getIs_open())
            return 0;
        else return 1;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The instanceof checks route each market to the holder class created for its view type,
        // so open and closed rows fill the same widgets in their own layouts.
        if (holder instanceof ContactViewNormalHolder)
            ((ContactViewNormalHolder) holder).bind(markets.get(position));
        else if (holder instanceof ContactViewSelectHolder)
            ((ContactViewSelectHolder) holder).bind(markets.get(position));


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {

            case 0:
                // Open markets use item_home with a holder that reports onMarketClick.
                return new ContactViewNormalHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home, parent, false), listener);
            case 1:
                // Closed markets use item_home_close with a holder that reports
                // onClosedMarketClick.
                return new ContactViewSelectHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_close, parent, false), listener);

        }
        return null;
    }

    /**
     * Callback for row taps. The adapter calls exactly one of the two methods, chosen by the
     * market's is_open flag when the row was bound.
     */
    public interface MarketClickListener {

        void onMarketClick(Markets markets);

        void onClosedMarketClick(Markets markets);

    }

    class ContactViewNormalHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgLogo)
        ImageView imgLogo;
        @BindView(R.id.txtTitle)
        TextView txtTitle;
        @BindView(R.id.txtDiscont)
        TextView txtDiscont;
        @BindView(R.id.relativeLayout3)
        RelativeLayout layoutDiscont;
        private final MarketClickListener listener;

        ContactViewNormalHolder(View view, MarketClickListener listener) {
            super(view);
            ButterKnife.bind(this, view);
            this.listener = listener;

        }

        private void handleClick(Markets markets, View view) {
            this.listener.onMarketClick(markets);
        }

        @SuppressLint("SetTextI18n")
        void bind(Markets markets) {

            // Marking the title selected lets a TextView set to marquee ellipsizing scroll long
            // names without needing focus.
            txtTitle.setSelected(true);
            txtTitle.setText(markets.getTitle());
            requestManager
                    .load(markets.getIcon())

                    .into(imgLogo);

            // For a discount of 20 the markup is "<big><b>20</b></big> %", which Html.fromHtml
            // renders as a large bold 20 followed by a percent sign.
            String percent = "<big><b>" + markets.getCustomer_discount_percent() + "</b></big> %";
            txtDiscont.setText(Html.fromHtml(percent));
            // A discount of 0 makes the badge INVISIBLE rather than GONE, so the row keeps the
            // same layout either way.
            layoutDiscont.setVisibility(markets.getCustomer_discount_percent() != 0 ? View.VISIBLE : View.INVISIBLE);


            // The listener is replaced on every bind, so a recycled row reports the market it
            // currently shows, not the one it showed before.
            itemView.setOnClickListener(view -> handleClick(markets, view));
        }


    }

    class ContactViewSelectHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgLogo)
        ImageView imgLogo;
        @BindView(R.id.txtTitle)
        TextView txtTitle;

        @BindView(R.id.txtDiscont)
        TextView txtDiscont;
        @BindView(R.id.relativeLayout3)
        RelativeLayout layoutDiscont;
        private final MarketClickListener listener;

        ContactViewSelectHolder(View view, MarketClickListener listener) {
            super(view);
            ButterKnife.bind(this, view);
            this.listener = listener;

        }

        private void handleClick(Markets markets, View view) {
            // Closed-market rows report through the second callback, which lets the screen handle
            // them apart from open ones.
            this.listener.onClosedMarketClick(markets);
        }

        @SuppressLint("SetTextI18n")
        void bind(Markets markets) {

            txtTitle.setSelected(true);
            txtTitle.setText(markets.getTitle());

            requestManager
                    .load(markets.getIcon())
                    .into(imgLogo);

            String percent= "<big><b>"+markets.getCustomer_discount_percent()+"</b></big> %";
            txtDiscont.setText(Html.fromHtml(percent));
            layoutDiscont.setVisibility(markets.getCustomer_discount_percent() != 0 ? View.VISIBLE : View.INVISIBLE);


            itemView.setOnClickListener(view -> handleClick(markets, view));
        }


    }

}
