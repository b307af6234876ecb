/*
 * Models the JSON reply to an order creation. BaseResponse supplies the success value and the two
 * messages, which the parcel code reads through getters and setters, and this class adds a results
 * object. Results holds a bank URL, a Factor_details with the order's totals, and the list of
 * OrderList entries. Gson fills each field by matching its @SerializedName key, and the getters
 * and setters let the parcel classes copy the same fields out and back in.
 */
package co.brivedex.multishoppingapp.Models.order;

import co.brivedex.multishoppingapp.Models.BaseModel.BaseResponse;
import co.brivedex.multishoppingapp.Models.BaseModel.OrderList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderCreate extends BaseResponse {

    @Expose
    @SerializedName("results")
    private Results results;

    /**
     * Returns null until Gson or setResults fills the field.
     */
    public Results getResults() {
        return results;
    }

    public void setResults(Results results) {
        this.results = results;
    }


    /**
     * The implicit no-arg constructor is what both Gson and the parcel reader use to create an
     * instance before its fields are set.
     */
    public static class Results {

        @Expose
        @SerializedName("bank_url")
        private String bank_url;


        @Expose
        @SerializedName("factor_details")
        private Factor_details factor_details;


        /**
         * The Java field is named order but binds to the JSON key orders. A list missing from the
         * JSON leaves the field null, which the parcel writer encodes as -1.
         */
        @Expose
        @SerializedName("orders")
        private List<OrderList> order;


        public Factor_details getFactor_details() {
            return factor_details;
        }

        public List<OrderList> getOrder() {
            return order;
        }

        public void setOrder(List<OrderList> order) {
            this.order = order;
        }

        public void setFactor_details(Factor_details factor_details) {
            this.factor_details = factor_details;
        }

        public String getBank_url() {
            return bank_url;
        }

        public void setBank_url(String bank_url) {
            this.bank_url = bank_url;
        }
    }


    /**
     * Holds the order totals, all as doubles, total_count included. A key absent from the JSON
     * leaves its field at 0.0, because Gson skips missing keys and the no-arg constructor sets
     * primitive defaults.
     */
    public static class Factor_details {


        @Expose
        @SerializedName("total_discount")
        private double total_discount;


        @Expose
        @SerializedName("total_price")
        private double total_price;


        @Expose
        @SerializedName("total_count")
        private double total_count;


        @Expose
        @SerializedName("total_received_points")
        private double total_received_points;


        @Expose
        @SerializedName("payable_price")
        private double payable_price;


        public double getTotal_discount() {
            return total_discount;
        }

        public void setTotal_discount(double total_discount) {
            this.total_discount = total_discount;
        }

        public double getTotal_price() {
            return total_price;
        }

        public void setTotal_price(double total_price) {
            this.total_price = total_price;
        }

        public double getTotal_count() {
            return total_count;
        }

        public void setTotal_count(double total_count) {
            this.total_count = total_count;
        }

        public double getTotal_received_points() {
            return total_received_points;
        }

        public void setTotal_received_points(double total_received_points) {
            this.total_received_points = total_received_points;
        }

        public double getPayable_price() {
            return payable_price;
        }

        public void setPayable_price(double payable_price) {
            this.payable_price = payable_price;
        }
    }
}
