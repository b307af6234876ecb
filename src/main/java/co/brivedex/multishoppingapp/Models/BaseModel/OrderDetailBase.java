/*
 * Response model for one order's detail. Gson fills results from the JSON key results, and the
 * success and message fields come from BaseResponse. Results pairs the cost summary in
 * Factor_details with the OrderList that describes the order itself. The three $$Parcelable
 * wrappers read and write these fields through the getters and setters and construct each class
 * with its default no-argument constructor.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderDetailBase extends BaseResponse {

    @SerializedName("results")
    @Expose
    private Results results;

    public Results getResults() {
        return results;
    }

    public void setResults(Results results) {
        this.results = results;
    }

    /**
     * A static nested class, so Gson and the parcel wrapper can create it with new Results()
     * without an enclosing OrderDetailBase.
     */
    public static class Results {
        @SerializedName("factor_details")
        @Expose
        private Factor_details factor_details;

        @SerializedName("order")
        @Expose
        private OrderList order;

        public Factor_details getFactor_details() {
            return factor_details;
        }

        public OrderList getOrder() {
            return order;
        }

        public void setFactor_details(Factor_details factor_details) {
            this.factor_details = factor_details;
        }

        public void setOrder(OrderList order) {
            this.order = order;
        }
    }

    /**
     * All five totals are doubles, so a JSON value of 3 arrives as 3.0, and a key missing from the
     * JSON leaves the field at 0.0.
     */
    public static class Factor_details {
        @SerializedName("total_discount")
        @Expose
        private double total_discount;

        @SerializedName("total_price")
        @Expose
        private double total_price;

        @SerializedName("total_count")
        @Expose
        private double total_count;

        @SerializedName("total_received_points")
        @Expose
        private double total_received_points;

        @SerializedName("payable_price")
        @Expose
        private double payable_price;

        public double getPayable_price() {
            return payable_price;
        }

        public double getTotal_count() {
            return total_count;
        }

        public double getTotal_discount() {
            return total_discount;
        }

        public double getTotal_price() {
            return total_price;
        }

        public double getTotal_received_points() {
            return total_received_points;
        }

        public void setPayable_price(double payable_price) {
            this.payable_price = payable_price;
        }

        public void setTotal_count(double total_count) {
            this.total_count = total_count;
        }

        public void setTotal_discount(double total_discount) {
            this.total_discount = total_discount;
        }

        public void setTotal_price(double total_price) {
            this.total_price = total_price;
        }

        public void setTotal_received_points(double total_received_points) {
            this.total_received_points = total_received_points;
        }
    }
}
