/*
 * Gson maps a market reply onto these fields by their @SerializedName keys and leaves a missing
 * key at its Java default (0, false or null). The nested WorkHour, Day and Timeline classes hold
 * the opening hours: Timeline points to one Day per weekday, and each Day points to a WorkHour.
 * The getters and setters are what Markets$$Parcelable calls to copy each field into a parcel and
 * back. A field added here therefore travels between screens only once that wrapper also writes
 * and reads it.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import org.parceler.Parcel;
import java.util.List;

/**
 * A market (shop) with its contact data, counters and working hours. Travels between screens
 * wrapped with Parcels.
 */
@Parcel
public class Markets {
    /**
     * Written right after the identity key by Markets$$Parcelable, and 0 when the reply lacks
     * "id".
     */
    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("icon")
    @Expose
    private String icon;

    @SerializedName("cover")
    @Expose
    private String cover;

    @SerializedName("phone")
    @Expose
    private String phone;

    @SerializedName("address")
    @Expose
    private String address;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("brief_description")
    @Expose
    private String brief_description;

    /**
     * A plain count with no range check here; the wrapper copies it as an int.
     */
    @SerializedName("capacity")
    @Expose
    private int capacity;

    @SerializedName("service_area")
    @Expose
    private String service_area;

    /**
     * The three counters are copied as received; nothing in this class updates them.
     */
    @SerializedName("followers_count")
    @Expose
    private int followers_count;

    @SerializedName("products_count")
    @Expose
    private int products_count;

    @SerializedName("comments_count")
    @Expose
    private int comments_count;

    /** 1 when the user follows the market, 0 otherwise. */
    @SerializedName("is_favorite")
    @Expose
    private int is_favorite;

    /** true while the market takes orders (JSON true/false). */
    @SerializedName("is_open")
    @Expose
    private boolean is_open;

    /** 0 when the market does not deliver. */
    @SerializedName("have_delivery")
    @Expose
    private int have_delivery;

    /**
     * A whole-number percent taken as sent; nothing here limits it to 0 to 100.
     */
    @SerializedName("customer_discount_percent")
    @Expose
    private int customer_discount_percent;

    /**
     * Stays 0.0 when the reply has no coordinate, so a market at 0,0 cannot be told apart from one
     * without a location.
     */
    @SerializedName("lat")
    @Expose
    private double lat;

    @SerializedName("lng")
    @Expose
    private double lng;

    @SerializedName("instagram")
    @Expose
    private String instagram;

    @SerializedName("telegram")
    @Expose
    private String telegram;

    @SerializedName("website")
    @Expose
    private String website;

    /**
     * May be null, empty or filled, and the parcel wrapper keeps null and empty apart.
     */
    @SerializedName("images")
    @Expose
    private List<Images> images;

    /**
     * Holds per-day hours, while work_hour holds a single from-to pair; the two are set
     * independently.
     */
    @SerializedName("timeline")
    @Expose
    private Timeline timeline;

    /** Customers' rating of the market in percent; 0 when nobody rated it. */
    @SerializedName("score")
    @Expose
    private double score;

    @SerializedName("work_hour")
    @Expose
    private WorkHour work_hour;

    /** Payment types the market accepts (48 cash, 49 online, 50 wallet, 113 credit). */
    @SerializedName("payment_types")
    @Expose
    private List<Integer> payment_types;

    /**
     * Needed by Markets$$Parcelable.read, which creates an empty market and then fills it through
     * the setters.
     */
    public Markets() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getBrief_description() {
        return brief_description;
    }

    public void setBrief_description(String brief_description) {
        this.brief_description = brief_description;
    }

