/*
 * Lists one inject method per screen class, covering activities, fragments and bottom sheets, each
 * taking the screen instance and returning nothing, so whatever an implementation supplies must be
 * placed on that instance. A screen has to call the method whose parameter type matches it; the
 * names are distinct rather than overloaded, so the compiler will not choose one by type. The
 * section headings group the methods loosely, and some fragment methods sit under other headings.
 */
package co.brivedex.multishoppingapp.Injection;

import co.brivedex.multishoppingapp.Sheets.BaseBottomSheet;
import co.brivedex.multishoppingapp.Sheets.PaymentTypeSheet;
import co.brivedex.multishoppingapp.Sheets.changeCity.ChangeCitySheet;
import co.brivedex.multishoppingapp.Sheets.citySheet.CityListSheet;
import co.brivedex.multishoppingapp.Sheets.cityStateSheet.CityStateListSheet;
import co.brivedex.multishoppingapp.Sheets.provinceSheet.ProvinceListSheet;
import co.brivedex.multishoppingapp.Sheets.region.RegionListSheet;
import co.brivedex.multishoppingapp.Sheets.selectBank.SelectBankSheet;
import co.brivedex.multishoppingapp.Sheets.userGroup.UserGroupListSheet;
import co.brivedex.multishoppingapp.Sheets.walletCharge.WalletChargeSheet;
import co.brivedex.multishoppingapp.features.activities.BaseActivity.BaseActivity;
import co.brivedex.multishoppingapp.features.activities.BaseActivity.FullscreenImageActivity;
import co.brivedex.multishoppingapp.features.activities.BaseActivity.web.WebActivity;
import co.brivedex.multishoppingapp.features.activities.address.edit.NewAddressActivity;
import co.brivedex.multishoppingapp.features.activities.address.manage.ManageAddressActivity;
import co.brivedex.multishoppingapp.features.activities.chat.ChatActivity;
import co.brivedex.multishoppingapp.features.activities.contactUs.ContactUsActivity;
import co.brivedex.multishoppingapp.features.activities.conversation.ConversationActivity;
import co.brivedex.multishoppingapp.features.activities.cooperationrequest.CooperationRequestActivity;
import co.brivedex.multishoppingapp.features.activities.enterPorcess.login.LoginActivity;
import co.brivedex.multishoppingapp.features.activities.enterPorcess.otpProcess.OtpCode.OtpCode;
import co.brivedex.multishoppingapp.features.activities.enterPorcess.otpProcess.OtpCodeWithRegister.OtpCodeWithRegister;
import co.brivedex.multishoppingapp.features.activities.enterPorcess.splashScreen.SplashScreen;
import co.brivedex.multishoppingapp.features.activities.enterPorcess.update.UpdateActivity;
import co.brivedex.multishoppingapp.features.activities.inviteFriend.InviteActivity;
import co.brivedex.multishoppingapp.features.activities.mainActivity.MainActivity;
import co.brivedex.multishoppingapp.features.activities.marketDetail.parentMarketDetail.MarketDetailParentActivity;
import co.brivedex.multishoppingapp.features.activities.message.MessageActivity;
import co.brivedex.multishoppingapp.features.activities.order.detail.OrderDetailActivity;
import co.brivedex.multishoppingapp.features.activities.order.list.OrderListParentActivity;
import co.brivedex.multishoppingapp.features.activities.payment.PaymentActivity;
import co.brivedex.multishoppingapp.features.activities.productDetail.DetailProductActivity;
import co.brivedex.multishoppingapp.features.activities.rate.RateServiceActivity;
import co.brivedex.multishoppingapp.features.activities.responsePayment.ResponsePaymentActivity;
import co.brivedex.multishoppingapp.features.activities.search.SearchActivity;
import co.brivedex.multishoppingapp.features.activities.shopAround.ShopsAroundMapActivity;
import co.brivedex.multishoppingapp.features.activities.wallet.WalletActivity;
import co.brivedex.multishoppingapp.features.fragments.basket.BasketFragment;
import co.brivedex.multishoppingapp.features.fragments.category.CategoryFragment;
import co.brivedex.multishoppingapp.features.fragments.favorite.market.FavoriteFragment;
import co.brivedex.multishoppingapp.features.fragments.favorite.product.FavoriteProductFragment;
import co.brivedex.multishoppingapp.features.fragments.home.HomeFragment;
import co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.comments.CommentListFragment;
import co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.information.InformationFragment;
import co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.product.group.parent.MarketDetailParentGroupProductFragment;
import co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.product.item.MarketDetailProductListFragment;
import co.brivedex.multishoppingapp.features.fragments.order.parentItem.OrderListFragment;
import co.brivedex.multishoppingapp.features.fragments.product.ProductFragment;
import co.brivedex.multishoppingapp.features.fragments.profile.edit.ProfileEditFragment;
import co.brivedex.multishoppingapp.features.fragments.profile.profile.ProfileFragment;
import co.brivedex.multishoppingapp.features.fragments.search.market.SearchMarketFragment;
import co.brivedex.multishoppingapp.features.fragments.search.product.SearchProductFragment;
import co.brivedex.multishoppingapp.features.fragments.subCategory.SubCategoryFragment;

