/*
 * Gson maps the reply's "results" object onto the nested Results, which holds the market list and
 * its paging data under "markets" and "pagination".
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of shop/markets/search: one page of markets.
 */
public class MarketAdvanceSearch extends BaseResponse {
    @SerializedName("results")
    @Expose
    private Results results;

    public Results getResults() {
        return results;
    }

    /**
     * Either getter returns null when its key is missing from the reply, so callers need to check
     * before iterating the list.
     */
    public static class Results {
        @SerializedName("markets")
        @Expose
        private List<Markets> markets;

        @SerializedName("pagination")
        @Expose
        private Pagination pagination;

        public List<Markets> getMarkets() {
            return markets;
        }

        public Pagination getPagination() {
            return pagination;
        }
    }
}
