/*
 * Holds a city's id and title, which Gson maps from the JSON and which the parcel wrapper writes
 * and reads back.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import org.parceler.Parcel;

/**
 * A city: its id and title. The city list sheets hand the chosen one back on the app bus.
 */
@Parcel
public class CityBase {
    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * The parcel wrapper's read calls this no-argument constructor before it sets the fields.
     */
    public CityBase() {
    }

    public CityBase(int id, String title) {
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
