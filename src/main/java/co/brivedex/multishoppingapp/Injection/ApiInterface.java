/*
 * Declares the Retrofit HTTP API the app talks to. Each method pairs an HTTP verb and a path,
 * resolved against the base URL of the Retrofit instance that builds it, with a response type
 * wrapped in an RxJava Observable. Arguments reach the server in one of four ways: substituted
 * into {placeholders} by @Path, sent as form fields by @Field under @FormUrlEncoded, serialized
 * whole by @Body, or sent as multipart parts. Several methods share one route and differ only in
 * the fields or body types they send, so changing a server route can affect more than one method
 * here.
 */
package co.brivedex.multishoppingapp.Injection;

import co.brivedex.multishoppingapp.Models.BaseModel.BaseResponse;
import co.brivedex.multishoppingapp.Models.BaseModel.Cart;
import co.brivedex.multishoppingapp.Models.BaseModel.CategoryLearn;
import co.brivedex.multishoppingapp.Models.BaseModel.CategoryList;
import co.brivedex.multishoppingapp.Models.BaseModel.Chat;
import co.brivedex.multishoppingapp.Models.BaseModel.ChatConversations;
import co.brivedex.multishoppingapp.Models.BaseModel.CityList;
import co.brivedex.multishoppingapp.Models.BaseModel.CommentListResponse;
import co.brivedex.multishoppingapp.Models.BaseModel.ContactUsRequest;
import co.brivedex.multishoppingapp.Models.BaseModel.ContactUsResponse;
import co.brivedex.multishoppingapp.Models.BaseModel.GroupSearchResponse;
import co.brivedex.multishoppingapp.Models.BaseModel.MarketAdvanceSearch;
import co.brivedex.multishoppingapp.Models.BaseModel.MarketSearchResponse;
import co.brivedex.multishoppingapp.Models.BaseModel.OrderBase;
import co.brivedex.multishoppingapp.Models.BaseModel.OrderDetailBase;
import co.brivedex.multishoppingapp.Models.BaseModel.PayRequest;
import co.brivedex.multishoppingapp.Models.BaseModel.PostDetail;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductAdvanceSearch;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductListRequest;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductResponse;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductSearchRequest;
import co.brivedex.multishoppingapp.Models.BaseModel.ProvinceResponse;
import co.brivedex.multishoppingapp.Models.BaseModel.RegionResponse;
import co.brivedex.multishoppingapp.Models.BaseModel.SendChat;
import co.brivedex.multishoppingapp.Models.BaseModel.Statuses;
import co.brivedex.multishoppingapp.Models.BaseModel.SubCategoryLearn;
import co.brivedex.multishoppingapp.Models.BaseModel.SupportMessageRequest;
import co.brivedex.multishoppingapp.Models.BaseModel.SupportStatus;
import co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationResponse;
import co.brivedex.multishoppingapp.Models.Messages.Messages;
import co.brivedex.multishoppingapp.Models.address.Address;
import co.brivedex.multishoppingapp.Models.address.AddressFactory;
import co.brivedex.multishoppingapp.Models.cooperation.CooperationMessage;
import co.brivedex.multishoppingapp.Models.cooperation.CooperationResponse;
import co.brivedex.multishoppingapp.Models.order.OrderCreate;
import co.brivedex.multishoppingapp.Models.order.OrderRequest;
import co.brivedex.multishoppingapp.Models.product.ProductPageRequest;
import co.brivedex.multishoppingapp.Models.product.Favorite;
import co.brivedex.multishoppingapp.Models.product.FavoriteResponse;
import co.brivedex.multishoppingapp.Models.product.ProductBookmarkResponse;
import co.brivedex.multishoppingapp.Models.profile.Profile;
import co.brivedex.multishoppingapp.Models.profile.UserGroupResponse;
import co.brivedex.multishoppingapp.data.menu.ApiResponse;
import co.brivedex.multishoppingapp.data.models.InviteResponse;
import co.brivedex.multishoppingapp.network.slider.SliderResponse;
import co.brivedex.multishoppingapp.data.content.ContentResponse;
import co.brivedex.multishoppingapp.data.login.OtpVerifyResponse;
import co.brivedex.multishoppingapp.data.otp.OtpSendResponse;
import co.brivedex.multishoppingapp.model.wallet.BankListResponse;
import co.brivedex.multishoppingapp.model.wallet.ChargeRequest;
import co.brivedex.multishoppingapp.model.wallet.ChargeResponse;
import co.brivedex.multishoppingapp.models.wallet.WalletResponse;
import co.brivedex.multishoppingapp.remote.request.RateRequest;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

