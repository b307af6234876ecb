/*
 * Builds the JSON body for listing or searching products and groups. Each constructor fills a
 * different subset of fields for one kind of query (plain filter, search, sorted, paged or
 * distance-sorted) and leaves the rest at Java defaults. There are no setters, so the shape is
 * fixed at construction. Filter criteria sit in the nested BasicFilters, which Gson writes as the
 * "basic_filters" object. Under Gson's default settings null references are left out of the JSON,
 * while int and double fields are always written, so an unset page goes out as 0.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import co.brivedex.multishoppingapp.common.constants.AppConstants;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductListRequest {

  @Expose
  @SerializedName("group_depth")
  private int groupDepth;
  @Expose
  @SerializedName("load_products")
  private int loadProducts;
  @Expose
  @SerializedName("load_group")
  private int loadGroup;
  @Expose
  @SerializedName("search_key")
  private String searchKey;
  /**
   * Every constructor except the last copies AppConstants.PER_PAGE here; only the six-argument one
   * lets the caller choose the page size.
   */
  @Expose
  @SerializedName("per_page")
  private int perPage;
  /**
   * Constructors without a page parameter leave this at 0, and it is still sent.
   */
  @Expose
  @SerializedName("page")
  private int page;
  @Expose
  @SerializedName("basic_filters")
  private BasicFilters basicFilters;
  @Expose
  @SerializedName("sort_by")
  private String sortBy;
  /**
   * Null unless set: the search-and-sort constructor uses AppConstants.SEARCH_SORT_ORDER, the
   * coordinate constructor uses DISTANCE_SORT_ORDER, and the five-argument constructor takes it
   * from the caller.
   */
  @Expose
  @SerializedName("sort_order")
  private String sortOrder;
  /**
   * The coordinate constructor sends this as 1, alongside the lat and lng it stores; every other
   * constructor leaves it at 0.
   */
  @Expose
  @SerializedName("calc_distance")
  private int calcDistance;
  @Expose
  @SerializedName("lat")
  private double lat;
  @Expose
  @SerializedName("lng")
  private double lng;

  /**
   * Listing without a search key, sort or page, so page is sent as 0.
   */
  public ProductListRequest(int loadProducts, int groupDepth, BasicFilters basicFilters) {
    this.loadProducts = loadProducts;
    this.groupDepth = groupDepth;
    this.basicFilters = basicFilters;
    this.perPage = AppConstants.PER_PAGE;
  }

  public ProductListRequest(String searchKey, BasicFilters basicFilters, int loadProducts, int groupDepth, int page) {
    this.searchKey = searchKey;
    this.loadProducts = loadProducts;
    this.groupDepth = groupDepth;
    this.basicFilters = basicFilters;
    this.perPage = AppConstants.PER_PAGE;
    this.page = page;
  }

  /**
   * Smallest form: only the filters and the default page size.
   */
  public ProductListRequest(BasicFilters basicFilters) {
    this.basicFilters = basicFilters;
    perPage = AppConstants.PER_PAGE;
  }

  /**
   * Sets a sort key but no sort order, so sort_order stays null and is omitted under Gson
   * defaults.
   */
  public ProductListRequest(String sortBy, BasicFilters basicFilters) {
    this.sortBy = sortBy;
    this.perPage = AppConstants.PER_PAGE;
    this.basicFilters = basicFilters;
  }

  public ProductListRequest(String searchKey, String sortBy, BasicFilters basicFilters) {
    this.searchKey = searchKey;
    this.sortBy = sortBy;
    sortOrder = AppConstants.SEARCH_SORT_ORDER;
    this.perPage = AppConstants.PER_PAGE;
    this.basicFilters = basicFilters;
  }

  /**
   * Full search form. Unlike the other search constructors, it forces load_products to 1 instead
   * of taking it from the caller.
   */
  public ProductListRequest(String search_key, String sort_by, String sort_order, BasicFilters basic_filters, int page) {
    searchKey = search_key;
    sortOrder = sort_order;
    sortBy = sort_by;
    perPage = AppConstants.PER_PAGE;
    basicFilters = basic_filters;
    this.loadProducts = 1;
    this.page = page;
  }

  /**
   * Distance query: stores the coordinates, turns on calc_distance and fixes the sort key and
   * order to the distance constants, so callers cannot choose another sort here.
   */
  public ProductListRequest(double lat, double lng, BasicFilters basicFilters) {
    this.lat = lat;
    this.lng = lng;
    this.perPage = AppConstants.PER_PAGE;
    this.basicFilters = basicFilters;
    this.calcDistance = 1;
    this.sortBy = AppConstants.SORT_BY_DISTANCE;
    this.sortOrder = AppConstants.DISTANCE_SORT_ORDER;
  }

  /**
   * Same fields as the five-argument search form but with a caller-chosen page size, for example
   * page 3 with perPage 50 instead of AppConstants.PER_PAGE.
   */
  public ProductListRequest(String searchKey, BasicFilters basicFilters, int loadProducts, int groupDepth, int page, int perPage) {
    this.searchKey = searchKey;
    this.loadProducts = loadProducts;
    this.groupDepth = groupDepth;
    this.basicFilters = basicFilters;
    this.perPage = perPage;
    this.page = page;
  }

  /**
   * Groups the Filters criteria for one request. Each constructor assigns only the fields its
   * parameters name, and every unassigned filter stays null, so it is dropped from the JSON under
   * Gson defaults.
   */
  public static class BasicFilters {
    @Expose
    @SerializedName("city_id")
    private Filters cityId;
    @Expose
    @SerializedName("special_offer")
    private Filters specialOffer;
    @Expose
    @SerializedName("group_id")
    private Filters groupId;
    @Expose
    @SerializedName("market_id")
    private Filters marketId;
    @Expose
    @SerializedName("is_offer")
    private Filters isOffer;
    @Expose
    @SerializedName("is_bookmarked")
    private Filters isBookmarked;
    @Expose
    @SerializedName("is_selected")
    private Filters isSelected;
    @Expose
    @SerializedName("distance")
    private Filters distance;

    /**
     * The only constructor that sets city_id; all other filters stay null.
     */
    public BasicFilters(Filters cityId) {
      this.cityId = cityId;
    }

    public BasicFilters(Filters groupId, Filters filters) {
      this.groupId = groupId;
    }

    public BasicFilters(Filters specialOffer, Filters groupId, Filters filters) {
      this.specialOffer = specialOffer;
      this.groupId = groupId;
    }

    public BasicFilters(Filters marketId, Filters specialOffer, Filters groupId, Filters filters) {
      this.marketId = marketId;
      this.specialOffer = specialOffer;
      this.groupId = groupId;
    }

    public BasicFilters(Filters marketId, Filters specialOffer, Filters groupId, Filters isOffer, Filters filters) {
      this.marketId = marketId;
      this.specialOffer = specialOffer;
      this.groupId = groupId;
      this.isOffer = isOffer;
    }

    public BasicFilters(Filters marketId, Filters specialOffer, Filters groupId, Filters isOffer, Filters isBookmarked, Filters filters) {
      this.marketId = marketId;
      this.specialOffer = specialOffer;
      this.groupId = groupId;
      this.isOffer = isOffer;
      this.isBookmarked = isBookmarked;
    }

    public BasicFilters(Filters marketId, Filters specialOffer, Filters groupId, Filters isOffer, Filters isBookmarked, Filters filters, Filters distance) {
      this.marketId = marketId;
      this.specialOffer = specialOffer;
      this.groupId = groupId;
      this.isOffer = isOffer;
      this.isBookmarked = isBookmarked;
      this.distance = distance;
    }

    /**
     * Widest form, and the only constructor that sets is_selected.
     */
    public BasicFilters(Filters marketId, Filters specialOffer, Filters groupId, Filters isOffer, Filters isBookmarked, Filters filters, Filters distance, Filters isSelected) {
      this.marketId = marketId;
      this.specialOffer = specialOffer;
      this.groupId = groupId;
      this.isOffer = isOffer;
      this.isBookmarked = isBookmarked;
      this.distance = distance;
      this.isSelected = isSelected;
    }
  }
}
