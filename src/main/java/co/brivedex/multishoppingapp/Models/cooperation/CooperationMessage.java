/*
 * Holds the five strings of a cooperation message, set once in the constructor. There are no
 * getters, so the fields are reached only by reflection, with Gson writing each one under the JSON
 * key in its @SerializedName.
 */
package co.brivedex.multishoppingapp.Models.cooperation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CooperationMessage implements Serializable {

    @Expose
    @SerializedName("subject")
    private String subject;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("phone")
    private String phone;
    @Expose
    @SerializedName("device")
    private String device;


    /**
     * Arguments are stored exactly as given, with no null or format checks.
     */
    public CooperationMessage(String subject, String message, String email, String phone, String device) {
        this.subject = subject;
        this.message = message;
        this.email = email;
        this.phone = phone;
        this.device = device;
    }
}
