/*
 * Carries the last page number of a list reply; there is no setter, so only Gson fills last_page,
 * and it stays 0 when the key is missing.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Paging block of list replies.
 */
public class Pagination {
    /** Number of the last page; a list stops asking for more once it reaches it. */
    @SerializedName("last_page")
    @Expose
    private int last_page;

    public int getLast_page() {
        return last_page;
    }
}
