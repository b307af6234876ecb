/*
 * Holds the reply that lists order statuses, nested as results.order_statuses beside
 * BaseResponse's common fields.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of shop/orders/statuses: every order status, one tab each.
 */
public class Statuses extends BaseResponse {
    @SerializedName("results")
    @Expose
    private Results results;

    public Results getResults() {
        return results;
    }

    public static class Results {
        @SerializedName("order_statuses")
        @Expose
        private List<OrderStatus> order_statuses;

        public List<OrderStatus> getOrder_statuses() {
            // Null when the reply has no order_statuses, so callers may get null rather than an
            // empty list.
            return order_statuses;
        }
    }
}
