/*
 * Request body built once through create and then only serialized. rates pairs each order line id
 * with a score, while comment covers the whole order. Neither the list nor the score range is
 * checked in this class.
 */
package co.brivedex.multishoppingapp.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Body of shop/orders/{order_id}/rate-comment: a rating per order line and one comment.
 */
public class RateRequest {
    @SerializedName("rates")
    @Expose
    private List<RateItem> rates;

    @SerializedName("comment")
    @Expose
    private String comment;

    private RateRequest(List<RateItem> rates, String comment) {
        this.rates = rates;
        this.comment = comment;
    }

    /**
     * The list is stored by reference, not copied, so changes made to it before serialization show
     * up in the body.
     */
    public static RateRequest create(List<RateItem> rates, String comment) {
        return new RateRequest(rates, comment);
    }

    /**
     * The rating of one line of the order.
     */
    public static class RateItem {
        @SerializedName("order_detail_id")
        @Expose
        private int order_detail_id;

        /** 1 to 5. */
        @SerializedName("rate")
        @Expose
        private int rate;

        public RateItem(int order_detail_id, int rate) {
            this.order_detail_id = order_detail_id;
            this.rate = rate;
        }
    }
}