/**
 * Sections below group endpoints by feature. Returning Observable works only if an RxJava call
 * adapter factory is registered on the Retrofit instance that creates this interface.
 */
public interface ApiInterface {

    /*==============================================================================
     * Application
     * ==============================================================================
     */
    @GET("application/start")
    Observable<CheckVersionAuthorizationResponse> checkVersionAuthorization();

    /**
     * Same base path as the next method but without an id segment; the next one puts the slideshow
     * id into the path, e.g. 7 gives application/slideshow/7.
     */
    @GET("application/slideshow")
    Observable<SliderResponse> getSlider();

    @GET("application/slideshow/{slideshow_id}")
    Observable<SliderResponse> getVitrinoPlusCategory(@Path("slideshow_id") int slideshow_id);

    @GET("blog/categories")
    Observable<CategoryLearn> getLearnCategories();

    /**
     * The content key becomes one percent-encoded path segment, so a value like about yields
     * application/usual/about.
     */
    @GET("application/usual/{content}")
    Observable<ContentResponse> getApiWebContent(@Path("content") String content);

    @GET("application/index")
    Observable<ApiResponse> getAppMenu();

    /**
     * Same route as getApiWebContent but declared as Object, so the converter yields an untyped
     * structure and callers must read its fields without a model class.
     */
    @GET("application/usual/{content}")
    Observable<Object> about_Contanct(@Path("content") String content);

    @GET("application/invite/friends")
    Observable<InviteResponse> inviteFriend();

    //contact us
    @POST("application/save-contact-us-message")
    Observable<ContactUsResponse> getContactUs(@Body ContactUsRequest request);

    /*==============================================================================
     * User
     * ==============================================================================
     */
    @GET("locations/provinces/{country_id}")
    Observable<ProvinceResponse> getStates(@Path("country_id") int country_id);

    /**
     * Overloaded with the no-argument getCities below, which calls a different route and takes no
     * province; both return CityList.
     */
    @GET("locations/cities/{province_id}")
    Observable<CityList> getCities(@Path("province_id") int province_id);

    @GET("locations/cities/exist/worker")
    Observable<CityList> getCities();

    /**
     * Regions are fetched per city, completing the province, city, region chain of the location
     * calls above.
     */
    @GET("locations/regions/{city_id}")
    Observable<RegionResponse> getRegions(@Path("city_id") int city_id);

    @GET("users/user-groups/{parent_id}")
    Observable<UserGroupResponse> getUserGroup(@Path("parent_id") int parent_id);

    //authentication
    @FormUrlEncoded
    @POST("users/send/otp")
    Observable<OtpSendResponse> sendOtp(@Field("mobile") String mobile);

    @FormUrlEncoded
    @POST("users/login/otp")
    Observable<OtpVerifyResponse> verifyOtpCode(@Field("mobile") String mobile,
                                         @Field("otp") String otp,
                                         @Field("push_id") String push_id,
                                         @Field("device") String device);

    @FormUrlEncoded
    @POST("users/login/otp")
    Observable<OtpVerifyResponse> verifyOtpCodeRegister(@Field("mobile") String mobile,
                                                 @Field("otp") String otp,
                                                 @Field("region_id") int region_id,
                                                 @Field("city_id") int city_id,
                                                 @Field("reagent_code") String reagent_code,
                                                 @Field("last_name") String last_name,
                                                 @Field("user_groups") List<String> user_groups,
                                                 @Field("push_id") String push_id,
                                                 @Field("device") String device);

