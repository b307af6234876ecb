/*
 * Holds a picture's id and path as Gson maps them. The default constructor lets the parcel wrapper
 * rebuild the picture and fill it through its setters.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import org.parceler.Parcel;

/**
 * One picture of a market, product or product group.
 */
@Parcel
public class Images {
    @SerializedName("id")
    @Expose
    private int id;

    /** Full URL of the picture. */
    @SerializedName("path")
    @Expose
    private String path;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
