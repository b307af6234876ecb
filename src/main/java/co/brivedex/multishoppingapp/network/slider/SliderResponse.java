/*
 * Gson model of the slideshow reply. Unlike the other replies, the list sits at the top level
 * under sliders rather than inside results. Each Slider only has getters, so its values stay as
 * parsed.
 */
package co.brivedex.multishoppingapp.network.slider;

import co.brivedex.multishoppingapp.Models.BaseModel.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of application/slideshow: the slides of the home slider, in order.
 */
public class SliderResponse extends BaseResponse {
    @SerializedName("sliders")
    @Expose
    private List<Slider> sliders;

    /**
     * Null if the reply has no sliders key, so a caller that loops over it must check that first.
     */
    public List<Slider> getSliders() {
        return sliders;
    }

    public static class Slider {
        @SerializedName("id")
        @Expose
        private int id;

        /** Caption of the slide. */
        @SerializedName("alt")
        @Expose
        private String alt;

        /** Where a tap on the slide leads. */
        @SerializedName("link")
        @Expose
        private String link;

        /** Picture URL. */
        @SerializedName("url")
        @Expose
        private String url;

        public int getId() {
            return id;
        }

        public String getAlt() {
            return alt;
        }

        public String getLink() {
            return link;
        }

        public String getUrl() {
            return url;
        }
    }
}
