/*
 * Describes an order state: a numeric id, a display title and a label colour. Gson fills the three
 * fields from the id, title and color keys. OrderStatus$$Parcelable copies them through the public
 * getters and setters, so neither route needs more than the no-argument constructor.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import org.parceler.Parcel;

/**
 * State of an order (its id, title and label colour). Also an entry of the order status list.
 */
@Parcel
public class OrderStatus {
    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("title")
    @Expose
    private String title;

    /** Colour of the status label as "#RRGGBB". */
    @SerializedName("color")
    @Expose
    private String color;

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

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
