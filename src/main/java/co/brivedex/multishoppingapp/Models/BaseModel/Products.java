/*
 * Holds one product as Gson reads it from the JSON, with nested price, unit, image, market,
 * related-product and option data, plus two flags the screens keep for themselves. @Parcel on the
 * outer class and on FullPrice and CountUnit lets Parceler handle the whole tree. Identity is the
 * numeric id alone: equals and hashCode ignore every other field. A copy with a changed count or
 * selection therefore still matches the original in lists and hashed sets.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import org.parceler.Parcel;
import java.util.List;

/**
 * A product of a market with its prices, pictures and options. Travels between screens wrapped
 * with Parcels.
 */
@Parcel
public class Products {
    /**
     * This is the only field that equals and hashCode read. A product whose JSON lacks an id keeps
     * 0, so it matches every other such product.
     */
    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("brand")
    @Expose
    private String brand;

    @SerializedName("brief_description")
    @Expose
    private String brief_description;

    /** HTML shown in a WebView. */
    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("cover")
    @Expose
    private String cover;

    @SerializedName("catalog")
    @Expose
    private String catalog;

    /** How many the customer has picked; the cart sets it locally. */
    @SerializedName("count")
    @Expose
    private double count;

    /** 1 when fractional counts are allowed (sold by weight), 0 for whole units. */
    @SerializedName("decimal_shopping")
    @Expose
    private int decimal_shopping;

    /** Stock; a negative value means unlimited. */
    @SerializedName("existing_number")
    @Expose
    private double existing_number;

    /**
     * A number rather than a boolean, so callers compare it with a value instead of testing it
     * directly.
     */
    @SerializedName("is_bookmarked")
    @Expose
    private int is_bookmarked;

    /**
     * Stays null when the JSON has no count_unit object, so getCount_unit() may return null.
     */
    @SerializedName("count_unit")
    @Expose
    private CountUnit count_unit;

    /**
     * Like the other nested objects and lists here, it stays null when the JSON leaves it out.
     */
    @SerializedName("full_price")
    @Expose
    private FullPrice full_price;

    /**
     * The getter hands out this same list rather than a copy, so changes made through it change
     * this product.
     */
    @SerializedName("images")
    @Expose
    private List<Images> images;

    @SerializedName("market")
    @Expose
    private Markets market;

    /**
     * Each entry is a full Products, so a related product can carry its own related_products and
     * the tree nests as deep as the JSON does.
     */
    @SerializedName("related_products")
    @Expose
    private List<Products> related_products;

    /** Options of the product (colour, size...) with their values. */
    @SerializedName("side_features")
    @Expose
    private List<SideFeatures> sideFeatures;

    /** List state, not sent to or read from the server. */
    private boolean selected;

    /** Check box state in the cart, not sent to or read from the server. */
    private boolean cbSelected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getBrief_description() {
        return brief_description;
    }

    public void setBrief_description(String brief_description) {
        this.brief_description = brief_description;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCatalog() {
        return catalog;
    }

    public void setCatalog(String catalog) {
        this.catalog = catalog;
    }

    public double getCount() {
        return count;
    }

    /**
     * Accepts any double. Nothing here holds it to whole units when decimal_shopping is 0 or caps
     * it by existing_number, so callers must apply those limits.
     */
    public void setCount(double count) {
        this.count = count;
    }

    public int getDecimal_shopping() {
        return decimal_shopping;
    }

    public void setDecimal_shopping(int decimal_shopping) {
        this.decimal_shopping = decimal_shopping;
    }

    public double getExisting_number() {
        return existing_number;
    }

    public void setExisting_number(double existing_number) {
        this.existing_number = existing_number;
    }

    public int getIs_bookmarked() {
        return is_bookmarked;
    }

    public void setIs_bookmarked(int is_bookmarked) {
        this.is_bookmarked = is_bookmarked;
    }

    public CountUnit getCount_unit() {
        return count_unit;
    }

    public void setCount_unit(CountUnit count_unit) {
        this.count_unit = count_unit;
    }

    public FullPrice getFull_price() {
        return full_price;
    }

    public void setFull_price(FullPrice full_price) {
        this.full_price = full_price;
    }

    public List<Images> getImages() {
        return images;
    }

    public void setImages(List<Images> images) {
        this.images = images;
    }

    public Markets getMarket() {
        return market;
    }

    public void setMarket(Markets market) {
        this.market = market;
    }

    public List<Products> getRelated_products() {
        return related_products;
    }

    public void setRelated_products(List<Products> related_products) {
        this.related_products = related_products;
    }

    public List<SideFeatures> getSideFeatures() {
        return sideFeatures;
    }

    public void setSideFeatures(List<SideFeatures> sideFeatures) {
        this.sideFeatures = sideFeatures;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Changing selected or cbSelected leaves equals and hashCode unchanged, so a product can be
     * flipped while it sits in a hashed set.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isCbSelected() {
        return cbSelected;
    }

    public void setCbSelected(boolean cbSelected) {
        this.cbSelected = cbSelected;
    }

    /**
     * Products are the same when their ids are; lists and adapters rely on this.
     */
    @Override
    public boolean equals(Object o) {
        // The same reference is equal at once, without reading ids.
        if (this == o) return true;
        // instanceof returns false for null, so equals(null) is false; it also accepts subclasses.
        if (!(o instanceof Products)) return false;
        // Example: products with id 7 and counts 1 and 2.5 are equal, while ids 7 and 8 are not,
        // whatever else matches.
        return id == ((Products) o).id;
    }

    @Override
    public int hashCode() {
        // Returns the id itself, so equal products always share a hash code, as HashMap and
        // HashSet need.
        return id;
    }

    /**
     * Prices of a product as the server formats them (strings).
     */
    @Parcel
    public static class FullPrice {
        /** Price before discount and tax. */
        @SerializedName("sale_price")
        @Expose
        private String sale_price;

        /**
         * The server supplies this value along with sale_price and the taxed price; none of them
         * is derived from another here.
         */
        @SerializedName("sale_price_with_discount")
        @Expose
        private String sale_price_with_discount;

        /** Price the customer pays; "0" when the product has no price. */
        @SerializedName("sale_price_with_tax_and_discount")
        @Expose
        private String sale_price_with_tax_and_discount;

        /** "0" when there is no discount. */
        @SerializedName("discount_percent")
        @Expose
        private String discount_percent;

        public String getSale_price() {
            return sale_price;
        }

        public void setSale_price(String sale_price) {
            this.sale_price = sale_price;
        }

        public String getSale_price_with_discount() {
            return sale_price_with_discount;
        }

        public void setSale_price_with_discount(String sale_price_with_discount) {
            this.sale_price_with_discount = sale_price_with_discount;
        }

        public String getSale_price_with_tax_and_discount() {
            return sale_price_with_tax_and_discount;
        }

        public void setSale_price_with_tax_and_discount(String sale_price_with_tax_and_discount) {
            this.sale_price_with_tax_and_discount = sale_price_with_tax_and_discount;
        }

        public String getDiscount_percent() {
            return discount_percent;
        }

        public void setDiscount_percent(String discount_percent) {
            this.discount_percent = discount_percent;
        }
    }

    /**
     * Unit the product is sold in, such as kilogram or piece.
     */
    @Parcel
    public static class CountUnit {
        /**
         * Text shown beside the count; null if the JSON has no title.
         */
        @SerializedName("title")
        @Expose
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