    public int getCapacity() {
        return capacity;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public String getService_area() {
        return service_area;
    }

    public void setService_area(String service_area) {
        this.service_area = service_area;
    }

    public int getFollowers_count() {
        return followers_count;
    }

    public void setFollowers_count(int followers_count) {
        this.followers_count = followers_count;
    }

    public int getProducts_count() {
        return products_count;
    }

    public void setProducts_count(int products_count) {
        this.products_count = products_count;
    }

    public int getComments_count() {
        return comments_count;
    }

    public void setComments_count(int comments_count) {
        this.comments_count = comments_count;
    }

    /**
     * Returned as the raw int, not a boolean, and the wrapper copies it unchanged.
     */
    public int getIs_favorite() {
        return is_favorite;
    }

    public void setIs_favorite(int is_favorite) {
        this.is_favorite = is_favorite;
    }

    /**
     * The wrapper writes this as 1 or 0 and reads only 1 back as true.
     */
    public boolean getIs_open() {
        return is_open;
    }

    public void setIs_open(boolean is_open) {
        this.is_open = is_open;
    }

    public int getHave_delivery() {
        return have_delivery;
    }

    public void setHave_delivery(int have_delivery) {
        this.have_delivery = have_delivery;
    }

    public int getCustomer_discount_percent() {
        return customer_discount_percent;
    }

    public void setCustomer_discount_percent(int customer_discount_percent) {
        this.customer_discount_percent = customer_discount_percent;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getInstagram() {
        return instagram;
    }

    public void setInstagram(String instagram) {
        this.instagram = instagram;
    }

    public String getTelegram() {
        return telegram;
    }

    public void setTelegram(String telegram) {
        this.telegram = telegram;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    /**
     * Returns the stored list itself, so changes a caller makes show up in this market.
     */
    public List<Images> getImages() {
        return images;
    }

    /**
     * Keeps the given reference; the wrapper passes null, an empty list or a filled ArrayList.
     */
    public void setImages(List<Images> images) {
        this.images = images;
    }

    public Timeline getTimeline() {
        return timeline;
    }

    public void setTimeline(Timeline timeline) {
        this.timeline = timeline;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public WorkHour getWork_hour() {
        return work_hour;
    }

    public void setWork_hour(WorkHour work_hour) {
        this.work_hour = work_hour;
    }

    public List<Integer> getPayment_types() {
        return payment_types;
    }

    /**
     * Stores the list as given; after a parcel round trip it is a new ArrayList of the same
     * values, or null.
     */
    public void setPayment_types(List<Integer> payment_types) {
        this.payment_types = payment_types;
    }

    /**
     * Opening hours as two clock times, for example "08:00" to "22:00".
     */
    @Parcel
    public static class WorkHour {
        /**
         * Kept as raw strings with no parsing or format check here.
         */
        @SerializedName("from")
        @Expose
        private String from;

        @SerializedName("to")
        @Expose
        private String to;

        public String getFrom() {
            return from;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public String getTo() {
            return to;
        }

        public void setTo(String to) {
            this.to = to;
        }
    }

    /**
     * One day of the week; only the morning shift is shown.
     */
    @Parcel
    public static class Day {
        /**
         * Day's parcel wrapper writes only this field, so it is the whole content of a Day after a
         * round trip.
         */
        @SerializedName("morning")
        @Expose
        private WorkHour morning;

        public WorkHour getMorning() {
            return morning;
        }

        public void setMorning(WorkHour morning) {
            this.morning = morning;
        }
    }

    /**
     * Working hours per day of the week, Saturday first. A day the market is closed is null.
     */
    @Parcel
    public static class Timeline {
        /**
         * Each weekday holds its own Day reference; if two days share one Day object, the parcel
         * wrapper keeps them shared.
         */
        @SerializedName("sat")
        @Expose
        private Day sat;

        @SerializedName("sun")
        @Expose
        private Day sun;

        @SerializedName("mon")
        @Expose
        private Day mon;

        @SerializedName("tue")
        @Expose
        private Day tue;

        @SerializedName("wed")
        @Expose
        private Day wed;

        @SerializedName("thu")
        @Expose
        private Day thu;

        @SerializedName("fri")
        @Expose
        private Day fri;

        public Day getSat() {
            return sat;
        }

        public void setSat(Day sat) {
            this.sat = sat;
        }

        public Day getSun() {
            return sun;
        }

        public void setSun(Day sun) {
            this.sun = sun;
        }

        public Day getMon() {
            return mon;
        }

        public void setMon(Day mon) {
            this.mon = mon;
        }

        public Day getTue() {
            return tue;
        }

        public void setTue(Day tue) {
            this.tue = tue;
        }

        public Day getWed() {
            return wed;
        }

        public void setWed(Day wed) {
            this.wed = wed;
        }

        public Day getThu() {
            return thu;
        }

        public void setThu(Day thu) {
            this.thu = thu;
        }

        public Day getFri() {
            return fri;
        }

        public void setFri(Day fri) {
            this.fri = fri;
        }
    }
}
