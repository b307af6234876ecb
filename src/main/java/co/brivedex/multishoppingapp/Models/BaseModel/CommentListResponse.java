/*
 * Maps the comment list reply. Results carries the market's average rating, the total number of
 * comments, this page's comments and the pagination data. Because of this, count can be larger
 * than the size of the comments list.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of shop/markets/{market}/comments: the market's rating and one page of comments.
 */
public class CommentListResponse extends BaseResponse {
    @SerializedName("results")
    @Expose
    private CommentSummary results;

    public CommentSummary getResults() {
        return results;
    }

    public static class CommentSummary {
        /** Average rating out of 5. */
        @SerializedName("rate")
        @Expose
        private double rate;

        /** Number of comments in all. */
        @SerializedName("count")
        @Expose
        private int count;

        /**
         * Holds only the current page of comments; it is null rather than empty if the key is
         * absent.
         */
        @SerializedName("comments")
        @Expose
        private List<Comment> comments;

        /**
         * Tells which page these comments form; null if the reply leaves it out.
         */
        @SerializedName("pagination")
        @Expose
        private Pagination pagination;

        /**
         * Gson leaves this at 0.0 when the key is missing, which looks the same as a real zero
         * average.
         */
        public double getRate() {
            return rate;
        }

        public int getCount() {
            return count;
        }

        public List<Comment> getComments() {
            return comments;
        }

        public Pagination getPagination() {
            return pagination;
        }
    }

    /**
     * One customer comment on the market.
     */
    public static class Comment {
        @SerializedName("id")
        @Expose
        private int id;

        /** Name of the customer who wrote it. */
        @SerializedName("name")
        @Expose
        private String name;

        @SerializedName("comment")
        @Expose
        private String comment;

        @SerializedName("rate")
        @Expose
        private double rate;

        /**
         * The creation time as the server sends it, kept as a string without parsing.
         */
        @SerializedName("created_at")
        @Expose
        private String created_at;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getComment() {
            return comment;
        }

        public double getRate() {
            return rate;
        }

        public String getCreated_at() {
            return created_at;
        }
    }
}
