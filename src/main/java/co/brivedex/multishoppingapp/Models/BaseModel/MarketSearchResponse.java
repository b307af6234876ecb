/*
 * Maps a response whose "results" object carries one "market" entry. Callers reach it with
 * getResults().getMarket(), and either step returns null if Gson found no matching key.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MarketSearchResponse extends BaseResponse {
    @Expose
    @SerializedName("results")
    private ResultData results;

    public ResultData getResults() {
        return results;
    }

    public static class ResultData {
        @Expose
        @SerializedName("market")
        private Markets market;

        public Markets getMarket() {
            return market;
        }
    }
}
