/*
 * Gson fills results.user_groups with the child groups of the requested parent; the classes only
 * expose the list.
 */
package co.brivedex.multishoppingapp.Models.profile;

import co.brivedex.multishoppingapp.Models.BaseModel.BaseResponse;
import co.brivedex.multishoppingapp.Models.BaseModel.UserGroupBase;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of users/user-groups/{parent_id}: the groups one level below the parent.
 */
public class UserGroupResponse extends BaseResponse {
    @SerializedName("results")
    @Expose
    private Results results;

    public Results getResults() {
        return results;
    }

    /**
     * The list is null when the user_groups key is missing and empty when the JSON array is empty.
     */
    public static class Results {
        @SerializedName("user_groups")
        @Expose
        private List<UserGroupBase> user_groups;

        public List<UserGroupBase> getUser_groups() {
            return user_groups;
        }
    }
}
