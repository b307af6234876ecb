/*
 * Injects each screen by routing: a public inject method per screen forwards to a private method,
 * which fetches each needed object and passes it to that screen's injector helper. Two sources
 * feed it. The first is the app-level component, whose getters for preferences, database, Glide
 * and Retrofit are called afresh and null-checked on every injection. The second is
 * apiInterfaceProvider, a single ApiInterface per component that is built lazily from Retrofit
 * through ApiModule. The required call order is Builder.setAppDependencies, then build, then any
 * inject method. After construction the object holds no other changing state.
 */
package co.brivedex.multishoppingapp.Injection;

import co.brivedex.multishoppingapp.Sheets.BaseBottomSheet;
import co.brivedex.multishoppingapp.Sheets.PaymentTypeSheet;
import co.brivedex.multishoppingapp.Sheets.PaymentTypeSheetInjector;
import co.brivedex.multishoppingapp.Sheets.changeCity.ChangeCitySheet;
import co.brivedex.multishoppingapp.Sheets.changeCity.ChangeCitySheetInjector;
import co.brivedex.multishoppingapp.Sheets.citySheet.CityListSheet;
import co.brivedex.multishoppingapp.Sheets.citySheet.CityListSheetInjector;
import co.brivedex.multishoppingapp.Sheets.cityStateSheet.CityStateListSheet;
import co.brivedex.multishoppingapp.Sheets.cityStateSheet.CityStateListSheetInjector;
import co.brivedex.multishoppingapp.Sheets.provinceSheet.ProvinceListSheet;
import co.brivedex.multishoppingapp.Sheets.provinceSheet.ProvinceListSheetInjector;
import co.brivedex.multishoppingapp.Sheets.region.RegionListSheet;
import co.brivedex.multishoppingapp.Sheets.region.RegionListSheetInjector;
import co.brivedex.multishoppingapp.Sheets.selectBank.SelectBankSheet;
import co.brivedex.multishoppingapp.Sheets.selectBank.SelectBankSheetInjector;
import co.brivedex.multishoppingapp.Sheets.userGroup.UserGroupListSheet;
import co.brivedex.multishoppingapp.Sheets.userGroup.UserGroupListSheetInjector;
import co.brivedex.multishoppingapp.Sheets.walletCharge.WalletChargeSheet;
import co.brivedex.multishoppingapp.Sheets.walletCharge.WalletChargeSheetInjector;
import co.brivedex.multishoppingapp.features.activities.BaseActivity.BaseActivity;
import co.brivedex.multishoppingapp.features.activities.BaseActivity.FullscreenImageActivity;
import co.brivedex.multishoppingapp.features.activities.BaseActivity.web.WebActivity;
import co.brivedex.multishoppingapp.features.activities.BaseActivity.web.WebActivityApiInjector;
import co.brivedex.multishoppingapp.features.activities.BaseActivity.FullscreenImageActivityInjector;
import co.brivedex.multishoppingapp.features.activities.address.edit.NewAddressActivity;
import co.brivedex.multishoppingapp.features.activities.address.edit.NewAddressInjector;
import co.brivedex.multishoppingapp.features.activities.address.manage.ManageAddressActivity;
import co.brivedex.multishoppingapp.features.activities.address.manage.ManageAddressInjector;
import co.brivedex.multishoppingapp.features.activities.chat.ChatActivity;
import co.brivedex.multishoppingapp.features.activities.chat.ChatActivityInjector;
import co.brivedex.multishoppingapp.features.activities.contactUs.ContactUsActivity;
import co.brivedex.multishoppingapp.features.activities.contactUs.ContactUsInjector;
import co.brivedex.multishoppingapp.features.activities.conversation.ConversationActivity;
import co.brivedex.multishoppingapp.features.activities.conversation.ConversationInjector;
import co.brivedex.multishoppingapp.features.activities.cooperationrequest.CooperationRequestActivity;
import co.brivedex.multishoppingapp.features.activities.cooperationrequest.CooperationRequestInjector;
import co.brivedex.multishoppingapp.features.activities.enterPorcess.login.LoginActivity;
import co.brivedex.multishoppingapp.features.activities.enterPorcess.login.LoginActivityInjector;
import co.brivedex.multishoppingapp.features.activities.enterPorcess.otpProcess.OtpCode.OtpCode;
import co.brivedex.multishoppingapp.features.activities.enterPorcess.otpProcess.OtpCode.OtpCodeInjector;
import co.brivedex.multishoppingapp.features.activities.enterPorcess.otpProcess.OtpCodeWithRegister.OtpCodeWithRegister;
import co.brivedex.multishoppingapp.features.activities.enterPorcess.otpProcess.OtpCodeWithRegister.OtpCodeWithRegisterInjector;
import co.brivedex.multishoppingapp.features.activities.enterPorcess.splashScreen.SplashScreen;
import co.brivedex.multishoppingapp.features.activities.enterPorcess.splashScreen.SplashScreenInjector;
import co.brivedex.multishoppingapp.features.activities.enterPorcess.update.UpdateActivity;
import co.brivedex.multishoppingapp.features.activities.enterPorcess.update.UpdateActivityInjector;
import co.brivedex.multishoppingapp.features.activities.inviteFriend.InviteActivity;
import co.brivedex.multishoppingapp.features.activities.inviteFriend.InviteActivityInjector;
import co.brivedex.multishoppingapp.features.activities.mainActivity.MainActivity;
import co.brivedex.multishoppingapp.features.activities.mainActivity.MainActivityInjector;
import co.brivedex.multishoppingapp.features.activities.marketDetail.parentMarketDetail.MarketDetailParentActivity;
import co.brivedex.multishoppingapp.features.activities.marketDetail.parentMarketDetail.MarketDetailParentInjector;
import co.brivedex.multishoppingapp.features.activities.message.MessageActivity;
import co.brivedex.multishoppingapp.features.activities.message.MessageActivityInjector;
import co.brivedex.multishoppingapp.features.activities.order.detail.OrderDetailActivity;
import co.brivedex.multishoppingapp.features.activities.order.detail.OrderDetailInjector;
import co.brivedex.multishoppingapp.features.activities.order.list.OrderListInjector;
import co.brivedex.multishoppingapp.features.activities.order.list.OrderListParentActivity;
import co.brivedex.multishoppingapp.features.activities.payment.PaymentActivity;
import co.brivedex.multishoppingapp.features.activities.payment.PaymentActivityInjector;
import co.brivedex.multishoppingapp.features.activities.productDetail.DetailProductActivity;
import co.brivedex.multishoppingapp.features.activities.productDetail.DetailProductActivityInjector;
import co.brivedex.multishoppingapp.features.activities.rate.RateServiceActivity;
import co.brivedex.multishoppingapp.features.activities.rate.RateServiceInjector;
import co.brivedex.multishoppingapp.features.activities.responsePayment.ResponsePaymentActivity;
import co.brivedex.multishoppingapp.features.activities.search.SearchActivity;
import co.brivedex.multishoppingapp.features.activities.search.SearchActivityInjector;
import co.brivedex.multishoppingapp.features.activities.shopAround.ShopsAroundMapActivity;
import co.brivedex.multishoppingapp.features.activities.shopAround.ShopsAroundMapActivityInjector;
import co.brivedex.multishoppingapp.features.activities.wallet.WalletActivity;
import co.brivedex.multishoppingapp.features.activities.wallet.WalletActivityInjector;
import co.brivedex.multishoppingapp.features.fragments.basket.BasketFragment;
import co.brivedex.multishoppingapp.features.fragments.basket.BasketFragmentInjector;
import co.brivedex.multishoppingapp.features.fragments.category.CategoryFragment;
import co.brivedex.multishoppingapp.features.fragments.category.CategoryFragmentInjector;
import co.brivedex.multishoppingapp.features.fragments.favorite.market.FavoriteFragment;
import co.brivedex.multishoppingapp.features.fragments.favorite.market.FavoriteFragmentInjector;
import co.brivedex.multishoppingapp.features.fragments.favorite.product.FavoriteProductFragment;
import co.brivedex.multishoppingapp.features.fragments.favorite.product.FavoriteProductFragmentInjector;
import co.brivedex.multishoppingapp.features.fragments.home.HomeFragment;
import co.brivedex.multishoppingapp.features.fragments.home.HomeFragmentInjector;
import co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.comments.CommentFragmentInjector;
import co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.comments.CommentListFragment;
import co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.information.InformationFragment;
import co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.information.InformationFragmentInjector;
import co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.product.group.parent.GroupProductInjector;
import co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.product.group.parent.MarketDetailParentGroupProductFragment;
import co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.product.item.MarketDetailProductListFragment;
import co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.product.item.ProductListFragmentInjector;
import co.brivedex.multishoppingapp.features.fragments.order.parentItem.OrderListFragment;
import co.brivedex.multishoppingapp.features.fragments.order.parentItem.OrderListFragmentInjector;
import co.brivedex.multishoppingapp.features.fragments.product.ProductFragment;
import co.brivedex.multishoppingapp.features.fragments.product.ProductFragmentInjector;
import co.brivedex.multishoppingapp.features.fragments.profile.edit.ProfileEditFragment;
import co.brivedex.multishoppingapp.features.fragments.profile.edit.ProfileEditFragmentInjector;
import co.brivedex.multishoppingapp.features.fragments.profile.profile.ProfileFragment;
import co.brivedex.multishoppingapp.features.fragments.profile.profile.ProfileFragment_MembersInjector;
import co.brivedex.multishoppingapp.features.fragments.search.market.SearchMarketFragment;
import co.brivedex.multishoppingapp.features.fragments.search.market.SearchMarketFragment_MembersInjector;
import co.brivedex.multishoppingapp.features.fragments.search.product.SearchProductFragment;
import co.brivedex.multishoppingapp.features.fragments.search.product.SearchProductFragmentInjector;
import co.brivedex.multishoppingapp.features.fragments.subCategory.SubCategoryFragment;
import co.brivedex.multishoppingapp.features.fragments.subCategory.SubCategoryInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

			/**
			 * Field injector for the app's activities, fragments and bottom sheets. The shared API
			 * interface is built from ApiModule and Retrofit. Everything else is fetched from the
			 * app-level AppComponent each time a screen is injected.
			 */
			public final class AppInjectorImpl implements AppInjector {
			/**
			 * Source of the preference manager, database, Glide request manager and Retrofit.
			 * These are looked up again on every injection and are not stored by this class.
			 */
			private final AppComponent dependencies;
			/**
			 * Used only as the input to the API interface factory in initialize().
			 */
			private Provider<Retrofit> retrofitProvider;
/**
 * Assigned once in initialize(); it is not final only because initialize() is a separate method.
 */
private Provider<ApiInterface> apiInterfaceProvider;
			
				/**
				 * Private, so Builder.build() is the only way in, which guarantees initialize()
				 * has run before any inject method can be called.
				 */
				private AppInjectorImpl(ApiModule module, AppComponent appDependencies) {
					// The field is assigned before initialize() runs. The private inject methods
					// read it directly for the preference manager, database, Glide request manager
					// and Retrofit. initialize() itself uses the parameter, not the field.
					this.dependencies = appDependencies;
					initialize(module, appDependencies);
				}

				/**
				 * Each build() creates an independent component with its own API interface
				 * instance. Screens injected by different components do not share that instance.
				 */
				public static Builder builder() {
					return new Builder();
				}

				/**
				 * Collects the app-level component before construction. The setter returns the
				 * builder, so calls chain as they do in App.onCreate.
				 */
				public static final class Builder {
					/**
					 * Null until setAppDependencies() stores a non-null value, and build() fails
					 * while it is still null.
					 */
					private AppComponent dependencies;
private ApiModule module;
					/**
					 * Only builder() can create one.
					 */
					private Builder() { }

					public Builder setAppDependencies(AppComponent appDependencies) {
						// A null argument is rejected right away with a NullPointerException, so
						// build() never sees a null that was passed in explicitly.
						this.dependencies = Preconditions.checkNotNull(appDependencies);
						return this;
						}

					public AppInjector build() {
						// The Builder has no setter for module, so it is null on the first build()
						// and the default ApiModule is always used. A second build() on the same
						// Builder reuses that ApiModule.
						if (module == null) {
							this.module = new ApiModule();
							}

						// This throws IllegalStateException when setAppDependencies() was never
						// called. The app-level component is the only input a caller has to
						// supply, so a missing one fails here rather than at the first injection.
						Preconditions.checkBuilderRequirement(dependencies, AppComponent.class);
						return new AppInjectorImpl(module, dependencies);
					}
				}

				/**
				 * Supplies Retrofit to the API factory by asking the app-level component on every
				 * get(). Nothing is cached here, so whatever getRetrofit() returns at that moment
				 * is used.
				 */
				private static class RetrofitProvider implements Provider<Retrofit> {
					/**
					 * The same component that the injector holds in its dependencies field.
					 */
					private final AppComponent dependencies;

					RetrofitProvider(AppComponent appDependencies) {
						this.dependencies = appDependencies;
					}

					/**
					 * Reached only through ApiInterfaceFactory inside DoubleCheck, so it runs once
					 * per component, on the first API interface request. It runs again only if
					 * that first attempt threw.
					 */
					@Override
					public Retrofit get() {
						// A null from getRetrofit() is turned into a NullPointerException with
						// this message, instead of a null Retrofit reaching the API factory.
						return Preconditions.checkNotNull(dependencies.getRetrofit(), "Cannot return null from a non-@Nullable component method");
					}
				}

private void initialize( final ApiModule module,  final AppComponent appDependencies) {
    // This must run before the next line, because the factory there is given retrofitProvider
    // itself. If the two assignments were swapped, the factory would receive null.
    this.retrofitProvider = new RetrofitProvider( appDependencies);
    // DoubleCheck makes the API interface a single instance per component. It is built on the
    // first get() and that same object is handed to every screen injected afterwards. The wrapper
    // also guards that first creation against two threads racing. Without it, every injection
    // below would receive a fresh instance.
    this.apiInterfaceProvider = DoubleCheck.provider(ApiInterfaceFactory.create( module,  retrofitProvider));
  }

  /**
   * Every public inject method forwards to a private method with the suffix 2. That method returns
   * the same instance it was given, and the return value is ignored.
   */
  @Override
  public void injectPaymentTypeSheet(PaymentTypeSheet paymentTypeSheet) {
    injectPaymentTypeSheet2(paymentTypeSheet);
  }

  /**
   * Reaches Glide, preferences and the API interface in that order. A null from either getter
   * leaves this call as a NullPointerException, and the API interface is never requested.
   */
  @Override
  public void injectOrderDetailActivity(OrderDetailActivity orderDetailActivity) {
    injectOrderDetailActivity2(orderDetailActivity);
  }

  /**
   * This is deliberately a no-op. Each concrete activity must call its own inject method, such as
   * injectMainActivity. Routing a subclass through this method would leave all of its fields
   * unset.
   */
  @Override
  public void injectBaseActivity(BaseActivity baseActivity) {
    // Nothing is injected into BaseActivity.
  }

  /**
   * Touches only getGlideRequestManager, so it works before any screen has asked for the API
   * interface and never causes it to be built.
   */
  @Override
  public void injectFullscreenImageActivity(FullscreenImageActivity fullscreenImageActivity) {
    injectFullscreenImageActivity2(fullscreenImageActivity);
  }

  /**
   * Three steps: preferences, Glide, then the shared API interface. The activity ends up with the
   * same ApiInterface object as every other screen injected by this component.
   */
  @Override
  public void injectMarketDetailParentActivity(MarketDetailParentActivity marketDetailParentActivity) {
    injectMarketDetailParentActivity2(marketDetailParentActivity);
  }

  /**
   * Fetches the API interface between two getter calls. A null Glide therefore still leaves the
   * API interface built and handed to the fragment.
   */
  @Override
  public void injectSubCategoryFragment(SubCategoryFragment subCategoryFragment) {
    injectSubCategoryFragment2(subCategoryFragment);
  }

  /**
   * Calls no dependency getter at all. The only real work that can happen is the first-time
   * creation of the API interface.
   */
  @Override
  public void injectSearchActivity(SearchActivity searchActivity) {
    injectSearchActivity2(searchActivity);
  }

  /**
   * Two steps, Glide then API. A null Glide means this call builds and sets nothing.
   */
  @Override
  public void injectFavoriteFragment(FavoriteFragment favoriteFragment) {
    injectFavoriteFragment2(favoriteFragment);
  }

  /**
   * One of six sheets whose injection is only the shared API interface, all passed through a
   * setApiService helper. The sheets differ only in the helper class.
   */
  @Override
  public void injectCityListSheet(CityListSheet cityListSheet) {
    injectCityListSheet2(cityListSheet);
  }

  /**
   * Cannot fail on a null getter, since none is called. Repeated calls pass the same API interface
   * object.
   */
  @Override
  public void injectNewAddressActivity(NewAddressActivity newAddressActivity) {
    injectNewAddressActivity2(newAddressActivity);
  }

  /**
   * Four steps with the database after the API interface. A profile injection can therefore build
   * the API interface and still throw afterwards.
   */
  @Override
  public void injectProfileFragment(ProfileFragment profileFragment) {
    injectProfileFragment2(profileFragment);
  }

  /**
   * Preferences, then Glide, then API. Either null getter throws before the API interface is
   * requested.
   */
  @Override
  public void injectProfileEditFragment(ProfileEditFragment profileEditFragment) {
    injectProfileEditFragment2(profileEditFragment);
  }

  /**
   * Starts with the API interface, so it already exists and has been passed to the sheet by the
   * time Glide or preferences are checked.
   */
  @Override
  public void injectWalletChargeSheet(WalletChargeSheet walletChargeSheet) {
    injectWalletChargeSheet2(walletChargeSheet);
  }

  /**
   * Besides the shared API interface, this screen receives Retrofit itself, fetched by a separate
   * getRetrofit() call at injection time.
   */
  @Override
  public void injectOtpCode(OtpCode otpCode) {
    injectOtpCode2(otpCode);
  }

  /**
   * Glide, preferences and the database are all checked before the API interface is requested, so
   * a null among them never builds the interface here.
   */
  @Override
  public void injectFavoriteProductFragment(FavoriteProductFragment favoriteProductFragment) {
    injectFavoriteProductFragment2(favoriteProductFragment);
  }

  /**
   * API first, then preferences, database and Glide. A null in any of the three leaves the
   * fragment with the API interface and whatever came before the failing step.
   */
  @Override
  public void injectProductFragment(ProductFragment productFragment) {
    injectProductFragment2(productFragment);
  }

  /**
   * No getter is called. The activity gets the same API interface object as every other screen of
   * this component.
   */
  @Override
  public void injectInviteActivity(InviteActivity inviteActivity) {
    injectInviteActivity2(inviteActivity);
  }

  /**
   * Same three steps as injectOtpCode, through a different helper class. Retrofit is read after
   * the preference manager, so it is the last thing that can fail.
   */
  @Override
  public void injectOtpCodeWithRegister(OtpCodeWithRegister otpCodeWithRegister) {
    injectOtpCodeWithRegister2(otpCodeWithRegister);
  }

  /**
   * Three steps ending with the API interface, so a null from Glide or preferences stops the call
   * before it is requested.
   */
  @Override
  public void injectOrderListFragment(OrderListFragment orderListFragment) {
    injectOrderListFragment2(orderListFragment);
  }

  /**
   * Passes only the shared API interface. Glide, preferences and the database are not touched.
   */
  @Override
  public void injectMarketDetailParentGroupProductFragment(
      MarketDetailParentGroupProductFragment marketDetailParentGroupProductFragment) {
    injectMarketDetailParentGroupProductFragment2(marketDetailParentGroupProductFragment);
  }

  /**
   * Any failure here comes from building the API interface for the first time, such as
   * RetrofitProvider's null check on getRetrofit().
   */
  @Override
  public void injectChangeCitySheet(ChangeCitySheet changeCitySheet) {
    injectChangeCitySheet2(changeCitySheet);
  }

  /**
   * A null preference manager throws before the API interface is requested.
   */
  @Override
  public void injectWalletActivity(WalletActivity walletActivity) {
    injectWalletActivity2(walletActivity);
  }

  /**
   * Glide and preferences are checked before the API interface, so a null from either leaves the
   * activity without one.
   */
  @Override
  public void injectChatActivity(ChatActivity chatActivity) {
    injectChatActivity2(chatActivity);
  }

  /**
   * Three getter calls come before the API interface, and any null among them leaves the fragment
   * without it.
   */
  @Override
  public void injectHomeFragment(HomeFragment homeFragment) {
    injectHomeFragment2(homeFragment);
  }

  /**
   * API first, so even a failing preference lookup leaves the API interface built.
   */
  @Override
  public void injectCooperationRequestActivity(
      CooperationRequestActivity cooperationRequestActivity) {
    injectCooperationRequestActivity2(cooperationRequestActivity);
  }

  /**
   * API interface only, like the city, region and user group sheets.
   */
  @Override
  public void injectProvinceListSheet(ProvinceListSheet provinceListSheet) {
    injectProvinceListSheet2(provinceListSheet);
  }

  /**
   * Only the API interface is passed, and nothing from the app-level component is read.
   */
  @Override
  public void injectOrderListParentActivity(OrderListParentActivity orderListParentActivity) {
    injectOrderListParentActivity2(orderListParentActivity);
  }

  /**
   * Calls no getter, so it fails only if building the API interface for the first time fails.
   */
  @Override
  public void injectManageAddressActivity(ManageAddressActivity manageAddressActivity) {
    injectManageAddressActivity2(manageAddressActivity);
  }

  /**
   * The preference manager, database and Glide are checked first. The API interface is requested
   * only after all three pass.
   */
  @Override
  public void injectDetailProductActivity(DetailProductActivity detailProductActivity) {
    injectDetailProductActivity2(detailProductActivity);
  }

  /**
   * Glide before API, the same shape as the message and favorite screens.
   */
  @Override
  public void injectConversationActivity(ConversationActivity conversationActivity) {
    injectConversationActivity2(conversationActivity);
  }

  /**
   * Three getters, then the API interface, in the same sequence as the favorite product fragment.
   */
  @Override
  public void injectSearchProductFragment(SearchProductFragment searchProductFragment) {
    injectSearchProductFragment2(searchProductFragment);
  }

  /**
   * API interface only, passed through WebActivityApiInjector.
   */
  @Override
  public void injectWebActivity(WebActivity webActivity) {
    injectWebActivity2(webActivity);
  }

  /**
   * The API interface goes in before Glide is fetched, so a null Glide still leaves the sheet with
   * its API interface.
   */
  @Override
  public void injectSelectBankSheet(SelectBankSheet selectBankSheet) {
    injectSelectBankSheet2(selectBankSheet);
  }

  /**
   * Two steps. Whichever screen first reaches apiInterfaceProvider.get() pays for creating the
   * interface, and login asks for it before anything else.
   */
  @Override
  public void injectLoginActivity(LoginActivity loginActivity) {
    injectLoginActivity2(loginActivity);
  }

  /**
   * Same two steps as login, through SplashScreenInjector, with the API interface requested first.
   */
  @Override
  public void injectSplashScreen(SplashScreen splashScreen) {
    injectSplashScreen2(splashScreen);
  }

  /**
   * Glide, then API, through two setters on CommentFragmentInjector.
   */
  @Override
  public void injectCommentListFragment(CommentListFragment commentListFragment) {
    injectCommentListFragment2(commentListFragment);
  }

  /**
   * API before Glide, the reverse of the comment list.
   */
  @Override
  public void injectInformationFragment(InformationFragment informationFragment) {
    injectInformationFragment2(informationFragment);
  }

  /**
   * Glide, then API, then preferences, with the API interface in the middle. A null Glide stops
   * the call before the interface is requested, and a null preference manager stops it after.
   */
  @Override
  public void injectShopsAroundMapActivity(ShopsAroundMapActivity shopsAroundMapActivity) {
    injectShopsAroundMapActivity2(shopsAroundMapActivity);
  }

  /**
   * API interface only.
   */
  @Override
  public void injectUserGroupListSheet(UserGroupListSheet userGroupListSheet) {
    injectUserGroupListSheet2(userGroupListSheet);
  }

  /**
   * Preferences and Glide are each fetched once per injection, and this class does not keep their
   * results.
   */
  @Override
  public void injectCategoryFragment(CategoryFragment categoryFragment) {
    injectCategoryFragment2(categoryFragment);
  }

  /**
   * API first, then preferences, database and Glide, matching the product fragment's set of
   * dependencies.
   */
  @Override
  public void injectMarketDetailProductListFragment(
      MarketDetailProductListFragment marketDetailProductListFragment) {
    injectMarketDetailProductListFragment2(marketDetailProductListFragment);
  }

  /**
   * Four steps. The API interface is already passed on when the preferences, database and Glide
   * checks run.
   */
  @Override
  public void injectPaymentActivity(PaymentActivity paymentActivity) {
    injectPaymentActivity2(paymentActivity);
  }

  /**
   * API interface only.
   */
  @Override
  public void injectRegionListSheet(RegionListSheet regionListSheet) {
    injectRegionListSheet2(regionListSheet);
  }

  /**
   * API interface only.
   */
  @Override
  public void injectCityStateListSheet(CityStateListSheet cityStateListSheet) {
    injectCityStateListSheet2(cityStateListSheet);
  }

  /**
   * Glide, preferences, then API, like the product search but without the database.
   */
  @Override
  public void injectSearchMarketFragment(SearchMarketFragment searchMarketFragment) {
    injectSearchMarketFragment2(searchMarketFragment);
  }

  /**
   * This is deliberately a no-op. Each concrete sheet must call its own inject method, such as
   * injectCityListSheet. Routing a subclass through this method would leave all of its fields
   * unset.
   */
  @Override
  public void injectBottomSheet(BaseBottomSheet baseBottomSheet) {
    // Nothing is injected into the base bottom sheet.
  }

  /**
   * Glide only, so this call never builds the API interface.
   */
  @Override
  public void injectUpdateActivity(UpdateActivity updateActivity) {
    injectUpdateActivity2(updateActivity);
  }

  /**
   * Five steps, ending with a direct getRetrofit() call. Its result is fetched separately from the
   * Retrofit that RetrofitProvider read when the API interface was first built, so whether the two
   * are the same object is up to the app-level component.
   */
  @Override
  public void injectMainActivity(MainActivity mainActivity) {
    injectMainActivity2(mainActivity);
  }

  /**
   * Four steps with the API interface last.
   */
  @Override
  public void injectBasketFragment(BasketFragment basketFragment) {
    injectBasketFragment2(basketFragment);
  }

  /**
   * API, then Glide, then preferences. The API interface is passed on before either getter is
   * checked.
   */
  @Override
  public void injectRateServiceActivity(RateServiceActivity rateServiceActivity) {
    injectRateServiceActivity2(rateServiceActivity);
  }

  /**
   * API, then preferences.
   */
  @Override
  public void injectContactUsActivity(ContactUsActivity contactUsActivity) {
    injectContactUsActivity2(contactUsActivity);
  }

  /**
   * Glide, then API.
   */
  @Override
  public void injectMessageActivity(MessageActivity messageActivity) {
    injectMessageActivity2(messageActivity);
  }

  /**
   * ResponsePaymentActivity has no injected fields; it opens the database itself.
   */
  @Override
  public void injectResponsePaymentActivity(ResponsePaymentActivity responsePaymentActivity) {
    // Nothing is injected into ResponsePaymentActivity.
  }

  /**
   * Fields are set in the order written. If any getter returns null, a NullPointerException stops
   * injection at that step, leaving the earlier fields set and the later ones unset. The API
   * interface is fetched last. If this is the first injection, that call is where the API
   * interface gets built.
   */
  private BasketFragment injectBasketFragment2(BasketFragment instance) {
    BasketFragmentInjector.injectRequestManager(instance, Preconditions.checkNotNull(dependencies.getGlideRequestManager(), "Cannot return null from a non-@Nullable component method"));
    BasketFragmentInjector.injectSession(instance, Preconditions.checkNotNull(dependencies.getPreferenceManager(), "Cannot return null from a non-@Nullable component method"));
    // The database comes from the app-level component at this moment, so the basket holds whatever
    // getAppDatabase() returns now.
    BasketFragmentInjector.injectAppDatabase(instance, Preconditions.checkNotNull(dependencies.getAppDatabase(), "Cannot return null from a non-@Nullable component method"));
    // On every injection after the first, this returns the stored object without calling
    // RetrofitProvider or ApiModule again.
    BasketFragmentInjector.injectApiInterface(instance, apiInterfaceProvider.get());
    return instance;
  }

  /**
   * Preferences and Glide are checked before the API interface is fetched.
   */
  private CategoryFragment injectCategoryFragment2(CategoryFragment instance) {
    CategoryFragmentInjector.injectSession(instance, Preconditions.checkNotNull(dependencies.getPreferenceManager(), "Cannot return null from a non-@Nullable component method"));
    CategoryFragmentInjector.injectRequestManager(instance, Preconditions.checkNotNull(dependencies.getGlideRequestManager(), "Cannot return null from a non-@Nullable component method"));
    // The same object the basket and every other screen of this component received.
    CategoryFragmentInjector.injectApiInterface(instance, apiInterfaceProvider.get());
    return instance;
  }

  /**
   * Only the shared API interface is set. None of the dependencies' getters are called, so the
   * only way this can fail is through the first creation of the API interface.
   */
  private ChangeCitySheet injectChangeCitySheet2(ChangeCitySheet instance) {
    // setApiService is the helper name that all six single-dependency sheets use, and only the
    // class differs.
    ChangeCitySheetInjector.setApiService(instance, apiInterfaceProvider.get());
    return instance;
  }

  /**
   * Glide, preferences, then API.
   */
  private ChatActivity injectChatActivity2(ChatActivity instance) {
    ChatActivityInjector.injectRequestManager(instance, Preconditions.checkNotNull(dependencies.getGlideRequestManager(), "Cannot return null from a non-@Nullable component method"));
    // injectSessionManager is handed the preference manager from the dependencies.
    ChatActivityInjector.injectSessionManager(instance, Preconditions.checkNotNull(dependencies.getPreferenceManager(), "Cannot return null from a non-@Nullable component method"));
    ChatActivityInjector.injectApiService(instance, apiInterfaceProvider.get());
    return instance;
  }

  /**
   * Only the shared API interface is set, the same as for the other location sheets.
   */
  private CityListSheet injectCityListSheet2(CityListSheet instance) {
    CityListSheetInjector.setApiService(instance, apiInterfaceProvider.get());
    return instance;
  }

  /**
   * Only the shared API interface is set, the same as for the other location sheets.
   */
  private CityStateListSheet injectCityStateListSheet2(CityStateListSheet instance) {
    CityStateListSheetInjector.setApiService(instance, apiInterfaceProvider.get());
    return instance;
  }

  /**
   * Glide, then API. These go through setters on CommentFragmentInjector.
   */
  private CommentListFragment injectCommentListFragment2(CommentListFragment instance) {
    CommentFragmentInjector.setGlideRequests(instance, Preconditions.checkNotNull(dependencies.getGlideRequestManager(), "Cannot return null from a non-@Nullable component method"));
    CommentFragmentInjector.setApiInterface(instance, apiInterfaceProvider.get());
    return instance;
  }

  /**
   * The API interface is set before the preference manager.
   */
  private ContactUsActivity injectContactUsActivity2(ContactUsActivity instance) {
    // Requested before any getter, so the contact screen can be the one that builds the API
    // interface even if the preference lookup then fails.
    ContactUsInjector.injectApiInterface(instance, apiInterfaceProvider.get());
    // injectSupportInfo is handed the preference manager from the dependencies.
    ContactUsInjector.injectSupportInfo(instance, Preconditions.checkNotNull(dependencies.getPreferenceManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Glide, then API.
   */
  private ConversationActivity injectConversationActivity2(ConversationActivity instance) {
    ConversationInjector.injectRequestManager(instance, Preconditions.checkNotNull(dependencies.getGlideRequestManager(), "Cannot return null from a non-@Nullable component method"));
    ConversationInjector.injectApiInterface(instance, apiInterfaceProvider.get());
    return instance;
  }

  /**
   * The API interface is set before the preference manager, the same order as in login and splash.
   */
  private CooperationRequestActivity injectCooperationRequestActivity2(
      CooperationRequestActivity instance) {
    CooperationRequestInjector.injectApiInterface(instance, apiInterfaceProvider.get());
    CooperationRequestInjector.injectSessionManager(instance, Preconditions.checkNotNull(dependencies.getPreferenceManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * This uses four dependencies. A null from the preference manager, database or Glide getter
   * stops injection before the API interface is set.
   */
  private DetailProductActivity injectDetailProductActivity2(DetailProductActivity instance) {
    DetailProductActivityInjector.setPreferenceManager(instance, Preconditions.checkNotNull(dependencies.getPreferenceManager(), "Cannot return null from a non-@Nullable component method"));
    DetailProductActivityInjector.setDatabase(instance, Preconditions.checkNotNull(dependencies.getAppDatabase(), "Cannot return null from a non-@Nullable component method"));
    DetailProductActivityInjector.setRequestManager(instance, Preconditions.checkNotNull(dependencies.getGlideRequestManager(), "Cannot return null from a non-@Nullable component method"));
    // Reached only after three non-null checks have passed.
    DetailProductActivityInjector.setApiInterface(instance, apiInterfaceProvider.get());
    return instance;
  }

  /**
   * Glide, then API. No preference manager is passed.
   */
  private FavoriteFragment injectFavoriteFragment2(FavoriteFragment instance) {
    FavoriteFragmentInjector.injectRequestManager(instance, Preconditions.checkNotNull(dependencies.getGlideRequestManager(), "Cannot return null from a non-@Nullable component method"));
    FavoriteFragmentInjector.injectApiInterface(instance, apiInterfaceProvider.get());
    return instance;
  }

  /**
   * This uses the same four dependencies as the basket, in the order Glide, preferences, database,
   * then API.
   */
  private FavoriteProductFragment injectFavoriteProductFragment2(FavoriteProductFragment instance) {
    FavoriteProductFragmentInjector.injectRequestManager(instance, Preconditions.checkNotNull(dependencies.getGlideRequestManager(), "Cannot return null from a non-@Nullable component method"));
    FavoriteProductFragmentInjector.injectSession(instance, Preconditions.checkNotNull(dependencies.getPreferenceManager(), "Cannot return null from a non-@Nullable component method"));
    FavoriteProductFragmentInjector.injectAppDatabase(instance, Preconditions.checkNotNull(dependencies.getAppDatabase(), "Cannot return null from a non-@Nullable component method"));
    FavoriteProductFragmentInjector.injectApiInterface(instance, apiInterfaceProvider.get());
    return instance;
  }

  /**
   * Only the Glide request manager is set. The API interface is not requested, so this screen can
   * be injected without building it.
   */
  private FullscreenImageActivity injectFullscreenImageActivity2(FullscreenImageActivity instance) {
    FullscreenImageActivityInjector.injectGlide(instance, Preconditions.checkNotNull(dependencies.getGlideRequestManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Preferences, database and Glide are checked before the API interface is fetched.
   */
  private HomeFragment injectHomeFragment2(HomeFragment instance) {
    // setMarketFilterProvider is handed the preference manager from the dependencies.
    HomeFragmentInjector.setMarketFilterProvider(instance, Preconditions.checkNotNull(dependencies.getPreferenceManager(), "Cannot return null from a non-@Nullable component method"));
    HomeFragmentInjector.setDatabase(instance, Preconditions.checkNotNull(dependencies.getAppDatabase(), "Cannot return null from a non-@Nullable component method"));
    HomeFragmentInjector.setRequestManager(instance, Preconditions.checkNotNull(dependencies.getGlideRequestManager(), "Cannot return null from a non-@Nullable component method"));
    // Last step. By now the preferences, database and Glide have all passed their checks.
    HomeFragmentInjector.setApiService(instance, apiInterfaceProvider.get());
    return instance;
  }

  /**
   * The API interface is set before Glide.
   */
  private InformationFragment injectInformationFragment2(InformationFragment instance) {
    InformationFragmentInjector.injectApiInterface(instance, apiInterfaceProvider.get());
    // A null Glide here throws after the API interface was already handed to the fragment.
    InformationFragmentInjector.injectGlideManager(instance, Preconditions.checkNotNull(dependencies.getGlideRequestManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the shared API interface is set. No getter on the dependencies is called.
   */
  private InviteActivity injectInviteActivity2(InviteActivity instance) {
    InviteActivityInjector.setApiInterface(instance, apiInterfaceProvider.get());
    return instance;
  }

  /**
   * The API interface is set before the preference manager. A null preference manager leaves only
   * the API field set.
   */
  private LoginActivity injectLoginActivity2(LoginActivity instance) {
    LoginActivityInjector.injectApiInterface(instance, apiInterfaceProvider.get());
    LoginActivityInjector.injectSessionManager(instance, Preconditions.checkNotNull(dependencies.getPreferenceManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * This uses five dependencies, the most of any screen. Database, preferences and Glide are
   * checked before the API interface is fetched and Retrofit comes last, so a null Retrofit leaves
   * the API interface already set.
   */
  private MainActivity injectMainActivity2(MainActivity instance) {
    MainActivityInjector.setDatabase(instance, Preconditions.checkNotNull(dependencies.getAppDatabase(), "Cannot return null from a non-@Nullable component method"));
    MainActivityInjector.setPreferences(instance, Preconditions.checkNotNull(dependencies.getPreferenceManager(), "Cannot return null from a non-@Nullable component method"));
    MainActivityInjector.setGlideManager(instance, Preconditions.checkNotNull(dependencies.getGlideRequestManager(), "Cannot return null from a non-@Nullable component method"));
    // Fetched before Retrofit. On a first injection, RetrofitProvider's getRetrofit() call
    // therefore runs just before this method's own getRetrofit() call.
    MainActivityInjector.setApiInterface(instance, apiInterfaceProvider.get());
    // This receives the shared API interface and also a Retrofit taken straight from the
    // dependencies. That Retrofit is fetched at this moment rather than through retrofitProvider.
    MainActivityInjector.setRetrofit(instance, Preconditions.checkNotNull(dependencies.getRetrofit(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the shared API interface is set.
   */
  private ManageAddressActivity injectManageAddressActivity2(ManageAddressActivity instance) {
    ManageAddressInjector.injectApi(instance, apiInterfaceProvider.get());
    return instance;
  }

  private MarketDetailParentActivity injectMarketDetailParentActivity2(
      MarketDetailParentActivity instance) {
    // setAppSettings is handed the preference manager from the dependencies.
    MarketDetailParentInjector.setAppSettings(instance, Preconditions.checkNotNull(dependencies.getPreferenceManager(), "Cannot return null from a non-@Nullable component method"));
    // Here the image loader slot receives the Glide request manager.
    MarketDetailParentInjector.setImageLoader(instance, Preconditions.checkNotNull(dependencies.getGlideRequestManager(), "Cannot return null from a non-@Nullable component method"));
    MarketDetailParentInjector.setApiInterface(instance, apiInterfaceProvider.get());
    return instance;
  }

  /**
   * Only the shared API interface is set. Product list items get their extra dependencies in
   * MarketDetailProductListFragment instead.
   */
  private MarketDetailParentGroupProductFragment injectMarketDetailParentGroupProductFragment2(
      MarketDetailParentGroupProductFragment instance) {
    GroupProductInjector.injectApi(instance, apiInterfaceProvider.get());
    return instance;
  }

  /**
   * The API interface is set first. The remaining three fields each come from a different getter
   * on the dependencies.
   */
  private MarketDetailProductListFragment injectMarketDetailProductListFragment2(
      MarketDetailProductListFragment instance) {
    // First step, so the API interface exists before any of the three checks below run.
    ProductListFragmentInjector.injectApiInterface(instance, apiInterfaceProvider.get());
    // injectSessionManager is handed the preference manager. The Glide request manager is passed
    // separately to injectRequestManager below.
    ProductListFragmentInjector.injectSessionManager(instance, Preconditions.checkNotNull(dependencies.getPreferenceManager(), "Cannot return null from a non-@Nullable component method"));
    ProductListFragmentInjector.injectAppDatabase(instance, Preconditions.checkNotNull(dependencies.getAppDatabase(), "Cannot return null from a non-@Nullable component method"));
    ProductListFragmentInjector.injectRequestManager(instance, Preconditions.checkNotNull(dependencies.getGlideRequestManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Glide, then API.
   */
  private MessageActivity injectMessageActivity2(MessageActivity instance) {
    MessageActivityInjector.injectRequestManager(instance, Preconditions.checkNotNull(dependencies.getGlideRequestManager(), "Cannot return null from a non-@Nullable component method"));
    MessageActivityInjector.injectApiInterface(instance, apiInterfaceProvider.get());
    return instance;
  }

  /**
   * Only the shared API interface is set, the same as for address management.
   */
  private NewAddressActivity injectNewAddressActivity2(NewAddressActivity instance) {
    NewAddressInjector.injectApi(instance, apiInterfaceProvider.get());
    return instance;
  }

  private OrderDetailActivity injectOrderDetailActivity2(OrderDetailActivity instance) {
    // Here the image loader slot does receive the Glide request manager. The preference manager
    // follows on the next line.
    OrderDetailInjector.injectImageLoader(instance, Preconditions.checkNotNull(dependencies.getGlideRequestManager(), "Cannot return null from a non-@Nullable component method"));
    // injectSessionManager is handed the preference manager from the dependencies.
    OrderDetailInjector.injectSessionManager(instance, Preconditions.checkNotNull(dependencies.getPreferenceManager(), "Cannot return null from a non-@Nullable component method"));
    OrderDetailInjector.injectApiInterface(instance, apiInterfaceProvider.get());
    return instance;
  }

  /**
   * Glide, preferences, then API.
   */
  private OrderListFragment injectOrderListFragment2(OrderListFragment instance) {
    OrderListFragmentInjector.injectRequestManager(instance, Preconditions.checkNotNull(dependencies.getGlideRequestManager(), "Cannot return null from a non-@Nullable component method"));
    // injectSessionManager is handed the preference manager. The Glide request manager went to
    // injectRequestManager on the line above.
    OrderListFragmentInjector.injectSessionManager(instance, Preconditions.checkNotNull(dependencies.getPreferenceManager(), "Cannot return null from a non-@Nullable component method"));
    OrderListFragmentInjector.injectApiInterface(instance, apiInterfaceProvider.get());
    return instance;
  }

  /**
   * Only the shared API interface is set. The per-list fragments get Glide and preferences in
   * injectOrderListFragment2.
   */
  private OrderListParentActivity injectOrderListParentActivity2(OrderListParentActivity instance) {
    OrderListInjector.injectApi(instance, apiInterfaceProvider.get());
    return instance;
  }

  /**
   * The API interface is set first, then the preference manager, then Retrofit.
   */
  private OtpCode injectOtpCode2(OtpCode instance) {
    OtpCodeInjector.setApiInterface(instance, apiInterfaceProvider.get());
    // setSessionManager is handed the preference manager. The API interface went in on the line above.
    OtpCodeInjector.setSessionManager(instance, Preconditions.checkNotNull(dependencies.getPreferenceManager(), "Cannot return null from a non-@Nullable component method"));
    // As in MainActivity, this screen gets the shared API interface from the line above plus a
    // Retrofit read directly from the dependencies.
    OtpCodeInjector.setRetrofit(instance, Preconditions.checkNotNull(dependencies.getRetrofit(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The API interface is set first, then the preference manager, then Retrofit.
   */
  private OtpCodeWithRegister injectOtpCodeWithRegister2(OtpCodeWithRegister instance) {
    OtpCodeWithRegisterInjector.setApiInterface(instance, apiInterfaceProvider.get());
    // setSessionManager is handed the preference manager. The API interface went in on the line above.
    OtpCodeWithRegisterInjector.setSessionManager(instance, Preconditions.checkNotNull(dependencies.getPreferenceManager(), "Cannot return null from a non-@Nullable component method"));
    // As in OtpCode, this screen gets the shared API interface plus a Retrofit read directly from
    // the dependencies.
    OtpCodeWithRegisterInjector.setRetrofit(instance, Preconditions.checkNotNull(dependencies.getRetrofit(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The API interface is set first, so its creation happens before any null check on preferences,
   * database or Glide.
   */
  private PaymentActivity injectPaymentActivity2(PaymentActivity instance) {
    PaymentActivityInjector.injectApi(instance, apiInterfaceProvider.get());
    PaymentActivityInjector.injectPreferences(instance, Preconditions.checkNotNull(dependencies.getPreferenceManager(), "Cannot return null from a non-@Nullable component method"));
    PaymentActivityInjector.injectDatabase(instance, Preconditions.checkNotNull(dependencies.getAppDatabase(), "Cannot return null from a non-@Nullable component method"));
    PaymentActivityInjector.injectGlide(instance, Preconditions.checkNotNull(dependencies.getGlideRequestManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the preference manager is set. This sheet never calls apiInterfaceProvider, so injecting
   * it alone does not trigger creation of the API interface.
   */
  private PaymentTypeSheet injectPaymentTypeSheet2(PaymentTypeSheet instance) {
    // getPreferenceManager is the sheet's only dependency. A null makes the injection throw with
    // nothing passed to the sheet.
    PaymentTypeSheetInjector.setSessionManager(instance, Preconditions.checkNotNull(dependencies.getPreferenceManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The API interface is set first, then preferences, database and Glide.
   */
  private ProductFragment injectProductFragment2(ProductFragment instance) {
    ProductFragmentInjector.injectApiInterface(instance, apiInterfaceProvider.get());
    // injectFilterProvider is handed the preference manager from the dependencies.
    ProductFragmentInjector.injectFilterProvider(instance, Preconditions.checkNotNull(dependencies.getPreferenceManager(), "Cannot return null from a non-@Nullable component method"));
    ProductFragmentInjector.injectAppDatabase(instance, Preconditions.checkNotNull(dependencies.getAppDatabase(), "Cannot return null from a non-@Nullable component method"));
    ProductFragmentInjector.injectRequestManager(instance, Preconditions.checkNotNull(dependencies.getGlideRequestManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Preferences and Glide are checked before the API interface is fetched.
   */
  private ProfileEditFragment injectProfileEditFragment2(ProfileEditFragment instance) {
    // injectDataManager is handed the preference manager from the dependencies.
    ProfileEditFragmentInjector.injectDataManager(instance, Preconditions.checkNotNull(dependencies.getPreferenceManager(), "Cannot return null from a non-@Nullable component method"));
    ProfileEditFragmentInjector.injectRequestManager(instance, Preconditions.checkNotNull(dependencies.getGlideRequestManager(), "Cannot return null from a non-@Nullable component method"));
    ProfileEditFragmentInjector.injectApiInterface(instance, apiInterfaceProvider.get());
    return instance;
  }

  /**
   * The API interface is set before the database. A null database therefore leaves session, Glide
   * and API set but the database unset.
   */
  private ProfileFragment injectProfileFragment2(ProfileFragment instance) {
    ProfileFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(dependencies.getPreferenceManager(), "Cannot return null from a non-@Nullable component method"));
    ProfileFragment_MembersInjector.injectRequestManager(instance, Preconditions.checkNotNull(dependencies.getGlideRequestManager(), "Cannot return null from a non-@Nullable component method"));
    ProfileFragment_MembersInjector.injectApiInterface(instance, apiInterfaceProvider.get());
    ProfileFragment_MembersInjector.injectDatabase(instance, Preconditions.checkNotNull(dependencies.getAppDatabase(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the shared API interface is set, the same as for the other location sheets.
   */
  private ProvinceListSheet injectProvinceListSheet2(ProvinceListSheet instance) {
    ProvinceListSheetInjector.setApiService(instance, apiInterfaceProvider.get());
    return instance;
  }

  /**
   * The API interface is set first, then Glide, then the preference manager.
   */
  private RateServiceActivity injectRateServiceActivity2(RateServiceActivity instance) {
    RateServiceInjector.injectApiInterface(instance, apiInterfaceProvider.get());
    RateServiceInjector.injectRequestManager(instance, Preconditions.checkNotNull(dependencies.getGlideRequestManager(), "Cannot return null from a non-@Nullable component method"));
    // injectSettingsManager is handed the preference manager from the dependencies.
    RateServiceInjector.injectSettingsManager(instance, Preconditions.checkNotNull(dependencies.getPreferenceManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the shared API interface is set, the same as for the other location sheets.
   */
  private RegionListSheet injectRegionListSheet2(RegionListSheet instance) {
    RegionListSheetInjector.setApiService(instance, apiInterfaceProvider.get());
    return instance;
  }

  /**
   * Only the shared API interface is set. The search fragments receive their own Glide, preference
   * and database dependencies.
   */
  private SearchActivity injectSearchActivity2(SearchActivity instance) {
    SearchActivityInjector.setApiInterface(instance, apiInterfaceProvider.get());
    return instance;
  }

  /**
   * Glide, preferences, then API. No database is passed, unlike the product search.
   */
  private SearchMarketFragment injectSearchMarketFragment2(SearchMarketFragment instance) {
    SearchMarketFragment_MembersInjector.injectRequestManager(instance, Preconditions.checkNotNull(dependencies.getGlideRequestManager(), "Cannot return null from a non-@Nullable component method"));
    SearchMarketFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(dependencies.getPreferenceManager(), "Cannot return null from a non-@Nullable component method"));
    SearchMarketFragment_MembersInjector.injectApiInterface(instance, apiInterfaceProvider.get());
    return instance;
  }

  /**
   * This uses the same four dependencies as the basket, in the order Glide, preferences, database,
   * then API.
   */
  private SearchProductFragment injectSearchProductFragment2(SearchProductFragment instance) {
    SearchProductFragmentInjector.injectRequestManager(instance, Preconditions.checkNotNull(dependencies.getGlideRequestManager(), "Cannot return null from a non-@Nullable component method"));
    SearchProductFragmentInjector.injectSession(instance, Preconditions.checkNotNull(dependencies.getPreferenceManager(), "Cannot return null from a non-@Nullable component method"));
    SearchProductFragmentInjector.injectAppDatabase(instance, Preconditions.checkNotNull(dependencies.getAppDatabase(), "Cannot return null from a non-@Nullable component method"));
    SearchProductFragmentInjector.injectApiInterface(instance, apiInterfaceProvider.get());
    return instance;
  }

  /**
   * The API interface is set first, then Glide.
   */
  private SelectBankSheet injectSelectBankSheet2(SelectBankSheet instance) {
    SelectBankSheetInjector.setApiService(instance, apiInterfaceProvider.get());
    SelectBankSheetInjector.setRequestManager(instance, Preconditions.checkNotNull(dependencies.getGlideRequestManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Glide is set first, then the API interface, then the preference manager.
   */
  private ShopsAroundMapActivity injectShopsAroundMapActivity2(ShopsAroundMapActivity instance) {
    ShopsAroundMapActivityInjector.injectGlideManager(instance, Preconditions.checkNotNull(dependencies.getGlideRequestManager(), "Cannot return null from a non-@Nullable component method"));
    ShopsAroundMapActivityInjector.injectApiInterface(instance, apiInterfaceProvider.get());
    ShopsAroundMapActivityInjector.injectSessionManager(instance, Preconditions.checkNotNull(dependencies.getPreferenceManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The API interface is set before the preference manager. A null preference manager leaves only
   * the API field set.
   */
  private SplashScreen injectSplashScreen2(SplashScreen instance) {
    SplashScreenInjector.injectApiInterface(instance, apiInterfaceProvider.get());
    SplashScreenInjector.injectSessionManager(instance, Preconditions.checkNotNull(dependencies.getPreferenceManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The preference manager is set first, then the API interface, then Glide. A null Glide leaves
   * the first two fields set.
   */
  private SubCategoryFragment injectSubCategoryFragment2(SubCategoryFragment instance) {
    SubCategoryInjector.injectPreferences(instance, Preconditions.checkNotNull(dependencies.getPreferenceManager(), "Cannot return null from a non-@Nullable component method"));
    // Middle step. It is reached only with a non-null preference manager, and it builds the API
    // interface if no earlier screen has.
    SubCategoryInjector.injectApiService(instance, apiInterfaceProvider.get());
    SubCategoryInjector.injectGlide(instance, Preconditions.checkNotNull(dependencies.getGlideRequestManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the Glide request manager is set. The API interface is not requested here.
   */
  private UpdateActivity injectUpdateActivity2(UpdateActivity instance) {
    UpdateActivityInjector.injectGlideRequestManager(instance, Preconditions.checkNotNull(dependencies.getGlideRequestManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the shared API interface is set. No preference manager or Glide request manager is
   * passed.
   */
  private UserGroupListSheet injectUserGroupListSheet2(UserGroupListSheet instance) {
    UserGroupListSheetInjector.setApiService(instance, apiInterfaceProvider.get());
    return instance;
  }

  /**
   * The preference manager is set before the API interface.
   */
  private WalletActivity injectWalletActivity2(WalletActivity instance) {
    // injectSessionManager is handed the preference manager from the dependencies.
    WalletActivityInjector.injectSessionManager(instance, Preconditions.checkNotNull(dependencies.getPreferenceManager(), "Cannot return null from a non-@Nullable component method"));
    WalletActivityInjector.injectApiInterface(instance, apiInterfaceProvider.get());
    return instance;
  }

  /**
   * The API interface is set first, then Glide, then the preference manager.
   */
  private WalletChargeSheet injectWalletChargeSheet2(WalletChargeSheet instance) {
    WalletChargeSheetInjector.setApiService(instance, apiInterfaceProvider.get());
    WalletChargeSheetInjector.setRequestManager(instance, Preconditions.checkNotNull(dependencies.getGlideRequestManager(), "Cannot return null from a non-@Nullable component method"));
    // setSessionManager is handed the preference manager from the dependencies.
    WalletChargeSheetInjector.setSessionManager(instance, Preconditions.checkNotNull(dependencies.getPreferenceManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the shared API interface is set.
   */
  private WebActivity injectWebActivity2(WebActivity instance) {
    // The same object every screen of this component receives, because DoubleCheck hands back the
    // first one built.
    WebActivityApiInjector.injectApiInterface(instance, apiInterfaceProvider.get());
    return instance;
  }
}
