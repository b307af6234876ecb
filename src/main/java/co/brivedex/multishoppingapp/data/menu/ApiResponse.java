/*
 * Gson model for a reply that adds a results object, holding a user and an integer wallet, to the
 * fields BaseResponse carries.
 */
package co.brivedex.multishoppingapp.data.menu;

import co.brivedex.multishoppingapp.Models.BaseModel.BaseResponse;
import co.brivedex.multishoppingapp.Models.BaseModel.User;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of application/index: the signed-in user and the wallet balance. The session keeps its
 * results.
 */
public class ApiResponse extends BaseResponse {
    /**
     * Null when the reply has no "results" key, so read it with a null check before reaching the
     * user or wallet.
     */
    @SerializedName("results")
    @Expose
    private Results results;

    public Results getResults() {
        return results;
    }

    public static class Results {
        @SerializedName("user")
        @Expose
        private User user;

        /** Wallet balance of the user. */
        @SerializedName("wallet")
        @Expose
        private int wallet;

        public User getUser() {
            return user;
        }

        /**
         * Zero when the key is absent, since an int field keeps its default.
         */
        public int getWallet() {
            return wallet;
        }
    }
}
