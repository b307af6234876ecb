/*
 * Gson model of a content reply: the fields of BaseResponse plus a "data" object whose "content"
 * string holds the page. @Expose keeps the fields when the Gson in use serialises only exposed
 * fields.
 */
package co.brivedex.multishoppingapp.data.content;

import co.brivedex.multishoppingapp.Models.BaseModel.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of application/usual/{content}: one page of text, such as the rules or the about page.
 */
public class ContentResponse extends BaseResponse {
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        // Null when the reply has no "data" object, so callers check it before reading content.
        return data;
    }

    public static class Data {
        /** HTML of the page. */
        @SerializedName("content")
        @Expose
        private String content;

        public String getContent() {
            return content;
        }
    }
}
