/*
 * Request body for placing an order, built once through the constructor and turned into JSON by
 * Gson under keys such as products, address_id and pay_type. The int fields take whatever the
 * caller passes, 0 included. The cart list is stored by reference, so changes made to it before
 * serialization show up in the body.
 */
package co.brivedex.multishoppingapp.Models.order;

import co.brivedex.multishoppingapp.Models.BaseModel.CartItemEntity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderRequest {
    @SerializedName("products")
    @Expose
    private List<CartItemEntity> products;
    @SerializedName("user_description")
    @Expose
    private String userDescription;
    @SerializedName("address_id")
    @Expose
    private int addressId;
    @SerializedName("pay_type")
    @Expose
    private int payType;
    @SerializedName("type")
    @Expose
    private int type;
    @SerializedName("delivery_time")
    @Expose
    private String deliveryTime;

    public OrderRequest(List<CartItemEntity> products, String userDescription, int addressId, int payType, int type, String deliveryTime) {
        this.products = products;
        this.userDescription = userDescription;
        this.addressId = addressId;
        this.payType = payType;
        this.type = type;
        this.deliveryTime = deliveryTime;
    }
}
