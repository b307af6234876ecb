/*
 * Maps the reply for one article: the outer object holds results, results holds post, and post
 * carries the article's id, title, HTML content, image and created_at. Gson fills every field by
 * reflection. There are no setters, so the rest of the app can only read these objects. Any level
 * missing from the JSON stays null, so results and post must be checked before the content is
 * reached.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of blog/posts/get: one article.
 */
public class PostDetail extends BaseResponse {
    @SerializedName("results")
    @Expose
    private Results results;

    public Results getResults() {
        return results;
    }

    public static class Results {
        @SerializedName("post")
        @Expose
        private Post post;

        public Post getPost() {
            return post;
        }
    }

    /**
     * A whole article.
     */
    public static class Post {
        @SerializedName("id")
        @Expose
        private int id;

        @SerializedName("title")
        @Expose
        private String title;

        /** HTML body of the article. */
        @SerializedName("content")
        @Expose
        private String content;

        @SerializedName("image")
        @Expose
        private String image;

        /**
         * Kept as the raw string from the reply; nothing here parses it into a date.
         */
        @SerializedName("created_at")
        @Expose
        private String created_at;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getImage() {
            return image;
        }

        public String getCreated_at() {
            return created_at;
        }
    }
}
