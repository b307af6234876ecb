/*
 * Maps the article search reply: results holds one page of Post entries and its Pagination, beside
 * BaseResponse's common fields. Gson fills every field, and nothing in this file changes them
 * afterwards, since there are no setters.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of blog/posts/search: the articles of the chosen categories.
 */
public class SubCategoryLearn extends BaseResponse {
    @SerializedName("results")
    @Expose
    private Results results;

    public Results getResults() {
        return results;
    }

    public static class Results {
        @SerializedName("posts")
        @Expose
        private List<Post> posts;

        /**
         * Kept whole as Gson parsed it; nothing in this class reads it.
         */
        @SerializedName("pagination")
        @Expose
        private Pagination pagination;

        public List<Post> getPosts() {
            return posts;
        }

        public Pagination getPagination() {
            return pagination;
        }
    }

    /**
     * One article in a list.
     */
    public static class Post {
        @SerializedName("id")
        @Expose
        private int id;

        @SerializedName("title")
        @Expose
        private String title;

        @SerializedName("brief")
        @Expose
        private String brief;

        /**
         * A string taken as sent, or null when the JSON has no image.
         */
        @SerializedName("image")
        @Expose
        private String image;

        /**
         * A string taken exactly as sent; nothing here parses it into a date.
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

        public String getBrief() {
            return brief;
        }

        public String getImage() {
            return image;
        }

        public String getCreated_at() {
            return created_at;
        }
    }
}
