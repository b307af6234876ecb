/*
 * Holds one option of a product: a title and its list of FeatureValues. Gson reads it, and
 * SideFeatures$$Parcelable carries it through Parcels using the no-argument constructor and
 * setters. Equality covers both the title and the whole list, so it depends on how FeatureValues
 * compares its entries.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import org.parceler.Parcel;
import java.util.List;
import java.util.Objects;

/**
 * An option of a product (for example its colour) with the values it offers or the customer
 * picked.
 */
@Parcel
public class SideFeatures {
    @SerializedName("feature_title")
    @Expose
    private String feature_title;

    @SerializedName("feature_values")
    @Expose
    private List<FeatureValues> feature_values;

    public SideFeatures() {
    }

    /**
     * Keeps the list passed in, not a copy, so later changes to that list show up here.
     */
    public SideFeatures(String feature_title, List<FeatureValues> feature_values) {
        this.feature_title = feature_title;
        this.feature_values = feature_values;
    }

    public String getFeature_title() {
        return feature_title;
    }

    public void setFeature_title(String feature_title) {
        this.feature_title = feature_title;
    }

    public List<FeatureValues> getFeature_values() {
        return feature_values;
    }

    public void setFeature_values(List<FeatureValues> feature_values) {
        this.feature_values = feature_values;
    }

    /**
     * Equal when title and values are; used to drop repeated features.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SideFeatures)) return false;
        SideFeatures that = (SideFeatures) o;
        // The lists match only with equal values in the same order, and two null fields match each
        // other.
        return Objects.equals(feature_title, that.feature_title) && Objects.equals(feature_values, that.feature_values);
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals. Changing the title or the list while the
        // object sits in a HashSet leaves it filed under a stale hash.
        return Objects.hash(feature_title, feature_values);
    }
}
