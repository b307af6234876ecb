/*
 * Builds the JSON body for a support status query keyed by a conversation id, the support flag, or
 * the flag plus a market id. Fields a constructor does not set go out as 0 or false, since all
 * three are primitives.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SupportStatus {
    @Expose
    @SerializedName("conversation_id")
    private int conversationId;
    @Expose
    @SerializedName("support")
    private boolean support;
    @Expose
    @SerializedName("market_id")
    private int marketId;

    public SupportStatus(int conversationId) {
        this.conversationId = conversationId;
    }

    public SupportStatus(boolean support) {
        this.support = support;
    }

    public SupportStatus(boolean support, int marketId) {
        this.support = support;
        this.marketId = marketId;
    }
}