    /**
     * users/update is shared by this method, updateCityProfile and the multipart updateProfile,
     * each sending a different subset of fields; the ints here cannot be null, so all three
     * location ids are always posted.
     */
    @FormUrlEncoded
    @POST("users/update")
    Observable<Profile> updateSignupProfile(@Field("last_name") String last_name,
                                     @Field("province_id") int province_id,
                                     @Field("city_id") int city_id,
                                     @Field("region_id") int region_id,
                                     @Field("reagent_code") String reagent_code,
                                     @Field("user_groups") List<String> user_groups);

    @GET("users/profile")
    Observable<Profile> getProfile();

    //address
    @POST("users/addresses/save")
    Observable<Address> addNewAddress(@Body AddressFactory addressFactory);

    /**
     * Overloads getAddressList: this one narrows by market id in the path, while the next takes no
     * argument and calls users/addresses directly.
     */
    @GET("users/addresses/{market_id}")
    Observable<Address> getAddressList(@Path("market_id") int market_id);

    @GET("users/addresses")
    Observable<Address> getAddressList();

    /**
     * Deletion is a GET to a path ending in /delete with the address id, so it carries no body.
     */
    @GET("users/addresses/{id}/delete")
    Observable<BaseResponse> deleteAddress(@Path("id") int id);

    /**
     * Same route and body type as addNewAddress, so the server can tell an edit from an add only
     * through the AddressFactory contents.
     */
    @POST("users/addresses/save")
    Observable<Address> editAddress(@Body AddressFactory addressFactory);

    //wallet
    @POST("payment/wallet/charge")
    Observable<ChargeResponse> setWalletChargeRequest(@Body ChargeRequest request);

    @GET("payment/banks")
    Observable<BankListResponse> getBankList();

    @GET("wallet/transactions")
    Observable<WalletResponse> getTransactions();

    /*==============================================================================
     * Home
     * ==============================================================================
     */
    @POST("shop/markets/search")
    Observable<MarketAdvanceSearch> getAdvanceMarkets(@Body ProductListRequest request);

    @GET("shop/markets/{market_id}/details")
    Observable<MarketSearchResponse> getMarketInformation(@Path("market_id") int market_id);

    @GET("shop/markets/favorites")
    Observable<Favorite> getFavoriteList();

    /**
     * A GET with only the market id in the path; nothing in the request itself says whether to add
     * or remove.
     */
    @GET("shop/markets/{id}/favorite")
    Observable<FavoriteResponse> addFavoriteMarket(@Path("id") int id);



    /*==============================================================================
     * Product
     * ==============================================================================
     */
    @POST("shop/products/search")
    Observable<ProductAdvanceSearch> getProductGroupAdvanceSearch(@Body ProductListRequest request);

    //cart detail
    @POST("shop/cart/details")
    Observable<Cart> getBasketDetail(@Body ProductPageRequest request);

    //product detail
    @FormUrlEncoded
    @POST("shop/products/details")
    Observable<ProductResponse> getProductDetail(@Field("id") int id);

    /**
     * Like addFavoriteMarket, a bodyless GET keyed only by the product id.
     */
    @GET("shop/products/{product_id}/bookmark")
    Observable<ProductBookmarkResponse> addProductToFav(@Path("product_id") int product_id);

    /**
     * This ProductSearchRequest is the BaseModel class; the order list calls use a different class
     * of the same simple name from the order package, hence their full qualification.
     */
    @POST("shop/product-groups/search")
    Observable<GroupSearchResponse> getAdvanceGroups(@Body ProductSearchRequest request);

    /*==============================================================================
     * Comment
     * ==============================================================================
     */
    @GET("shop/markets/{market}/comments?page=0")
    Observable<CommentListResponse> getCommentList(@Path("market") int market_id);

    /**
     * The first page comes from getCommentList with page=0 in the query string, while later pages
     * put the number in the path, e.g. market 15, page 2 gives shop/markets/15/comments/2.
     */
    @GET("shop/markets/{market}/comments/{page}")
    Observable<CommentListResponse> getCommentListMore(@Path("market") int market_id,
                                                @Path("page") int page);

