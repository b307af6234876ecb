/*
 * Shows product groups in a list and marks one as selected by giving it its own view type, so the
 * selected row is inflated from a separate layout. setItems copies the list and
 * setSelectedPosition stores an index. getItemViewType compares each position with that index, and
 * onCreateViewHolder picks the holder class from the result. Both holder kinds are filled by the
 * same bindRow helper. A tap moves the selection to the tapped row before the listener is called,
 * so the listener runs after the new highlight has been requested.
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
 * Lists product groups (categories) with logo and title; the selected group uses the highlighted
 * row. A tap selects the group and reports it through the listener.
 */
public class MarketCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Copied in setItems, so later changes to the caller's list are not shown until setItems is
     * called again.
     */
    private List<ProductGroup> items = new ArrayList<>();
    private CategoryClickListener listener;
    private final RequestManager requestManager;
    /**
     * Index of the highlighted row. The value -1 matches no position, so no row is highlighted
     * until a tap or a call to setSelectedPosition.
     */
    private int selectedPosition = -1;

    public MarketCategoryAdapter(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    public void setItems(List<ProductGroup> items) {
        this.items = items != null ? new ArrayList<>(items) : new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setListener(CategoryClickListener listener) {
        this.listener = listener;
    }

    /**
     * There is no range check here: an index outside 0 to getItemCount()-1 highlights nothing. A
     * full refresh is used because both the old row and the new row change view type.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 0 = normal row, 1 = selected row.
        return position == selectedPosition ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Type 1 comes only from getItemViewType, when the position equals selectedPosition.
        if (viewType == 1)
            return new SelectedCategoryViewHolder(inflater.inflate(R.layout.item_market_category_selected, parent, false));
        return new CategoryViewHolder(inflater.inflate(R.layout.item_market_category, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProductGroup group = items.get(position);
        if (holder instanceof CategoryViewHolder) {
            CategoryViewHolder normal = (CategoryViewHolder) holder;
            bindRow(group, normal.imgLogo, normal.txtTitle);
        } else if (holder instanceof SelectedCategoryViewHolder) {
            SelectedCategoryViewHolder select = (SelectedCategoryViewHolder) holder;
            bindRow(group, select.imgLogo, select.txtTitle);
        }
        // The listener is set again on every bind, so a recycled view reports the group it now
        // shows. The position is read at click time, while group is the one bound here.
        holder.itemView.setOnClickListener(v -> {
            setSelectedPosition(holder.getAdapterPosition());
            if (listener != null)
                listener.onCategoryClick(group);
        });
    }

    /**
     * Only the first image is used. With no images, the view's pending load is cleared, so a
     * recycled row does not keep another group's logo.
     */
    private void bindRow(ProductGroup group, ImageView imgLogo, TextView txtTitle) {
        txtTitle.setText(group.getName());
        List<Images> images = group.getImages();
        if (images != null && !images.isEmpty())
            requestManager.load(images.get(0).getPath()).into(imgLogo);
        else
            requestManager.clear(imgLogo);
    }

    public interface CategoryClickListener {
        void onCategoryClick(ProductGroup group);
    }

    /**
     * Fields are filled by id through the matching binding class, not by this constructor.
     */
    static class CategoryViewHolder extends RecyclerView.ViewHolder {
      @BindView(R.id.imgLogo)
      ImageView imgLogo;

      @BindView(R.id.txtTitle)
      TextView txtTitle;

      protected CategoryViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
      }
    }

    /**
     * Fields are filled by id through the matching binding class, not by this constructor.
     */
    static class SelectedCategoryViewHolder extends RecyclerView.ViewHolder {
      @BindView(R.id.imgLogo)
      ImageView imgLogo;

      @BindView(R.id.txtTitle)
      TextView txtTitle;

      protected SelectedCategoryViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
      }
    }
}
