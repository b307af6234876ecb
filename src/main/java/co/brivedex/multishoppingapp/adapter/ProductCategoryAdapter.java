/*
 * Shows product groups as tiles with a logo and a title, and forwards taps to a listener. setItems
 * copies the list and redraws everything. onBindViewHolder fills a CategoryViewHolder, whose views
 * come from its binding class, and loads the group's first image. There is no selection state
 * here.
 */
package co.brivedex.multishoppingapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.multishoppingapp.Models.BaseModel.Images;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductGroup;
import co.brivedex.multishoppingapp.mataco.R;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows product groups as category tiles (logo and title). A tap reports the group.
 */
public class ProductCategoryAdapter extends RecyclerView.Adapter<ProductCategoryAdapter.CategoryViewHolder> {

    private List<ProductGroup> items = new ArrayList<>();
    private CategoryClickListener listener;
    private final RequestManager requestManager;

    public ProductCategoryAdapter(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    public void setItems(List<ProductGroup> items) {
        // The list is copied, so changes to the caller's list after this call are not shown. A
        // null argument gives an empty grid.
        this.items = items != null ? new ArrayList<>(items) : new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setListener(CategoryClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_category, parent, false));
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        ProductGroup group = items.get(position);
        holder.title.setText(group.getName());
        List<Images> images = group.getImages();
        // Only the first image is shown. With none, clearing the target cancels any earlier load,
        // so a reused tile shows no stale logo.
        if (images != null && !images.isEmpty())
            requestManager.load(images.get(0).getPath()).into(holder.imgLogo);
        else
            requestManager.clear(holder.imgLogo);
        // Captures the group bound at this position. Rebinding a recycled holder replaces this
        // listener with one for its new group.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null)
                listener.onCategoryClick(group);
        });
    }

    /**
     * Called with the tapped group. Taps are dropped while no listener is set.
     */
    public interface CategoryClickListener {
        void onCategoryClick(ProductGroup group);
    }

    /**
     * Row holder for a category title and logo; its fields are filled by the matching _ViewBinding
     * class.
     */
    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtTitle)
        TextView title;
        @BindView(R.id.imgLogo)
        ImageView imgLogo;

        protected CategoryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
