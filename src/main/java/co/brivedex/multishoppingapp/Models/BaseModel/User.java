/*
 * Holds a user's profile as Gson reads it, including nested city and province objects.
 * User$$Parcelable carries it through Parcels using the implicit no-argument constructor and the
 * setters. email has a getter and no setter, so nothing in this file can change it.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import org.parceler.Parcel;

/**
 * A user of the shop: the signed-in customer or the sender of a chat message.
 */
@Parcel
public class User {
    /**
     * Stays 0 when the JSON lacks an id.
     */
    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("first_name")
    @Expose
    private String first_name;

    @SerializedName("last_name")
    @Expose
    private String last_name;

    /**
     * Kept as the string the server sends; no format is checked here.
     */
    @SerializedName("mobile")
    @Expose
    private String mobile;

    /** URL of the profile picture, or null. */
    @SerializedName("avatar")
    @Expose
    private String avatar;

    @SerializedName("email")
    @Expose
    private String email;

    /**
     * Null when the JSON has no city object, and the same holds for province below.
     */
    @SerializedName("city")
    @Expose
    private CityBase city;

    @SerializedName("province")
    @Expose
    private ProvinceBase province;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getEmail() {
        return email;
    }

    public CityBase getCity() {
        return city;
    }

    public void setCity(CityBase city) {
        this.city = city;
    }

    public ProvinceBase getProvince() {
        return province;
    }

    public void setProvince(ProvinceBase province) {
        this.province = province;
    }
}
