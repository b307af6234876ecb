/*
 * One node of a product group tree: an id, a name, its images, and all_children, which holds
 * further ProductGroup nodes. Gson fills it from the id, name, images and all_children keys.
 * ProductGroup$$Parcelable writes and reads the same four values through these getters and
 * setters, recursing into all_children. Either list may be null when absent, and that null is kept
 * across a parcel round trip.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import org.parceler.Parcel;
import java.util.List;

/**
 * A group (category) of products of a market. Travels between screens wrapped with Parcels.
 */
@Parcel
public class ProductGroup {
    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("images")
    @Expose
    private List<Images> images;

    /** Sub-groups of every level below this one. */
    @SerializedName("all_children")
    @Expose
    private List<ProductGroup> all_children;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Images> getImages() {
        return images;
    }

    public void setImages(List<Images> images) {
        this.images = images;
    }

    public List<ProductGroup> getAll_children() {
        return all_children;
    }

    public void setAll_children(List<ProductGroup> all_children) {
        this.all_children = all_children;
    }
}
