/*
 * Gson model of the OTP check reply: the "results" object holds the token and the new-user flag,
 * read through getters after parsing.
 */
package co.brivedex.multishoppingapp.data.login;

import co.brivedex.multishoppingapp.Models.BaseModel.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of users/login/otp: the sign-in token when the code was right.
 */
public class OtpVerifyResponse extends BaseResponse {
    @SerializedName("results")
    @Expose
    private Results results;

    public Results getResults() {
        return results;
    }

    /**
     * Static nested, so Gson can create it without an outer instance.
     */
    public static class Results {
        /** Sent as the Authorization header from then on. */
        @SerializedName("token")
        @Expose
        private String token;

        /** 1 when the mobile had no account before this sign-in. */
        @SerializedName("is_new_user")
        @Expose
        private int is_new_user;

        public String getToken() {
            return token;
        }

        /**
         * An int rather than a boolean, so compare it with 1; a missing field parses as 0.
         */
        public int getIs_new_user() {
            return is_new_user;
        }
    }
}
