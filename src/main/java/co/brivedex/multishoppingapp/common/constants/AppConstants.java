/*
 * Holds fixed values as public static constants, and the private constructor keeps the class from
 * being instantiated. Many names share the same value, so a request gets the same string whichever
 * of those names a caller picks, and changing one constant affects only the callers that use that
 * name. The string groups fill the operator, relation and sort fields of search request bodies,
 * while the int groups hold tab arguments and flag values.
 */
package co.brivedex.multishoppingapp.common.constants;

import com.google.android.gms.maps.model.LatLng;

/**
 * Values shared by the screens and the request bodies: retries and page size, the operators,
 * relations and sort keys sent in search requests, tab arguments and flag values.
 */
public final class AppConstants {

    private AppConstants() {
    }

    /** Times a failed request is retried before its failure is shown. */
    public static final int RETRY_COUNT = 2;
    /** Items asked for per page. */
    public static final int PER_PAGE = 20;

    /* Flag values the server sends (1 = on). */
    public static final int ENABLED = 1;
    /**
     * Same value as ENABLED, so a flag is on when it equals either.
     */
    public static final int FLAG_TRUE = 1;

    /* Filter operators (second argument of Filters). */
    public static final String IN = "in";
    public static final String IS = "is";
    /**
     * Every name from here through CATEGORY_KEY holds "in", so using one in place of another sends
     * the same operator.
     */
    public static final String IN_OPERATOR = "in";
    public static final String FILTER_OPERATOR = "in";
    public static final String FILTER_TYPE_DEFAULT = "in";
    public static final String FILTER_TYPE_STATUS = "in";
    public static final String DEFAULT_FILTER_TYPE = "in";
    public static final String FILTER_KEY_ID = "in";
    public static final String MARKET_FILTER = "in";
    public static final String CATEGORY_KEY = "in";
    /**
     * These three names all send "=".
     */
    public static final String FLAG_FILTER = "=";
    public static final String CITY_ID_KEY = "=";
    public static final String SEARCH_FILTER_TYPE = "=";

    /* Relations and value types (third argument of Filters). */
    public static final String FILTER_RELATION = "and";
    /**
     * Same "and" as FILTER_RELATION.
     */
    public static final String FILTER_KEY_MARKET = "and";
    public static final String VALUE_TYPE = "value";

    /* Sort keys (sort_by). */
    public static final String SORT_BY_DEFAULT = "id";
    /**
     * Alias of SORT_BY_DEFAULT; both send "id".
     */
    public static final String DEFAULT_SORT_BY = "id";
    public static final String SORT_BY_ALPHA = "title";
    /**
     * Alias of SORT_BY_ALPHA; both send "title".
     */
    public static final String SORT_ALPHABETICAL = "title";
    public static final String SORT_BY_PRICE = "price";
    public static final String SORT_BY_COMMISSION = "commission";
    public static final String SORT_BY_DISTANCE = "distance";
    public static final String SORT_SUGGESTED = "suggested";
    public static final String SORT_TOP = "top";
    /**
     * Sorts by the created_at field, newest first when it is paired with a "desc" order.
     */
    public static final String SORT_LATEST = "created_at";

    /* Sort directions (sort_order). */
    public static final String SORT_ORDER_ASC = "asc";
    public static final String SORT_ORDER_DESC = "desc";
    /**
     * SORT_DIRECTION and DEFAULT_SORT_ORDER equal SORT_ORDER_DESC, while the search and distance
     * orders below are ascending.
     */
    public static final String SORT_DIRECTION = "desc";
    public static final String DEFAULT_SORT_ORDER = "desc";
    public static final String SEARCH_SORT_ORDER = "asc";
    public static final String DISTANCE_SORT_ORDER = "asc";

    /* Arguments of the category tabs and filter screens: (position, id). */
    public static final int CATEGORY_ID = 0;
    public static final int CATEGORY_TYPE = 1;
    /**
     * Category and sub category share position 0 and differ only in their type values, 1 and 2.
     */
    public static final int SUB_CATEGORY_ID = 0;
    public static final int SUB_CATEGORY_TYPE = 2;
    public static final int CATEGORY_FILTER_POSITION = 0;
    public static final int CATEGORY_FILTER_ID = 1;

    /** The shop's own market, whose information the payment screen loads. */
    public static final int MARKET_ID = 1;
    /** Market id under which the payment screen lists the user's addresses with their delivery cost. */
    public static final int DEFAULT_ADDRESS_TYPE = 1;
    /** Extra key of an order id in order notifications. */
    public static final String ORDER_ID = "order_id";

    /** Where maps start when no location is known. */
    public static final LatLng DEFAULT_LAT_LNG = new LatLng(35.7, 51.4);
    /**
     * Refers to the same LatLng instance under a second name.
     */
    public static final LatLng DEFAULT_LOCATION = DEFAULT_LAT_LNG;
}
