package co.brivedex.multishoppingapp.Models.BaseModel;

/**
 * Reply of application/save-contact-us-message; only the success flag and message are read.
 */
public class ContactUsResponse extends BaseResponse {
}
