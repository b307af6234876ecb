/*
 * Gson fills results.user with the profile from either reply; the class only exposes it and has no
 * setters.
 */
package co.brivedex.multishoppingapp.Models.profile;

import co.brivedex.multishoppingapp.Models.BaseModel.BaseResponse;
import co.brivedex.multishoppingapp.Models.BaseModel.User;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of users/profile and users/update: the user's profile.
 */
public class Profile extends BaseResponse {
    @SerializedName("results")
    @Expose
    private Results results;

    /**
     * Null when the reply has no results object, so check it before calling getUser.
     */
    public Results getResults() {
        return results;
    }

    public static class Results {
        @SerializedName("user")
        @Expose
        private User user;

        public User getUser() {
            return user;
        }
    }
}
