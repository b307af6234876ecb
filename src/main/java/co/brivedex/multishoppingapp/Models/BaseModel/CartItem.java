/*
 * Describes one cart line decoded by Gson: a Products entry, its chosen SideFeatures, a quantity
 * and the money amounts for that line. The amounts and count are doubles and box_count is an int;
 * CartItem$$Parcelable copies every field through these accessors.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CartItem {

    @SerializedName("box_count")
    @Expose
    private int box_count;
    /**
     * A double, so fractional quantities can be held; box_count is kept separately as a whole
     * number.
     */
    @SerializedName("count")
    @Expose
    private double count;
    @SerializedName("discount")
    @Expose
    private double discount;
    @SerializedName("discount_amount")
    @Expose
    private double discount_amount;
    @SerializedName("payable_price")
    @Expose
    private double payable_price;
    /**
     * Nested object decoded from the product JSON object; Gson leaves it null when that key is
     * absent.
     */
    @SerializedName("product")
    @Expose
    private Products product;
    /**
     * Taken as given by the JSON and null when the key is absent; the parcel layout keeps null
     * apart from an empty list.
     */
    @SerializedName("product_side_features")
    @Expose
    private List<SideFeatures> product_side_features;
    @SerializedName("tax_amount")
    @Expose
    private double tax_amount;
    @SerializedName("total_price")
    @Expose
    private double total_price;

    public int getBox_count() {
        return box_count;
    }

    public double getCount() {
        return count;
    }

    public double getDiscount() {
        return discount;
    }

    public double getDiscount_amount() {
        return discount_amount;
    }

    public double getPayable_price() {
        return payable_price;
    }

    public Products getProduct() {
        return product;
    }

    public List<SideFeatures> getProduct_side_features() {
        return product_side_features;
    }

    public double getTax_amount() {
        return tax_amount;
    }

    public double getTotal_price() {
        return total_price;
    }

    public void setBox_count(int box_count) {
        this.box_count = box_count;
    }

    public void setCount(double count) {
        this.count = count;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setDiscount_amount(double discount_amount) {
        this.discount_amount = discount_amount;
    }

    public void setPayable_price(double payable_price) {
        this.payable_price = payable_price;
    }

    public void setProduct(Products product) {
        this.product = product;
    }

    /**
     * Keeps the caller's list reference as is, without a copy.
     */
    public void setProduct_side_features(List<SideFeatures> product_side_features) {
        this.product_side_features = product_side_features;
    }

    public void setTax_amount(double tax_amount) {
        this.tax_amount = tax_amount;
    }

    public void setTotal_price(double total_price) {
        this.total_price = total_price;
    }
}
