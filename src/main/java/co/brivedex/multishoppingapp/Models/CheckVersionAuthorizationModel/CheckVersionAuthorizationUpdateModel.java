/*
 * Holds the update details of the launch reply. Gson fills the fields from the JSON keys, and the
 * @Parcel classes are copied through a Parcel by wrappers that call the setters when reading and
 * the getters when writing. Those accessors and the implicit no-argument constructor of each class
 * must therefore stay public.
 */
package co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import org.parceler.Parcel;
import java.util.List;

/**
 * The newest version of the app; handed to the update screen wrapped with Parcels.
 */
@Parcel
public class CheckVersionAuthorizationUpdateModel {
    /**
     * Android download details; null when the JSON has no android key.
     */
    @SerializedName("android")
    @Expose
    private Android android;

    /**
     * Change notes for all platforms; null when the JSON has no general key.
     */
    @SerializedName("general")
    @Expose
    private General general;

    public Android getAndroid() {
        return android;
    }

    public void setAndroid(Android android) {
        this.android = android;
    }

    public General getGeneral() {
        return general;
    }

    public void setGeneral(General general) {
        this.general = general;
    }

    /**
     * The newest Android version and where to get it.
     */
    @Parcel
    public static class Android {
        /** Newest version code, as a number in a string. */
        @SerializedName("last_version")
        @Expose
        private String last_version;

        /**
         * Stores offering the update; a missing key leaves it null, and the parcel wrapper keeps
         * null apart from an empty list.
         */
        @SerializedName("android_app_links")
        @Expose
        private List<AppLink> android_app_links;

        public String getLast_version() {
            return last_version;
        }

        /**
         * Takes the value as given, with no check that it holds a number.
         */
        public void setLast_version(String last_version) {
            this.last_version = last_version;
        }

        public List<AppLink> getAndroid_app_links() {
            return android_app_links;
        }

        /**
         * Stores the list reference as given; the wrapper passes a freshly built list, or null.
         */
        public void setAndroid_app_links(List<AppLink> android_app_links) {
            this.android_app_links = android_app_links;
        }
    }

    /**
     * One store that offers the app.
     */
    @Parcel
    public static class AppLink {
        /** Where the new version can be downloaded. */
        @SerializedName("market_link")
        @Expose
        private String market_link;

        /** Logo URL of that store. */
        @SerializedName("market_logo")
        @Expose
        private String market_logo;

        public String getMarket_link() {
            return market_link;
        }

        public void setMarket_link(String market_link) {
            this.market_link = market_link;
        }

        public String getMarket_logo() {
            return market_logo;
        }

        public void setMarket_logo(String market_logo) {
            this.market_logo = market_logo;
        }
    }

    /**
     * Notes shared by every platform.
     */
    @Parcel
    public static class General {
        /** HTML list of what changed. */
        @SerializedName("latest_version_changes")
        @Expose
        private String latest_version_changes;

        public String getLatest_version_changes() {
            return latest_version_changes;
        }

        public void setLatest_version_changes(String latest_version_changes) {
            this.latest_version_changes = latest_version_changes;
        }
    }
}
