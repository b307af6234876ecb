/*
 * Holds totals decoded by Gson: price, discount, count, received points and a discount percentage,
 * all as doubles, plus a nested CurrencyUnit. Unlike CartBase, it keeps every total as a raw
 * number, and FactorDetails$$Parcelable writes each one as a double.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FactorDetails {

    /**
     * Gson leaves this null when the currency_unit key is missing.
     */
    @SerializedName("currency_unit")
    @Expose
    private CurrencyUnit currency_unit;
    /**
     * Stored as given; nothing here converts between a percentage and a fraction.
     */
    @SerializedName("discount_percent")
    @Expose
    private double discount_percent;
    @SerializedName("payable_price")
    @Expose
    private double payable_price;
    /**
     * Like every primitive field here, this stays 0.0 when its key is absent, because Gson leaves
     * missing primitives at their default.
     */
    @SerializedName("total_count")
    @Expose
    private double total_count;
    @SerializedName("total_discount")
    @Expose
    private double total_discount;
    @SerializedName("total_price")
    @Expose
    private double total_price;
    @SerializedName("total_received_points")
    @Expose
    private double total_received_points;

    public CurrencyUnit getCurrency_unit() {
        return currency_unit;
    }

    public double getDiscount_percent() {
        return discount_percent;
    }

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

    public void setCurrency_unit(CurrencyUnit currency_unit) {
        this.currency_unit = currency_unit;
    }

    public void setDiscount_percent(double discount_percent) {
        this.discount_percent = discount_percent;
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
