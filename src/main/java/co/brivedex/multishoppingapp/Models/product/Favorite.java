/*
 * Gson fills results with the followed markets found under results.markets; callers read them
 * through getResults and then getMarkets.
 */
package co.brivedex.multishoppingapp.Models.product;

import co.brivedex.multishoppingapp.Models.BaseModel.BaseResponse;
import co.brivedex.multishoppingapp.Models.BaseModel.Markets;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of shop/markets/favorites: the markets the user follows.
 */
public class Favorite extends BaseResponse {
    @SerializedName("results")
    @Expose
    private Results results;

    public Results getResults() {
        return results;
    }

    /**
     * Null markets means the reply had no markets key; an empty array gives an empty list.
     */
    public static class Results {
        @SerializedName("markets")
        @Expose
        private List<Markets> markets;

        public List<Markets> getMarkets() {
            return markets;
        }
    }
}
