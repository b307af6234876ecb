/*
 * Holds the launch reply that Gson fills from the JSON keys named in each SerializedName; with
 * getters only, callers read it and never change it. The two int flags use 1 for yes, and a key
 * absent from the JSON leaves its int at 0.
 */
package co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * What application/start tells the app at launch: sign-in state, support number and the newest
 * version.
 */
public class CheckVersionAuthorizationResultsModel {
    /** 1 when the server rejects the saved push token and the user must sign in again. */
    @SerializedName("is_invalid_firebase_token")
    @Expose
    private int is_invalid_firebase_token;

    /** 1 when the request carried a valid sign-in token. */
    @SerializedName("user_login")
    @Expose
    private int user_login;

    /** Phone number of the shop's support. */
    @SerializedName("support_number")
    @Expose
    private String supportNumber;

    /**
     * Nested version details; null when the reply carries no update key.
     */
    @SerializedName("update")
    @Expose
    private CheckVersionAuthorizationUpdateModel update;

    public int getIs_invalid_firebase_token() {
        return is_invalid_firebase_token;
    }

    public int getUser_login() {
        return user_login;
    }

    public String getSupportNumber() {
        return supportNumber;
    }

    public CheckVersionAuthorizationUpdateModel getUpdate() {
        return update;
    }
}
