/*
 * Carries a page number and the cart rows for Gson to write as the request body; the constructor
 * is the only way to set them.
 */
package co.brivedex.multishoppingapp.Models.product;

import co.brivedex.multishoppingapp.Models.BaseModel.CartItemEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Body of shop/cart/details: one page of the local cart to be priced by the server.
 */
public class ProductPageRequest {
    @SerializedName("page")
    @Expose
    private int page;

    /** The local cart rows to price. */
    @SerializedName("products")
    @Expose
    private List<CartItemEntity> products;

    public ProductPageRequest(int page, List<CartItemEntity> products) {
        // Stores the list reference itself, not a copy.
        this.page = page;
        this.products = products;
    }
}
