/*
 * Request body for a paged search that nests order status and pay type filters under
 * basic_filters. The only constructor takes just the filters and the page, and fills sort_order
 * and sort_by from AppConstants defaults. With no setters, every request built here uses that same
 * sort.
 */
package co.brivedex.multishoppingapp.Models.order;

import co.brivedex.multishoppingapp.Models.BaseModel.Filters;
import co.brivedex.multishoppingapp.common.constants.AppConstants;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductSearchRequest {

    @Expose
    @SerializedName("basic_filters")
    private BasicFilters basicFilters;
    @Expose
    @SerializedName("page")
    private int page;
    @Expose
    @SerializedName("sort_order")
    private String sortOrder;
    @Expose
    @SerializedName("sort_by")
    private String sortBy;

    public ProductSearchRequest(BasicFilters basicFilters, int page) {
        this.basicFilters = basicFilters;
        this.page = page;
        this.sortOrder = AppConstants.DEFAULT_SORT_ORDER;
        this.sortBy = AppConstants.DEFAULT_SORT_BY;
    }

    public static class BasicFilters {

        @Expose
        @SerializedName("order_status_id")
        private Filters orderStatusId;

        @Expose
        @SerializedName("pay_type")
        private Filters payType;

        /**
         * Either filter may be null; Gson omits null fields by default, so that key is then left
         * out of the JSON.
         */
        public BasicFilters(Filters orderStatusId, Filters payType) {
            this.orderStatusId = orderStatusId;
            this.payType = payType;
        }
    }
}
