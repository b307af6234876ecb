/*
 * Gson reads the toggle's outcome from results.is_favorite; a missing key leaves the int at 0, the
 * same as not followed.
 */
package co.brivedex.multishoppingapp.Models.product;

import co.brivedex.multishoppingapp.Models.BaseModel.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of shop/markets/{id}/favorite, which toggles following a market.
 */
public class FavoriteResponse extends BaseResponse {
    @SerializedName("results")
    @Expose
    private Results results;

    /**
     * Null when the reply carries no results object, so check it before calling getIs_favorite.
     */
    public Results getResults() {
        return results;
    }

    public static class Results {
        /** 1 when the market is followed after the call, 0 when not. */
        @SerializedName("is_favorite")
        @Expose
        private int is_favorite;

        public int getIs_favorite() {
            return is_favorite;
        }
    }
}
