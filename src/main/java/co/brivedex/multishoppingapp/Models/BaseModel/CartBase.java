/*
 * Holds a cart summary that Gson decodes from JSON, with each @SerializedName key matching a JSON
 * property; CartBase$$Parcelable carries it between components. Money and point totals are kept as
 * strings, except total_count, which is a double.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import co.brivedex.multishoppingapp.common.utils.AppUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CartBase {

    /**
     * Kept as the raw JSON string; no date parsing is done here.
     */
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("delivery_cost")
    @Expose
    private String delivery_cost;
    /**
     * May be null when the JSON has no items key, and the parcel layout keeps null distinct from
     * an empty list.
     */
    @SerializedName("items")
    @Expose
    private List<CartItem> items;
    @SerializedName("payable")
    @Expose
    private String payable;
    /**
     * The only numeric total, so it is the only one that callers receive through formatting; the
     * string totals come back exactly as received.
     */
    @SerializedName("total_count")
    @Expose
    private double total_count;

    /**
     * There is no setter, so only reflective deserialization such as Gson fills total_count. The
     * getter returns it as text formatted by AppUtils.formatPrice, not as the raw double.
     */
    public String getTotal_count() {
        return AppUtils.formatPrice(total_count);
    }

    @SerializedName("total_discount")
    @Expose
    private String total_discount;
    @SerializedName("total_price")
    @Expose
    private String total_price;
    @SerializedName("total_received_points")
    @Expose
    private String total_received_points;
    @SerializedName("total_tax")
    @Expose
    private String total_tax;

    public String getDate() {
        return date;
    }

    public String getDelivery_cost() {
        return delivery_cost;
    }

    public List<CartItem> getItems() {
        return items;
    }

    public String getTotal_discount() {
        return total_discount;
    }

    public String getTotal_price() {
        return total_price;
    }

    public String getTotal_received_points() {
        return total_received_points;
    }

    public String getTotal_tax() {
        return total_tax;
    }

    public String getPayable() {
        return payable;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDelivery_cost(String delivery_cost) {
        this.delivery_cost = delivery_cost;
    }

    /**
     * Stores the caller's list reference without copying, so later changes to that list show
     * through getItems.
     */
    public void setItems(List<CartItem> items) {
        this.items = items;
    }

    public void setPayable(String payable) {
        this.payable = payable;
    }

    public void setTotal_discount(String total_discount) {
        this.total_discount = total_discount;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public void setTotal_received_points(String total_received_points) {
        this.total_received_points = total_received_points;
    }

    public void setTotal_tax(String total_tax) {
        this.total_tax = total_tax;
    }
}
