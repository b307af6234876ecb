/*
 * Holds the comment a customer wrote on an order; Gson fills it from the "user_comment" key, and
 * OrderComment$$Parcelable copies it through the public getter and setter.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import org.parceler.Parcel;

/**
 * Comment left on an order.
 */
@Parcel
public class OrderComment {
    /** What the customer wrote when rating the order. */
    @SerializedName("user_comment")
    @Expose
    private String user_comment;

    public String getUser_comment() {
        return user_comment;
    }

    public void setUser_comment(String user_comment) {
        this.user_comment = user_comment;
    }
}
