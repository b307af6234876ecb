/*
 * Adds to the common reply a results object that holds the priced cart and its pagination data.
 * Results, or either part of it, is null when the JSON leaves it out.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of shop/cart/details: the priced cart for the local cart rows, one page at a time.
 */
public class Cart extends BaseResponse {
    @SerializedName("results")
    @Expose
    private Results results;

    public Results getResults() {
        return results;
    }

    /**
     * Mirrors the JSON results object and has only getters, so Gson is the only thing that fills
     * it.
     */
    public static class Results {
        @SerializedName("cart")
        @Expose
        private CartBase cart;

        @SerializedName("pagination")
        @Expose
        private Pagination pagination;

        public CartBase getCart() {
            return cart;
        }

        public Pagination getPagination() {
            return pagination;
        }
    }
}
