/*
 * Gson maps "results" onto the nested Results, which carries one page of orders and the paging
 * data beside them.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of shop/orders/list: one page of the user's orders.
 */
public class OrderBase extends BaseResponse {
    @SerializedName("results")
    @Expose
    private Results results;

    public Results getResults() {
        return results;
    }

    /**
     * Either getter returns null when its key is absent from the reply.
     */
    public static class Results {
        @SerializedName("orders")
        @Expose
        private List<OrderList> orders;

        /**
         * The JSON key here is "paginate", unlike "pagination" in the market search reply, yet
         * both map to Pagination.
         */
        @SerializedName("paginate")
        @Expose
        private Pagination paginate;

        public List<OrderList> getOrders() {
            return orders;
        }

        public Pagination getPaginate() {
            return paginate;
        }
    }
}
