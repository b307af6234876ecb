/*
 * Shows Notifications items as RecyclerView rows, each with an image loaded through Glide, a
 * title, an HTML brief and a creation date, and passes taps to an OnItemClickListener. Data comes
 * in two ways. setItems copies the list and redraws every row. updateItems edits the held list in
 * place and notifies each removal, insertion and move, so rows can animate. The inflater is cached
 * and replaced only when a parent with another Context asks for a row.
 */
package co.brivedex.multishoppingapp.adapter;

import android.annotation.SuppressLint;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.multishoppingapp.Models.BaseModel.Notifications;
import co.brivedex.multishoppingapp.mataco.R;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

public class MessagesAdapter extends RecyclerView.Adapter<MessagesAdapter.NewsViewHolder> {

    private final RequestManager glide;
    private final OnItemClickListener listener;
    /**
     * This is the only list the adapter reads from: every mutator below changes it, and
     * getItemCount reports its size.
     */
    private List<Notifications> Notifications = new ArrayList<>();
    private LayoutInflater inflater;

    public MessagesAdapter(RequestManager glide, OnItemClickListener listener) {
        this.glide = glide;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(NewsViewHolder holder, int position) {
        holder.bind(Notifications.get(position));
    }

    @Override
    public NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A new inflater is built only on first use or when the parent belongs to a different
        // Context, so rows always inflate with the parent's own Context.
        if (inflater == null || inflater.getContext() != parent.getContext())
            inflater = LayoutInflater.from(parent.getContext());

        return new NewsViewHolder(parent, inflater, R.layout.item_messages, listener);
    }

    public void setItems(List<Notifications> newsList) {

        // Copying keeps later changes to the caller's list away from the adapter; if the copy
        // throws, as it does for a null list, the adapter is left empty instead of failing.
        try {
            Notifications = new ArrayList<>(newsList);
        } catch (Exception e) {
            Notifications = new ArrayList<>();
        }

        // A full refresh rebinds every visible row, with no item animations.
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(Notifications item);
    }

    class NewsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image)
        AppCompatImageView image;
        @BindView(R.id.title)
        AppCompatTextView title;
        @BindView(R.id.description)
        AppCompatTextView description;
        @BindView(R.id.date)
        AppCompatTextView date;
        private final OnItemClickListener listener;

        NewsViewHolder(ViewGroup parent, LayoutInflater inflater, int layoutId, OnItemClickListener listener) {
            super(inflater.inflate(layoutId, parent, false));
            this.listener = listener;

            ButterKnife.bind(this, itemView);

        }

        /**
         * Only the item reaches the listener; the tapped view is dropped.
         */
        private void onItemClick(Notifications item, View v) {
            listener.onItemClick(item);
        }

        @SuppressLint("SetTextI18n")
        void bind(Notifications notifications) {
            // Any exception while filling the row is swallowed, so the row keeps whatever the
            // steps before the failure had already set.
            try {
                glide.load(notifications.getImage())
                        .into(image);
                title.setText(notifications.getTitle());


                // A null brief empties the description view, so a recycled row shows no earlier text.
                if (notifications.getBrief() != null)
                    description.setText(Html.fromHtml(notifications.getBrief()));
                else
                    description.setText("");
                // Joining with an empty string makes a null date show as the text null instead of
                // throwing.
                date.setText("" + notifications.getCreated_at());
                // The click listener is set again on every bind, so a recycled row reports the
                // item it shows now and not the earlier one.
                itemView.setOnClickListener(v -> onItemClick(notifications, v));

            } catch (Exception ignored) {

            }

        }
    }


    private void insertItem(int position, Notifications item) {
        Notifications.add(position, item);
        notifyItemInserted(position);
    }

    /**
     * Walks the new list in order and inserts, at the same index, each item the held list lacks by
     * equals. For example, new [A,X,B] over held [A,B] puts X at index 1, giving [A,X,B].
     */
    private void insertMissing(List<Notifications> newModelList) {
        for (int i = 0, count = newModelList.size(); i < count; i++) {
            Notifications model = newModelList.get(i);
            if (!Notifications.contains(model)) {
                insertItem(i, model);
            }
        }
    }

    private void moveItems(List<Notifications> newModelList) {
        // Runs from the last target index down and moves each item found at another index. For
        // example, with held [B,A] and new [A,B], index 1 wants B, found at 0 and moved to 1,
        // giving [A,B]; A is then already at 0.
        for (int toPosition = newModelList.size() - 1; toPosition >= 0; toPosition--) {
            Notifications model = newModelList.get(toPosition);
            final int fromPosition = Notifications.indexOf(model);
            if (fromPosition >= 0 && fromPosition != toPosition) {
                moveItem(fromPosition, toPosition);
            }
        }
    }

    private void removeMissing(List<Notifications> newModelList) {
        // Runs backwards so that each removal does not shift the indexes still to be checked.
        for (int i = Notifications.size() - 1; i >= 0; i--) {
            Notifications model = Notifications.get(i);
            if (!newModelList.contains(model)) {
                removeItem(i);
            }
        }
    }

    private void moveItem(int fromPosition, int toPosition) {
        // Removing before adding shifts later items the same way notifyItemMoved describes a move
        // from fromPosition to toPosition.
        final Notifications model = Notifications.remove(fromPosition);
        Notifications.add(toPosition, model);
        notifyItemMoved(fromPosition, toPosition);
    }

    private Notifications removeItem(int position) {
        final Notifications model = Notifications.remove(position);
        notifyItemRemoved(position);
        return model;
    }

    // Brings the current list in line with the new one through item-level remove, insert and move notifications.
    public void updateItems(List<Notifications> newModelList) {
        // The order of steps matters. Removals leave only items the new list keeps, insertions
        // then place the new ones at their target indexes, and moves finally fix the order.
        removeMissing(newModelList);
        insertMissing(newModelList);
        moveItems(newModelList);
    }

    @Override
    public int getItemCount() {
        return Notifications.size();
    }
}
