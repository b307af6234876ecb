/*
 * Rows are bound straight from the comments list. setItems swaps the whole content and redraws;
 * addItems appends and announces only the new range, so existing rows stay put. onBindViewHolder
 * substitutes placeholders for null fields.
 */
package co.brivedex.multishoppingapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.multishoppingapp.Models.BaseModel.CommentListResponse;
import co.brivedex.multishoppingapp.mataco.R;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Customer comments on a market: name, rating, date and text. addItems appends a page,
 * setItems replaces the list.
 */
public class CommentListAdapter extends RecyclerView.Adapter<CommentListAdapter.CommentViewHolder> {

    /**
     * Final and mutated in place; setItems and addItems are the only writers.
     */
    private final List<CommentListResponse.Comment> comments = new ArrayList<>();
    private final RequestManager requestManager;
    private OnCommentClickListener listener;

    public CommentListAdapter(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    public void setListener(OnCommentClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List<CommentListResponse.Comment> items) {
        // A null argument clears the list and leaves it empty.
        comments.clear();
        if (items != null)
            comments.addAll(items);
        notifyDataSetChanged();
    }

    public void addItems(List<CommentListResponse.Comment> items) {
        // A null or empty page changes nothing and sends no notification.
        if (items == null || items.isEmpty())
            return;
        int start = comments.size();
        comments.addAll(items);
        // Example: with 10 comments, adding 5 notifies the range starting at 10 with count 5, so
        // rows 10 to 14 appear.
        notifyItemRangeInserted(start, items.size());
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(CommentViewHolder holder, int position) {
        CommentListResponse.Comment comment = comments.get(position);
        // A missing name shows " - "; a missing comment or date shows empty text, so recycled rows
        // lose their old values.
        holder.txtName.setText(comment.getName() != null ? comment.getName() : " - ");
        holder.txtComment.setText(comment.getComment() != null ? comment.getComment() : "");
        holder.txtDate.setText(comment.getCreated_at() != null ? comment.getCreated_at() : "");
        // getRate is cast to float because RatingBar takes a float rating.
        holder.rateBar.setRating((float) comment.getRate());
    }

    /**
     * Callbacks from the comment list; the list itself has no row actions.
     */
    public interface OnCommentClickListener {
    }

    /**
     * Static holder that only caches the four row views found in its constructor.
     */
    static class CommentViewHolder extends RecyclerView.ViewHolder {
        final TextView txtName;
        final TextView txtComment;
        final TextView txtDate;
        final RatingBar rateBar;

        CommentViewHolder(View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txtName);
            txtComment = itemView.findViewById(R.id.txtComment);
            txtDate = itemView.findViewById(R.id.txtDate);
            rateBar = itemView.findViewById(R.id.rateBar);
        }
    }
}
