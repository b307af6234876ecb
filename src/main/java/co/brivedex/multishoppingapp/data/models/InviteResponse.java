/*
 * Gson model for a reply that carries an invite object with a code and a message to share,
 * alongside the BaseResponse fields.
 */
package co.brivedex.multishoppingapp.data.models;

import co.brivedex.multishoppingapp.Models.BaseModel.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of application/invite/friends: the user's invite code and the text to share.
 */
public class InviteResponse extends BaseResponse {
    /**
     * Null when the reply lacks an "invite" key, because Gson leaves absent fields unset.
     */
    @SerializedName("invite")
    @Expose
    private Invite invite;

    public Invite getInvite() {
        return invite;
    }

    public static class Invite {
        /** The user's own invite code; empty when none is issued. */
        @SerializedName("code")
        @Expose
        private String code;

        @SerializedName("message")
        @Expose
        private String message;

        public String getCode() {
            return code;
        }

        /**
         * Null when the reply has no "message" key.
         */
        public String getMessage() {
            return message;
        }
    }
}
