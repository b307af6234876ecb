/*
 * Shows a scrolling set of Images, and each row loads its image's path into an ImageView through
 * the supplied RequestManager. setImages swaps in the given list and redraws everything, and a
 * null list gives zero rows. A tap is passed to ImageClickListener with the image, its current
 * adapter position and the ImageView.
 */
package co.brivedex.multishoppingapp.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.multishoppingapp.Models.BaseModel.Images;
import co.brivedex.multishoppingapp.mataco.R;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

public class GalleryListAdapter extends RecyclerView.Adapter<GalleryListAdapter.ContactViewHolder> {
    private List<Images> images = new ArrayList<>();
    private ImageClickListener listener;
    private RequestManager requestManager;


    public GalleryListAdapter(RequestManager requestManager) {
        try {
            this.requestManager = requestManager;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        holder.bind(images.get(position));
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflaterNormal = LayoutInflater.from(parent.getContext());
        View v1 = inflaterNormal.inflate(R.layout.item_gallery_list, parent, false);


        // Each holder captures the listener that is current when it is created, so a later
        // setListener does not reach existing holders.
        return new ContactViewHolder(v1, listener);
    }

    public void setImages(List<Images> images) {
        // Keeps the caller's list itself rather than a copy, so later changes the caller makes
        // appear only after another notify.
        this.images = images;
        notifyDataSetChanged();
    }

    public void setListener(ImageClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        if (images == null)
            return 0;
        else
            return images.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position reports its own view type, so RecyclerView only reuses a holder for that
        // same position; onCreateViewHolder ignores the value.
        return position;
    }

    public interface ImageClickListener {
        void onImageClicked(Images image, int pos, ImageView imageView);
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgLogo)
        ImageView imgLogo;

        private final ImageClickListener listener;

        private ContactViewHolder(View itemView, ImageClickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
        }

        private void onImageClick(Images image, View v) {
            // The position is read at tap time and can be RecyclerView.NO_POSITION if the item was
            // just removed and layout has not caught up yet.
            listener.onImageClicked(image, getAdapterPosition(), imgLogo);
        }

        @SuppressLint("SetTextI18n")
        void bind(Images image) {
            requestManager.load(image.getPath()).into(imgLogo);


            itemView.setOnClickListener(v -> onImageClick(image, v));
        }
    }
}
