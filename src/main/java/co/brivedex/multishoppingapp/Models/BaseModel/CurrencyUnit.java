/*
 * Holds an invoice currency's title as Gson reads it; @Parcel lets it be wrapped for an Android
 * Parcel.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import org.parceler.Parcel;

/**
 * Currency of an invoice.
 */
@Parcel
public class CurrencyUnit {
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
