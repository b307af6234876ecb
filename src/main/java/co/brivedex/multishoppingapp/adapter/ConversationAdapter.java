/*
 * Lists Conversation objects one per row, showing the title, the avatar, the last message text and
 * that message's creation time. setConversations replaces the whole list and refreshes every row.
 * Every position uses a single view type, so onCreateViewHolder always builds a
 * ConversationViewHolder. Tapping a row passes its Conversation to the ConversationSelectListener
 * held by the adapter, and avatars load through the RequestManager given to the constructor.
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

import co.brivedex.multishoppingapp.Models.BaseModel.Conversation;
import co.brivedex.multishoppingapp.mataco.R;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

public class ConversationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Conversation> conversations = new ArrayList<>();
    private ConversationSelectListener listener;
    private RequestManager requestManager;


    public ConversationAdapter(RequestManager requestManager) {
        try {
            this.requestManager = requestManager;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }


    public void setConversations(List<Conversation> conversations) {

        try {
            // A null argument makes the copy throw, and the adapter falls back to an empty list,
            // so getItemCount then reports 0.
            this.conversations = new ArrayList<>(conversations);
        } catch (Exception e) {
            this.conversations = new ArrayList<>();
        }

        notifyDataSetChanged();

    }

    public void setListener(ConversationSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        if (conversations == null)
            return 0;
        else
            return conversations.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only type 0 exists, so the default branch in onCreateViewHolder is never reached.
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Conversation item = conversations.get(position);
        if (holder instanceof ConversationViewHolder) {
            ((ConversationViewHolder) holder).bind(item);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            case 0:
                LayoutInflater inflaterNormal = LayoutInflater.from(parent.getContext());
                View v1 = inflaterNormal.inflate(R.layout.item_conversation, parent, false);
                viewHolder = new ConversationViewHolder(v1);
                break;
            default:
                viewHolder = null;
        }
        return viewHolder;


    }

    public interface ConversationSelectListener {
        void onConversationSelected(Conversation conversation);
    }

    public class ConversationViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtTitle)
        TextView txtTitle;
        @BindView(R.id.txtDate)
        TextView txtDate;
        @BindView(R.id.txtDesc)
        TextView txtDesc;
        @BindView(R.id.imgAvatar)
        ImageView imgAvatar;


        ConversationViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void onItemClick(Conversation data, View v) {
            // Uses the adapter's current listener, read at tap time rather than captured when the
            // holder was made.
            listener.onConversationSelected(data);
        }

        @SuppressLint("SetTextI18n")
        void bind(Conversation data) {
            // Concatenating with an empty string shows a null title as the text null instead of
            // failing.
            txtTitle.setText("" + data.getTitle());
            requestManager.load(data.getAvatar()).into(imgAvatar);

            // Both fields read the same last message; when there is none, each shows a dash
            // placeholder.
            txtDesc.setText(data.getLast_message() != null ? data.getLast_message().getMessage() : " - ");
            txtDate.setText(data.getLast_message() != null ? "" + data.getLast_message().getCreated_at() : " - ");


            // The whole row is tappable, and the lambda captures the item bound here, so a
            // recycled holder reports its latest data.
            itemView.setOnClickListener(v -> onItemClick(data, v));
        }
    }
}
