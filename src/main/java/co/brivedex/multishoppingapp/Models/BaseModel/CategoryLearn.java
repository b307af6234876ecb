/*
 * Adds to the common reply a results object whose categories list holds the blog categories. Each
 * category is an id, a title and an image. There are only getters, so instances come from Gson
 * alone.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of blog/categories: the categories of the articles section.
 */
public class CategoryLearn extends BaseResponse {
    @SerializedName("results")
    @Expose
    private Results results;

    public Results getResults() {
        return results;
    }

    /**
     * Mirrors the JSON results object; categories is null rather than empty when the key is
     * absent.
     */
    public static class Results {
        @SerializedName("categories")
        @Expose
        private List<Category> categories;

        public List<Category> getCategories() {
            return categories;
        }
    }

    /**
     * One blog category.
     */
    public static class Category {
        @SerializedName("id")
        @Expose
        private int id;

        @SerializedName("title")
        @Expose
        private String title;

        /**
         * The image string as the server sends it; null when it is left out.
         */
        @SerializedName("image")
        @Expose
        private String image;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }
    }
}
