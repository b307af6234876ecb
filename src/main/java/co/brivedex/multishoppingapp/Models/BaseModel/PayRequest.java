/*
 * Builds the JSON body of a payment call: the ids of the orders to pay, an int pay type and a bank
 * code, written by Gson under snake_case keys.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class PayRequest {


  @Expose
  @SerializedName("order_ids")
  private List<Integer> orderIds;

  @Expose
  @SerializedName("pay_type")
  private int payType;

  @Expose
  @SerializedName("bank_unique_code")
  private String bankUniqueCode;

  @Expose
  @SerializedName("deep_link")
  private String deepLink;


  public PayRequest(List<Integer> orderIds, int payType, String bankUniqueCode) {
    this.orderIds = orderIds;
    this.payType = payType;
    this.bankUniqueCode = bankUniqueCode;
    // The return link is not a parameter, so every request carries this same constant.
    this.deepLink = "shopapp://shop.example?";
    }
}
