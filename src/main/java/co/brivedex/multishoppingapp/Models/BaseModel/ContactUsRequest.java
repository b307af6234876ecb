/*
 * Builds the body of the contact-us request, and Gson writes subject and message under their JSON
 * keys. The fields have no getters, so only serialization reads them.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of application/save-contact-us-message sent from the contact us screen.
 */
public class ContactUsRequest {
    /** The topic picked from the list. */
    @SerializedName("subject")
    @Expose
    private String subject;

    @SerializedName("message")
    @Expose
    private String message;

    public ContactUsRequest(String subject, String message) {
        this.subject = subject;
        this.message = message;
    }
}
