/*
 * Maps a response whose "results" object holds one "product". getResults().getProduct() returns
 * it, or null at whichever level Gson found no matching key.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductResponse extends BaseResponse {


    @Expose
    @SerializedName("results")
    private ResultData results;

    public ResultData getResults() {
        return results;
    }

    public static class ResultData {
        @Expose
        @SerializedName("product")
        private Products product;

        public Products getProduct() {
            return product;
        }
    }
}
