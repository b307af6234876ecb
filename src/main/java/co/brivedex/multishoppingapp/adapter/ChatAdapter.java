/*
 * setMessages copies the given list and redraws everything. getItemViewType picks the sent or
 * received layout from each message's side. MessageViewHolder.bind fills the text, date, optional
 * image and seen mark, and undoes any state a recycled row kept.
 */
package co.brivedex.multishoppingapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.multishoppingapp.Models.BaseModel.ChatMessage;
import co.brivedex.multishoppingapp.mataco.R;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Chat bubbles: messages the user sent ("user" side) on one side, replies on the other. A message
 * may carry an attached image, loaded with Glide.
 */
public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.MessageViewHolder> {

    /**
     * Value of ChatMessage.getThe_side() for messages the app's user sent.
     */
    public static final String SIDE_USER = "user";

    /**
     * View types returned by getItemViewType and read back in onCreateViewHolder.
     */
    private static final int TYPE_SENT = 0;
    private static final int TYPE_RECEIVED = 1;

    private List<ChatMessage> messages = new ArrayList<>();
    private final RequestManager requestManager;

    public ChatAdapter(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    public void setMessages(List<ChatMessage> messages) {
        // Copying shields the adapter from later changes to the caller's list; null becomes an
        // empty list.
        this.messages = messages != null ? new ArrayList<>(messages) : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: side "user" gives TYPE_SENT; any other side, including null, gives
        // TYPE_RECEIVED because equals is called on the constant.
        return SIDE_USER.equals(messages.get(position).getThe_side()) ? TYPE_SENT : TYPE_RECEIVED;
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_SENT ? R.layout.item_chat_sent : R.layout.item_chat_received;
        return new MessageViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        holder.bind(messages.get(position));
    }

    class MessageViewHolder extends RecyclerView.ViewHolder {
        final TextView txtMessage;
        final TextView txtDate;
        final ImageView imgFile;
        final ImageView imgSeen;

        MessageViewHolder(View itemView) {
            super(itemView);
            txtMessage = itemView.findViewById(R.id.txtMessage);
            txtDate = itemView.findViewById(R.id.txtDate);
            imgFile = itemView.findViewById(R.id.imgFile);
            imgSeen = itemView.findViewById(R.id.imgSeen);
        }

        void bind(ChatMessage message) {
            // Null or empty text hides the bubble text and clears it, so a recycled row shows no
            // old message.
            boolean hasText = message.getMessage() != null && !message.getMessage().isEmpty();
            txtMessage.setVisibility(hasText ? View.VISIBLE : View.GONE);
            txtMessage.setText(hasText ? message.getMessage() : "");
            txtDate.setText(message.getCreated_at() != null ? message.getCreated_at() : "");
            if (message.getMessage_file() != null && !message.getMessage_file().isEmpty()) {
                imgFile.setVisibility(View.VISIBLE);
                requestManager.load(message.getMessage_file()).into(imgFile);
            } else {
                // clear cancels any load still running for this recycled view before it is hidden,
                // so an older image cannot appear later.
                requestManager.clear(imgFile);
                imgFile.setVisibility(View.GONE);
            }
            // imgSeen is null when findViewById found no such id in the inflated layout. INVISIBLE
            // keeps its space, so bubbles do not shift when it toggles.
            if (imgSeen != null)
                imgSeen.setVisibility(message.getIs_seen() == 1 ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
