/*
 * Builds the JSON body for a group or product search. The two constructors produce different
 * queries: one sends market and has-product filters with load_all_children_flat set to 1, and the
 * other asks for the children of one parent with group_depth 1. Unset int fields go out as 0.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductSearchRequest {
    @Expose
    @SerializedName("search_key")
    private String searchKey;
    @Expose
    @SerializedName("load_products")
    private int loadProducts;
    @Expose
    @SerializedName("load_group")
    private int loadGroup;
    @Expose
    @SerializedName("filter_group_check_children")
    private int filterGroupCheckChildren;
    @Expose
    @SerializedName("parent_id")
    private int parentId;
    @Expose
    @SerializedName("group_depth")
    private int groupDepth;
    @Expose
    @SerializedName("load_all_children_flat")
    private int loadAllChildrenFlat;
    @Expose
    @SerializedName("basic_filters")
    private FilterGroup basicFilters;

    /**
     * Filter query: parentId and groupDepth stay 0, and no search key is set.
     */
    public ProductSearchRequest(FilterGroup basicFilters) {
        this.loadAllChildrenFlat = 1;
        this.basicFilters = basicFilters;
    }

    /**
     * Parent query with no filters, so basic_filters is null and omitted under Gson defaults.
     */
    public ProductSearchRequest(int parentId) {
        this.parentId = parentId;
        this.groupDepth = 1;
    }



    /**
     * Filter object with group, market and has-product entries; its constructor sets only market
     * and has-product, so group_id stays null.
     */
    public static class FilterGroup {
        @Expose
        @SerializedName("group_id")
        private Filters groupId;
        @Expose
        @SerializedName("market_id")
        private Filters marketId;
        @Expose
        @SerializedName("has_product")
        private Filters hasProduct;

        public FilterGroup(Filters marketId, Filters hasProduct) {
            this.marketId = marketId;
            this.hasProduct = hasProduct;
        }
    }
}
