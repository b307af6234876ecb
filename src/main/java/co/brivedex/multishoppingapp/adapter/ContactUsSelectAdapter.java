/*
 * Shows a list of strings as tappable rows and draws the one equal to selectedItem with a separate
 * picked layout. getItemViewType decides each row's kind, onCreateViewHolder turns that kind into
 * a plain or picked holder, and onBindViewHolder fills it with the string. Taps go out through
 * ContactSelectListener: a plain row reports its text through onContactPicked, and the picked row
 * calls onRemoveRequested. setItems replaces the whole list, while updateItems removes, inserts
 * and moves items one at a time so RecyclerView gets per-item notifications.
 */
package co.brivedex.multishoppingapp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.multishoppingapp.mataco.R;

import java.util.ArrayList;
import java.util.List;

public class ContactUsSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<String> items = new ArrayList<>();
    private ContactSelectListener listener;

    private String selectedItem;

    public ContactUsSelectAdapter(Context context) {
    }


    private void addItem(int position, String item) {
        items.add(position, item);
        notifyItemInserted(position);
    }

    /**
     * Walks the new list in order and inserts each missing item at its own index. After
     * removeAbsentItems, this.items holds only items from the new list, including every earlier
     * one, so the index never runs past its size.
     */
    private void addMissingItems(List<String> items) {
        final int size = items.size();
        for (int i = 0; i < size; i++) {
            final String item = items.get(i);
            if (!this.items.contains(item)) {
                addItem(i, item);
            }
        }
    }

    /**
     * Walks target positions from last to first and moves each item from wherever it now sits;
     * e.g. [a,c,d] toward [c,a,d] moves a from 0 to 1 when position 1 is reached, giving [c,a,d].
     */
    private void reorderItems(List<String> items) {
        for (int toPosition = items.size() - 1; toPosition >= 0; toPosition--) {
            final String item = items.get(toPosition);
            final int fromPosition = this.items.indexOf(item);
            if (fromPosition >= 0 && fromPosition != toPosition) {
                moveItem(fromPosition, toPosition);
            }
        }
    }


    /**
     * Iterates backwards so that a removal never shifts the indexes still to be visited.
     */
    private void removeAbsentItems(List<String> items) {
        for (int i = this.items.size() - 1; i >= 0; i--) {
            final String item = this.items.get(i);
            if (!items.contains(item)) {
                removeItemAt(i);
            }
        }
    }

    private void moveItem(int fromPosition, int toPosition) {
        final String item = items.remove(fromPosition);

        items.add(toPosition, item);
        notifyItemMoved(fromPosition, toPosition);
    }


    private String removeItemAt(int position) {
        final String item = items.remove(position);

        notifyItemRemoved(position);
        return item;
    }


    // Brings the shown list in line with the given one using item-level notifications
    public void updateItems(List<String> items) {
        // The order matters: removing first leaves only wanted items, so the later inserts and
        // moves line up; e.g. [a,b,c] to [c,a,d] drops b, inserts d at 2, then moves a to 1.
        removeAbsentItems(items);
        addMissingItems(items);
        reorderItems(items);
    }

    public void setItems(List<String> items) {

        // A null argument makes the copy throw, and the adapter falls back to an empty list; the
        // copy keeps later changes to the caller's list out of the adapter.
        try {
            this.items = new ArrayList<>(items);
        } catch (Exception e) {
            this.items = new ArrayList<>();
        }

        notifyDataSetChanged();

    }

    public void setListener(ContactSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Only stores the value; rows change layout when they are next rebound and getItemViewType
     * reads it again.
     */
    public void setSelectedItem(String selectedItem) {
        this.selectedItem = selectedItem;
    }

    @Override
    public int getItemCount() {
        if (items == null)
            return 0;
        else
            return items.size();
    }

    // 1 marks the picked item, 0 any other
    @Override
    public int getItemViewType(int position) {
        // A null selectedItem matches nothing, so every row is then plain.
        if (items.get(position).equals(selectedItem))
            return 1;
        else
            return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final String item = items.get(position);

        if (holder instanceof ContactViewHolder) {
            ((ContactViewHolder) holder).bind(item);
        } else if (holder instanceof ContactSelectedViewHolder) {
            ((ContactSelectedViewHolder) holder).bind(item);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            case 0:
                LayoutInflater inflaterNormal = LayoutInflater.from(parent.getContext());
                View v1 = inflaterNormal.inflate(R.layout.item_contact_select, parent, false);
                viewHolder = new ContactViewHolder(v1);
                break;
            case 1:
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                View v2 = inflater.inflate(R.layout.item_contact_select_picked, parent, false);
                // The picked holder keeps the listener set at this moment, so a later setListener
                // does not reach picked rows already created.
                viewHolder = new ContactSelectedViewHolder(v2, listener);
                break;
            default:
                viewHolder = null;
        }
        return viewHolder;


    }

    public interface ContactSelectListener {
        void onContactPicked(String subject);

        void onRemoveRequested();
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text)
        TextView title;


        ContactViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void onItemClick(String data, View v) {
            // Reads the adapter's listener at tap time, so that listener must be set before the
            // user taps.
            listener.onContactPicked(data);
        }

        @SuppressLint("SetTextI18n")
        void bind(String data) {
            title.setText("" + data);
            title.setOnClickListener(v -> onItemClick(data, v));
        }
    }

    public class ContactSelectedViewHolder extends RecyclerView.ViewHolder {
        private ContactSelectListener listener;

        @BindView(R.id.text)
        TextView title;

        ContactSelectedViewHolder(View itemView, ContactSelectListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
        }

        private void onSelectedClick(View v) {
            listener.onRemoveRequested();
        }

        @SuppressLint("SetTextI18n")
        void bind(String data) {
            title.setText("" + data);
            title.setOnClickListener(v -> onSelectedClick(v));
        }
    }
}
