/*
 * Gson model whose only field of its own is results.url, read through getResults().getUrl().
 * results itself is null when the reply omits it, so both levels need a null check before the URL
 * is used.
 */
package co.brivedex.multishoppingapp.model.wallet;

import co.brivedex.multishoppingapp.Models.BaseModel.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of payment/wallet/charge and payment/pay/order: the bank gateway page to open.
 */
public class ChargeResponse extends BaseResponse {
    @SerializedName("results")
    @Expose
    private Results results;

    public Results getResults() {
        return results;
    }

    public static class Results {
        /** Address of the gateway page; null when nothing is left to pay online. */
        @SerializedName("url")
        @Expose
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
