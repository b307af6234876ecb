/*
 * Shows a list of Products as special-sale cards with name, discount badge, price in the session
 * currency and catalog image. setProducts swaps in the list and redraws everything, while
 * onCreateViewHolder gives each new holder the current click listener. bind reads the product's
 * full_price to fill the badge and price, and reports taps through ProductClickListener.
 */
package co.brivedex.multishoppingapp.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.multishoppingapp.Models.BaseModel.Products;
import co.brivedex.multishoppingapp.common.utils.AppUtils;
import co.brivedex.multishoppingapp.common.session.SessionManager;
import co.brivedex.multishoppingapp.mataco.R;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

public class HomeSpecialSellAdapter extends RecyclerView.Adapter<HomeSpecialSellAdapter.ContactViewHolder> {

    private List<Products> products;
    private ProductClickListener listener;
    private RequestManager requestManager;
    //provider
    SessionManager currencyProvider;

    public HomeSpecialSellAdapter(RequestManager requestManager, SessionManager currencyProvider) {
        products = new ArrayList<>();
        try {
            this.requestManager = requestManager;
            this.currencyProvider = currencyProvider;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        holder.bind(products.get(position));
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_home_special_sell, parent, false);
        // The listener is captured here, so setListener has to run before the first rows are
        // created for those rows to report clicks.
        return new ContactViewHolder(view, listener);
    }

    /**
     * The caller's list object is kept as is, so changing it afterwards without calling this again
     * leaves the adapter out of step with what it shows.
     */
    public void setProducts(List<Products> products) {
        this.products = products;
        notifyDataSetChanged();
    }

    public void setListener(ProductClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list from setProducts counts as zero rows instead of throwing.
        if (products == null) return 0;
        return products.size();
    }

    /**
     * Returning the position gives every row its own view type, so a holder is only reused for the
     * same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtTitle)
        TextView title;

        @BindView(R.id.txtOldPrice)
        TextView txtOldPrice;

        @BindView(R.id.txtPrice)
        TextView txtPrice;

        @BindView(R.id.txtOffPercent)
        TextView txtOffPercent;

        @BindView(R.id.imgLogo)
        ImageView imgLogo;


        private final ProductClickListener listener;


        private ContactViewHolder(View view, ProductClickListener listener) {
            super(view);
            ButterKnife.bind(this, view);
            this.listener = listener;
        }

        private void handleClick(Products products, View view) {
            this.listener.onProductClick(products);
        }

        /**
         * With no full_price the badge reads "0" and is hidden. With a discount_percent of "15" it
         * reads "15 % " and is shown, while "0" hides it (GONE) even though full_price exists. The
         * price falls back to "0" in the same way.
         */
        @SuppressLint("SetTextI18n")
        void bind(Products products) {

            title.setSelected(true);
            title.setText(products.getName());

            //set text for badge

            txtOffPercent.setText(products.getFull_price() != null ? products.getFull_price().getDiscount_percent() + " % " : "0");

            //set visibility for badge
            txtOffPercent.setVisibility(products.getFull_price() != null && !products.getFull_price().getDiscount_percent().equals("0") ? View.VISIBLE : View.GONE);


            //set text for price
            String Price = (products.getFull_price() != null ? AppUtils.formatPrice(products.getFull_price().getSale_price_with_discount()) : "0") + " " + currencyProvider.getCurrency();
            // For a sale price that AppUtils.formatPrice turns into "12,000" and a session
            // currency of "USD", the text is "12,000 USD"; without full_price it is "0 USD".
            txtPrice.setText(Price);

            //Icon
            requestManager
                    .load(products.getCatalog())
                    .into(imgLogo);


            // The click handler is replaced on each bind, so it always reports the product that
            // row currently shows.
            itemView.setOnClickListener(view -> handleClick(products, view));

        }
    }

    public interface ProductClickListener {

        void onProductClick(Products products);

    }
}