    /*==============================================================================
     * Order
     * ==============================================================================
     */
    @POST("shop/orders/list")
    Observable<OrderBase> getOrderList(@Body co.brivedex.multishoppingapp.Models.order.ProductSearchRequest request);

    /**
     * Identical route and body type to getOrderList, so any paging difference comes only from the
     * request object the caller passes.
     */
    @POST("shop/orders/list")
    Observable<OrderBase> getOrderListMore(@Body co.brivedex.multishoppingapp.Models.order.ProductSearchRequest request);

    @GET("shop/orders/{id}/view")
    Observable<OrderDetailBase> getOrderDetail(@Path("id") int id);

    /**
     * Both values go into the path, including status as a string, e.g. order 42 with status yes
     * gives shop/orders/42/received/yes; the change is requested by GET.
     */
    @GET("shop/orders/{order_id}/received/{status}")
    Observable<BaseResponse> setOrderStatus(@Path("order_id") int order_id,
                                     @Path("status") String status);

    @GET("shop/orders/statuses")
    Observable<Statuses> getStatuses();

    /**
     * Mixes a path id with a serialized body: the order id is in the URL and only the rating data
     * travels in RateRequest.
     */
    @POST("shop/orders/{order_id}/rate-comment")
    Observable<BaseResponse> setRate(@Path("order_id") int order_id,
                              @Body RateRequest request);

    /**
     * Returns ChargeResponse, the same type as the wallet charge call, so both payment flows share
     * one response model.
     */
    @POST("payment/pay/order")
    Observable<ChargeResponse> orderPayment(@Body PayRequest request);

    @POST("shop/orders/save")
    Observable<OrderCreate> sendOrder(@Body OrderRequest request);

    //change city
    @FormUrlEncoded
    @POST("users/update")
    Observable<Profile> updateCityProfile(@Field("city_id") int city_id,
                                   @Field("province_id") int province_id);

    //profile
    @Multipart
    @POST("users/update")
    Observable<Profile> updateProfile(@Part("first_name") RequestBody first_name,
                               @Part("last_name") RequestBody last_name,
                               @Part("email") RequestBody email,
                               @Part("tel") RequestBody tel,
                               @Part("birth_date") RequestBody birth_date,
                               @Part("delete_avatar") RequestBody deleteAvatar,
                               @Part("gender") RequestBody gender,
                               @Part("region_id") RequestBody region_id,
                               @Part("city_id") RequestBody city_id,
                               @Part("province_id") RequestBody province_id,
                               @Part("user_groups") RequestBody user_groups,
                               @Part("sheba") RequestBody sheba,
                               @Part("account_number") RequestBody card_number,
                               @Part MultipartBody.Part avatar,
                               @Part MultipartBody.Part image_small);

    //category
    @POST("blog/posts/search")
    Observable<SubCategoryLearn> getLearnSubCategories(@Body CategoryList request);

    //post Details
    @FormUrlEncoded
    @POST("blog/posts/get")
    Observable<PostDetail> getPostDetail(@Field("id") int id);

    /*==============================================================================
     * Messages
     * ==============================================================================
     */
    @POST("notifications")
    Observable<Messages> getNotifications();

    /*==============================================================================
     * Chat worker
     * ==============================================================================
     */
    @POST("chat/get/messages")
    Observable<Chat> getChatList(@Body SupportStatus supportStatus);

    /**
     * Paired with getChatList, which reads messages filtered by a SupportStatus body; this one
     * posts a new message, and both use POST with a body.
     */
    @POST("chat/send/message")
    Observable<SendChat> sendChatToWorker(@Body SupportMessageRequest request);

    @GET("chat/conversations")
    Observable<ChatConversations> getConversation();


    /**
     * Posts to the same save-contact-us-message route as getContactUs but with CooperationMessage
     * and CooperationResponse, so both pairs of types must match what that one route accepts and
     * returns.
     */
    @POST("application/save-contact-us-message")
    Observable<CooperationResponse> sendCooperationRequest(@Body CooperationMessage request);
}
