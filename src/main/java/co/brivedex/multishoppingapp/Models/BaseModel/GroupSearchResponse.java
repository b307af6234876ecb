/*
 * Maps a group search response whose "results" object holds a "parent_group" entry. Callers read
 * it through getResults().getGroup(), and either step yields null when Gson found no matching key.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GroupSearchResponse extends BaseResponse {
    @Expose
    @SerializedName("results")
    private ResultData results;

    public ResultData getResults() {
        return results;
    }

    public static class ResultData {
        @Expose
        @SerializedName("parent_group")
        private ProductGroup parentGroup;

        public ProductGroup getGroup() {
            return parentGroup;
        }
    }
}
