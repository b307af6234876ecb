/*
 * Gson reads the bookmark toggle's outcome from results.status into an int; an absent status reads
 * as 0, the same as not bookmarked.
 */
package co.brivedex.multishoppingapp.Models.product;

import co.brivedex.multishoppingapp.Models.BaseModel.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of shop/products/{product_id}/bookmark, which toggles the bookmark of a product.
 */
public class ProductBookmarkResponse extends BaseResponse {
    @SerializedName("results")
    @Expose
    private Results results;

    /**
     * Null when the reply has no results object; check it before reading the status.
     */
    public Results getResults() {
        return results;
    }

    public static class Results {
        /** 1 when the product is bookmarked after the call, 0 when not. */
        @SerializedName("status")
        @Expose
        private int status;

        public int getStatus() {
            return status;
        }
    }
}
