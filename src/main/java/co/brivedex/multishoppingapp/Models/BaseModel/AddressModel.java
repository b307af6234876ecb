/*
 * Holds an order's delivery address as a single string, which Gson maps under the address key and
 * Parceler can wrap for a Parcel.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import org.parceler.Parcel;

/**
 * Delivery address written on an order.
 */
@Parcel
public class AddressModel {
    @SerializedName("address")
    @Expose
    private String address;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
