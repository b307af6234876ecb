/*
 * Builds the JSON body for saving an address, with Gson writing each field under its
 * SerializedName. The constructor is private, so the two factory methods are the only way to build
 * one, and they differ only in the id sent.
 */
package co.brivedex.multishoppingapp.Models.address;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of users/addresses/save, which adds a new address or, with an id, edits one.
 */
public class AddressFactory {
    /** Id of the address being edited; 0 for a new one. */
    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("address")
    @Expose
    private String address;

    /** Region within the city; 0 when none is chosen. */
    @SerializedName("region_id")
    @Expose
    private int region_id;

    @SerializedName("city_id")
    @Expose
    private int city_id;

    @SerializedName("contact_number")
    @Expose
    private String contact_number;

    @SerializedName("lat")
    @Expose
    private double lat;

    @SerializedName("lng")
    @Expose
    private double lng;

    /**
     * Copies every argument unchanged; nothing checks ranges, so values reach the server as given.
     */
    private AddressFactory(int id, String title, String address, int region_id, int city_id, String contact_number, double lat, double lng) {
        this.id = id;
        this.title = title;
        this.address = address;
        this.region_id = region_id;
        this.city_id = city_id;
        this.contact_number = contact_number;
        this.lat = lat;
        this.lng = lng;
    }

    /**
     * Sends the given id so the server edits that address.
     */
    public static AddressFactory createEditAddress(int id, String title, String address, int regionId, int cityId, String contactNumber, double lat, double lng) {
        return new AddressFactory(id, title, address, regionId, cityId, contactNumber, lat, lng);
    }

    /**
     * Fixes id at 0; for example createNewAddress("Home", ...) sends id 0, while
     * createEditAddress(12, "Home", ...) sends id 12.
     */
    public static AddressFactory createNewAddress(String title, String address, int regionId, int cityId, String contactNumber, double lat, double lng) {
        return new AddressFactory(0, title, address, regionId, cityId, contactNumber, lat, lng);
    }
}
