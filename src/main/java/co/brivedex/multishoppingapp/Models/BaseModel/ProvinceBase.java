/*
 * Holds a province's id and title from the JSON. ProvinceBase$$Parcelable rebuilds it through the
 * no-argument constructor and the setters, so both must stay.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import org.parceler.Parcel;

/**
 * A province: its id and title, as listed by locations/provinces.
 */
@Parcel
public class ProvinceBase {
    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("title")
    @Expose
    private String title;

    public ProvinceBase() {
    }

    /**
     * Sets both fields at once for an entry made in code rather than read from JSON.
     */
    public ProvinceBase(int id, String title) {
        this.id = id;
        this.title = title;
    }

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
}