public interface AppInjector {

    /**
     * Takes the base type, so any activity extending BaseActivity can be passed here; an
     * implementation sees it only as a BaseActivity, so members declared only in the subclass are
     * outside its static view.
     */
    void injectBaseActivity(BaseActivity baseActivity);

    /*==============================================================================
     * Entry Process
     * ==============================================================================
     */
    void injectSplashScreen(SplashScreen splashScreen);

    void injectLoginActivity(LoginActivity loginActivity);


    /**
     * The register flow has its own screen type and method below, so each OTP screen must be
     * injected through its own entry.
     */
    void injectOtpCode(OtpCode otpCode);

    void injectOtpCodeWithRegister(OtpCodeWithRegister otpCodeWithRegister);

    void injectMainActivity(MainActivity mainActivity);

    /*==============================================================================
     * Fragments
     * ==============================================================================
     */

    void injectHomeFragment(HomeFragment homeFragment);

    void injectCategoryFragment(CategoryFragment categoryFragment);

    void injectFavoriteFragment(FavoriteFragment favoriteFragment);

    void injectProductFragment(ProductFragment productFragment);

    void injectProfileFragment(ProfileFragment profileFragment);

    /**
     * Declared under the fragment heading but takes BaseBottomSheet, so any subclass can be passed
     * and is seen only as that base type; the sheet-specific methods follow under the next
     * heading.
     */
    void injectBottomSheet(BaseBottomSheet bottomSheet);

    /*==============================================================================
     * Bottom Sheet Dialog
     * ==============================================================================
     */
    void injectPaymentTypeSheet(PaymentTypeSheet paymentTypeSheet);

    /**
     * City selection has three separate sheet types, each with its own method: CityListSheet here,
     * then CityStateListSheet and ChangeCitySheet below.
     */
    void injectCityListSheet(CityListSheet cityListSheet);

    void injectProvinceListSheet(ProvinceListSheet provinceListSheet);

    void injectRegionListSheet(RegionListSheet regionListSheet);

    void injectUserGroupListSheet(UserGroupListSheet userGroupListSheet);

    void injectCityStateListSheet(CityStateListSheet cityStateListSheet);

    void injectChangeCitySheet(ChangeCitySheet changeCitySheet);


    void injectWalletChargeSheet(WalletChargeSheet walletChargeSheet);

    void injectSelectBankSheet(SelectBankSheet selectBankSheet);

    /*==============================================================================
     * Activities
     * ==============================================================================
     */
    void injectWebActivity(WebActivity webActivity);

    void injectUpdateActivity(UpdateActivity updateActivity);

    void injectMarketDetailParentActivity(MarketDetailParentActivity marketDetailParentActivity);

    void injectDetailProductActivity(DetailProductActivity detailProductActivity);

    void injectChatActivity(ChatActivity chatActivity);

    void injectFullscreenImageActivity(FullscreenImageActivity fullscreenImageActivity);

    void injectOrderDetailActivity(OrderDetailActivity orderDetailActivity);

    void injectNewAddressActivity(NewAddressActivity newAddressActivity);

    void injectManageAddressActivity(ManageAddressActivity manageAddressActivity);

    void injectShopsAroundMapActivity(ShopsAroundMapActivity shopsAroundMapActivity);

    void injectRateServiceActivity(RateServiceActivity rateServiceActivity);

    void injectOrderListParentActivity(OrderListParentActivity orderListParentActivity);

    void injectConversationActivity(ConversationActivity conversationActivity);

    void injectPaymentActivity(PaymentActivity paymentActivity);

    void injectSearchActivity(SearchActivity searchActivity);

    void injectWalletActivity(WalletActivity walletActivity);

    void injectInviteActivity(InviteActivity inviteActivity);

    void injectCooperationRequestActivity(CooperationRequestActivity cooperationRequestActivity);

    void injectContactUsActivity(ContactUsActivity contactUsActivity);

    void injectMessageActivity(MessageActivity messageActivity);

    void injectResponsePaymentActivity(ResponsePaymentActivity responsePaymentActivity);


    /**
     * From here to the end the parameters are fragment types even though they follow the
     * Activities heading.
     */
    void injectSubCategoryFragment(SubCategoryFragment subCategoryFragment);

    void injectProfileEditFragment(ProfileEditFragment profileEditFragment);

    void injectCommentListFragment(CommentListFragment commentListFragment);

    void injectInformationFragment(InformationFragment informationFragment);

    void injectMarketDetailProductListFragment(MarketDetailProductListFragment marketDetailProductListFragment);

    void injectOrderListFragment(OrderListFragment orderListFragment);

    void injectMarketDetailParentGroupProductFragment(MarketDetailParentGroupProductFragment marketDetailParentGroupProductFragment);

    void injectBasketFragment(BasketFragment basketFragment);

    void injectFavoriteProductFragment(FavoriteProductFragment favoriteProductFragment);

    void injectSearchProductFragment(SearchProductFragment searchProductFragment);

    void injectSearchMarketFragment(SearchMarketFragment searchMarketFragment);
}
