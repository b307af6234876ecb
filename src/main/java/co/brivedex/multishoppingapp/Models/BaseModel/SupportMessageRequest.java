/*
 * Builds the JSON body for sending a support chat message. Each constructor pairs the message with
 * one context value: an existing conversation id, the support flag, or a market id.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SupportMessageRequest {


    @Expose
    @SerializedName("conversation_id")
    private int conversationId;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("market_id")
    private int marketId;
    @Expose
    @SerializedName("support")
    private boolean support;

    /**
     * The other keys keep their defaults and are still sent: market_id as 0 and support as false.
     */
    public SupportMessageRequest(int conversation_id, String message) {
        this.conversationId = conversation_id;
        this.message = message;
    }

    public SupportMessageRequest(String message,boolean support) {

        this.message = message;
        this.support=support;
    }

    public SupportMessageRequest(String message,int marketId) {

        this.message = message;
        this.marketId=marketId;
    }
}
