/*
 * Holds one picked option value and its count, which Gson maps and Parceler wraps. Only value
 * takes part in equals and hashCode, so collections treat two objects with the same text as one
 * entry.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import org.parceler.Parcel;
import java.util.Objects;

/**
 * One value of a product option, with the count picked for it.
 */
@Parcel
public class FeatureValues {
    @SerializedName("value")
    @Expose
    private String value;

    /** How many of the product the customer wants with this value. */
    @SerializedName("count")
    @Expose
    private int count;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Values are the same when their text is, whatever their counts; picking a value again
     * replaces the earlier one.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The instanceof test also turns away null and lets subclasses through.
        if (!(o instanceof FeatureValues)) return false;
        // For example, value "Red" with count 2 equals value "Red" with count 5 but not value
        // "Blue" with count 2. Two null values are also equal.
        return Objects.equals(value, ((FeatureValues) o).value);
    }

    @Override
    public int hashCode() {
        // Hashes only value so that it agrees with equals; a null value hashes to 0.
        return Objects.hashCode(value);
    }
}
