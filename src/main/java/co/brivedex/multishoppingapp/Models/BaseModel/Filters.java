/*
 * Builds one filter clause for a request body, which Gson writes as values, operator and relation.
 * All three are set only by the constructor.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * One clause of a search filter; the request names the field it applies to.
 */
public class Filters {
    /** Ids or flags the filter matches. */
    @SerializedName("values")
    @Expose
    private List<Integer> values;

    /** How the values are matched, for example "in". */
    @SerializedName("operator")
    @Expose
    private String operator;

    /** How this clause joins the others; left out when null. */
    @SerializedName("relation")
    @Expose
    private String relation;

    /**
     * The values list is kept as passed without a copy, so changing it afterwards changes what is
     * sent.
     */
    public Filters(List<Integer> values, String operator, String relation) {
        this.values = values;
        this.operator = operator;
        this.relation = relation;
    }
}
