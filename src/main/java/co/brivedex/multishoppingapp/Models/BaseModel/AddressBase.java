/*
 * Carries one saved address between the server's JSON and the app. Gson fills each field from the
 * key named in its @SerializedName, and @Parcel lets Parceler wrap the object so it can travel in
 * an Android Parcel. Apart from plain getters and setters it has no logic, so nothing keeps one
 * field consistent with another.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import org.parceler.Parcel;

/**
 * A saved address of the user. Travels to the edit screen wrapped with Parcels.
 */
@Parcel
public class AddressBase {
    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("address")
    @Expose
    private String address;

    /**
     * Gson leaves this nested city null when the reply has no city, so check it before reading its
     * id or title.
     */
    @SerializedName("city")
    @Expose
    private CityBase city;

    @SerializedName("contact_number")
    @Expose
    private String contact_number;

    /** Delivery cost from the market to this address; -1 when the address is out of its range. */
    @SerializedName("delivery_cost")
    @Expose
    private double delivery_cost;

    /** 1 for the user's default address. */
    @SerializedName("is_default")
    @Expose
    private int is_default;

    /**
     * Gson leaves lat and lng at 0.0 when the reply omits them, and that reads the same as a real
     * zero coordinate.
     */
    @SerializedName("lat")
    @Expose
    private double lat;

    @SerializedName("lng")
    @Expose
    private double lng;

    /** List state, not sent to or read from the server. */
    private boolean selected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public CityBase getCity() {
        return city;
    }

    public void setCity(CityBase city) {
        this.city = city;
    }

    public String getContact_number() {
        return contact_number;
    }

    public void setContact_number(String contact_number) {
        this.contact_number = contact_number;
    }

    public double getDelivery_cost() {
        return delivery_cost;
    }

    /**
     * A double holds -1 exactly, so testing for the out-of-range marker with == -1 is reliable.
     */
    public void setDelivery_cost(double delivery_cost) {
        this.delivery_cost = delivery_cost;
    }

    /**
     * Compare the result with 1 rather than treating any non-zero value as the default.
     */
    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
