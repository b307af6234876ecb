/*
 * Binds related products into cards and reports a tapped product to the listener. setData copies
 * the list and redraws it. Each bind sets the name, a formatted price and the cover image, and
 * installs a click handler that captures that product.
 */
package co.brivedex.multishoppingapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.multishoppingapp.Models.BaseModel.Products;
import co.brivedex.multishoppingapp.common.utils.AppUtils;
import co.brivedex.multishoppingapp.mataco.R;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Related products of a product page as small cards (image, name, price). A tap opens the
 * product.
 */
public class RelatedProductAdapter extends RecyclerView.Adapter<RelatedProductAdapter.RelatedViewHolder> {

    /**
     * Replaced with a fresh copy in setData and never changed in place.
     */
    private List<Products> products = new ArrayList<>();
    private final RequestManager requestManager;
    private RelatedProductListener listener;

    public RelatedProductAdapter(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    public void setListener(RelatedProductListener listener) {
        this.listener = listener;
    }

    public void setData(List<Products> products) {
        this.products = products != null ? new ArrayList<>(products) : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return products.get(position).getId();
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public RelatedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RelatedViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_related_product, parent, false));
    }

    @Override
    public void onBindViewHolder(RelatedViewHolder holder, int position) {
        Products product = products.get(position);
        // A TextView with marquee ellipsizing scrolls only while it is selected, so this lets long
        // names scroll.
        holder.txtTitle.setSelected(true);
        holder.txtTitle.setText(product.getName());
        // Without full price data, the price text is cleared, so a recycled card does not show
        // another product's price. When present, the shown price is the sale price with tax and
        // discount, formatted by AppUtils.formatPrice.
        if (product.getFull_price() != null)
            holder.txtPrice.setText(AppUtils.formatPrice(product.getFull_price().getSale_price_with_tax_and_discount()));
        else
            holder.txtPrice.setText("");
        // Loaded on every bind. A new load into the same view replaces the previous request.
        requestManager.load(product.getCover()).into(holder.imgLogo);
        // The handler captures product, so a tap reports the product bound here, even after the
        // list is replaced, until the row is bound again.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null)
                listener.openProductDetail(product);
        });
    }

    public interface RelatedProductListener {
        void openProductDetail(Products item);
    }

    static class RelatedViewHolder extends RecyclerView.ViewHolder {
        final ImageView imgLogo;
        final TextView txtTitle;
        final TextView txtPrice;

        RelatedViewHolder(View itemView) {
            super(itemView);
            imgLogo = itemView.findViewById(R.id.imgLogo);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            txtPrice = itemView.findViewById(R.id.txtPrice);
        }
    }
}
