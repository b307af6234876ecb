/*
 * One order line as sent by the server and passed between screens. Gson maps the id, count,
 * product and rate keys, and OrderDetail$$Parcelable writes and reads the same four values through
 * the getters and setters. count is a double, so a quantity such as 1.5 survives both routes
 * unchanged.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import org.parceler.Parcel;

/**
 * One line of an order: the product, how many, and its rating.
 */
@Parcel
public class OrderDetail {
    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("count")
    @Expose
    private double count;

    @SerializedName("product")
    @Expose
    private Products product;

    /** The customer's rating of this line, 0 to 5; set locally before it is sent. */
    @SerializedName("rate")
    @Expose
    private int rate;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getCount() {
        return count;
    }

    public void setCount(double count) {
        this.count = count;
    }

    public Products getProduct() {
        return product;
    }

    public void setProduct(Products product) {
        this.product = product;
    }

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }
}
