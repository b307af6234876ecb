/*
 * Serves both as a Room table row and as an item in a Gson request body. productId is the primary
 * key, so the table holds at most one row per product. count is the quantity, and sideFeatures
 * holds the chosen options, which Converters turns into column text.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.Converters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One row of the local cart: a product id, how many of it, and the option values picked. The
 * same object goes to the server in the order and cart detail requests.
 */
@Entity(tableName = "cart")
public class CartItemEntity {

    /**
     * As the primary key, a second row with the same product id clashes with the first; the DAO's
     * conflict strategy decides which one stays.
     */
    @PrimaryKey
    @ColumnInfo(name = "product_id")
    @SerializedName("product_id")
    @Expose
    private int productId;

    /**
     * Stored as a double, so a fractional quantity passes to the JSON unchanged.
     */
    @ColumnInfo(name = "count")
    @SerializedName("count")
    @Expose
    private double count;

    /**
     * Stored as JSON text in the database.
     */
    @ColumnInfo(name = "side_features")
    @TypeConverters(Converters.class)
    @SerializedName("product_side_features")
    @Expose
    private List<SideFeatures> sideFeatures;

    /**
     * Room can build rows through this constructor because its parameter names match the field
     * names.
     */
    public CartItemEntity(int productId, double count, List<SideFeatures> sideFeatures) {
        this.productId = productId;
        this.count = count;
        this.sideFeatures = sideFeatures;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public double getCount() {
        return count;
    }

    public void setCount(double count) {
        this.count = count;
    }

    public List<SideFeatures> getSideFeatures() {
        return sideFeatures;
    }

    public void setSideFeatures(List<SideFeatures> sideFeatures) {
        this.sideFeatures = sideFeatures;
    }
}
