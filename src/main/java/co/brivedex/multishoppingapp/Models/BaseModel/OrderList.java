/*
 * Gson model for one order as the server describes it. Money totals and the timestamp are strings,
 * counts and ids are numbers, and the address, market, status, comment, payment type, user and
 * line items are nested models. Plain getters and setters expose each field. OrderList$$Parcelable
 * uses them to copy the whole object into and out of a Parcel, and OrderDetailBase.Results holds
 * one as its order.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderList {
    /**
     * total_discount, total_price and payable_price keep the raw strings from the JSON, unlike the
     * double totals in OrderDetailBase.Factor_details, so any arithmetic needs them parsed first.
     */
    @SerializedName("total_discount")
    @Expose
    private String total_discount;

    @SerializedName("total_price")
    @Expose
    private String total_price;

    /**
     * A double, so a JSON integer such as 4 reads back as 4.0.
     */
    @SerializedName("total_count")
    @Expose
    private double total_count;

    @SerializedName("created_at")
    @Expose
    private String created_at;

    /**
     * The Java name differs from the JSON key: description is filled from user_description.
     */
    @SerializedName("user_description")
    @Expose
    private String description;

    /**
     * Filled from the key order_details. It stays null when that key is absent, and
     * OrderList$$Parcelable writes that null as a length of -1.
     */
    @SerializedName("order_details")
    @Expose
    private List<OrderDetail> order_detail;

    @SerializedName("tracking_code")
    @Expose
    private String tracking_code;

    @SerializedName("market")
    @Expose
    private Markets market;

    @SerializedName("order_status")
    @Expose
    private OrderStatus order_status;

    @SerializedName("total_received_points")
    @Expose
    private int total_received_points;

    @SerializedName("comment")
    @Expose
    private OrderComment comment;

    @SerializedName("id")
    @Expose
    private int id;

    /**
     * pay_type and status are both Literal objects and go through the same parcel wrapper.
     */
    @SerializedName("pay_type")
    @Expose
    private Literal pay_type;

    @SerializedName("user")
    @Expose
    private User user;

    @SerializedName("market_description")
    @Expose
    private String market_description;

    @SerializedName("manager_description")
    @Expose
    private String manager_description;

    @SerializedName("payable_price")
    @Expose
    private String payable_price;

    @SerializedName("status")
    @Expose
    private Literal status;

    private int rate;


    /**
     * Written first and read first by OrderList$$Parcelable, although it is declared last here.
     */
    @SerializedName("address")
    @Expose
    private AddressModel address;


    public String getTotal_discount() {
        return total_discount;
    }

    public String getTotal_price() {
        return total_price;
    }

    public double getTotal_count() {
        return total_count;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns the field itself, so changes made through the returned list affect this order.
     */
    public List<OrderDetail> getOrder_detail() {
        return order_detail;
    }

    public String getTracking_code() {
        return tracking_code;
    }

    public Markets getMarket() {
        return market;
    }

    public OrderStatus getOrder_status() {
        return order_status;
    }

    public int getTotal_received_points() {
        return total_received_points;
    }

    public OrderComment getComment() {
        return comment;
    }

    public int getId() {
        return id;
    }

    public Literal getPay_type() {
        return pay_type;
    }

    public User getUser() {
        return user;
    }

    public String getMarket_description() {
        return market_description;
    }

    public String getManager_description() {
        return manager_description;
    }

    public String getPayable_price() {
        return payable_price;
    }

    public AddressModel getAddress() {
        return address;
    }

    public void setTotal_discount(String total_discount) {
        this.total_discount = total_discount;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public void setTotal_count(double total_count) {
        this.total_count = total_count;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setOrder_detail(List<OrderDetail> order_detail) {
        this.order_detail = order_detail;
    }

    public void setTracking_code(String tracking_code) {
        this.tracking_code = tracking_code;
    }

    public void setMarket(Markets market) {
        this.market = market;
    }

    public void setOrder_status(OrderStatus order_status) {
        this.order_status = order_status;
    }

    public void setTotal_received_points(int total_received_points) {
        this.total_received_points = total_received_points;
    }

    public void setComment(OrderComment comment) {
        this.comment = comment;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPay_type(Literal pay_type) {
        this.pay_type = pay_type;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setMarket_description(String market_description) {
        this.market_description = market_description;
    }

    public void setManager_description(String manager_description) {
        this.manager_description = manager_description;
    }

    public void setPayable_price(String payable_price) {
        this.payable_price = payable_price;
    }

    public void setAddress(AddressModel address) {
        this.address = address;
    }

    /**
     * Read and written by the parcel wrapper between order_status and total_received_points.
     */
    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }


    public Literal getStatus() {
        return status;
    }

    public void setStatus(Literal status) {
        this.status = status;
    }
}
