/*
 * Carries a single string read from the JSON key "title" and is marked with @Parcel, so Parceler
 * can wrap it for passing between screens.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import org.parceler.Parcel;

/**
 * A labelled value of an order, such as its pay type or status, shown by its title.
 */
@Parcel
public class Literal {
    /**
     * Stays null when the reply has no "title" key.
     */
    @SerializedName("title")
    @Expose
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
