/*
 * Profile tab screen that shows the user's name, city, wallet balance and avatar, and links to
 * orders, addresses, favorites, messages, wallet, web pages and sign-out. On initViews it first
 * draws whatever user the SessionManager already holds, then asks ProfilePresenter to load from
 * the server. showProfile stores the fresh result back in the session and redraws. Reloads also
 * happen on pull-to-refresh, on an address-changed bus event and each time the fragment is shown
 * again. setupViews needs the session, the Glide manager and the presenter that injectDependencies
 * provides.
 */
package co.brivedex.multishoppingapp.features.fragments.profile.profile;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Sheets.ShowMessageSheet;
import co.brivedex.multishoppingapp.Sheets.changeCity.ChangeCitySheet;
import co.brivedex.multishoppingapp.common.snackbar.SnackbarUtils;
import co.brivedex.multishoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.multishoppingapp.common.session.SessionManager;
import co.brivedex.multishoppingapp.common.utils.AppUtils;
import co.brivedex.multishoppingapp.data.events.AddressChangedEvent;
import co.brivedex.multishoppingapp.data.menu.ApiResponse;
import co.brivedex.multishoppingapp.mataco.R;
import co.brivedex.multishoppingapp.ui.base.BaseFragment;
import co.brivedex.multishoppingapp.features.activities.BaseActivity.web.WebActivity;
import co.brivedex.multishoppingapp.features.activities.address.manage.ManageAddressActivity;
import co.brivedex.multishoppingapp.features.activities.contactUs.ContactUsActivity;
import co.brivedex.multishoppingapp.features.activities.conversation.ConversationActivity;
import co.brivedex.multishoppingapp.features.activities.cooperationrequest.CooperationRequestActivity;
import co.brivedex.multishoppingapp.features.activities.inviteFriend.InviteActivity;
import co.brivedex.multishoppingapp.features.activities.message.MessageActivity;
import co.brivedex.multishoppingapp.features.activities.order.list.OrderListParentActivity;
import co.brivedex.multishoppingapp.features.activities.wallet.WalletActivity;
import co.brivedex.multishoppingapp.features.fragments.favorite.market.FavoriteFragment;
import co.brivedex.multishoppingapp.features.fragments.favorite.product.FavoriteProductFragment;
import co.brivedex.multishoppingapp.features.fragments.profile.edit.ProfileEditFragment;

import com.bumptech.glide.RequestManager;

/**
 * Implements the refresh callback for pull-to-refresh and the message sheet callback used to
 * confirm sign-out.
 */
public class ProfileFragment extends BaseFragment implements ProfileView, SwipeRefreshLayout.OnRefreshListener,
        ShowMessageSheet.MessageSheetListener {



    /**
     * Set in injectDependencies and also through setPresenter. Every reload goes through it.
     */
    private ProfilePresenter presenter;
    /** The app bus subscription, ended with the view so a closed screen gets no more events. */
    private io.reactivex.disposables.Disposable busSubscription;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout refresh;
    @BindView(R.id.txtWalletPrice)
    TextView txtWalletPrice;
    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.txtAbout)
    TextView txtAbout;
    /**
     * Host activity stored by attachActivity and used for navigation, snackbars and the fragment
     * manager for sheets. It is null until attachActivity runs.
     */
    private FragmentActivity activity;
    @BindView(R.id.txtCityName)
     TextView txtCityName;
    @BindString(R.string.noHeader)
    String strNoHeader;
    @BindView(R.id.imgAvatar)
    ImageView imgAvatar;
    @BindView(R.id.txtCooperationRequest)
    TextView txtCooperationRequest;
    @BindString(R.string.selectCity)
    String strSelectCity;
    @BindString(R.string.ok)
    String strAppSignOutButton;
    @BindString(R.string.exit_app_signOut)
    String strAppSignOutMsg;

    /**
     * Read only in onMessageConfirmed to reach the cart DAO.
     */
    AppDatabase appDatabase;
    /**
     * These three are filled by injectProfileFragment in injectDependencies. apiInterface is then
     * handed to the profile data source.
     */
    public RequestManager requestManager;
    public SessionManager dataManager;
    public ApiInterface apiInterface;


    @Override
    public FragmentActivity attachActivity(Activity activity) {
        // The cast throws ClassCastException if the host is not a FragmentActivity. The bottom
        // sheets rely on this type for getSupportFragmentManager.
        this.activity = (FragmentActivity) activity;
        return this.activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_profile;
    }

    @Override
    public boolean useToolbar() {
        return false;
    }

    @Override
    public String getTitle() {
        return strNoHeader;
    }


    @OnClick(R.id.txtGuide)
    void Guide() {

        // Opens the in-app web page with the guide title and the guide URL from resources.
        ActivityNavigator.startActivityWithExtras(activity, WebActivity.class, false, activity.getResources().getString(R.string.guide),
                activity.getResources().getString(R.string.guideUrl));


    }

    @Override
    public void setPresenter(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showMessage(String s) {
        SnackbarUtils.show(activity, txtName, s);
    }

    @OnClick(R.id.txtAbout)
    void aboutClick() {
        // The about title is a format string filled with the app name. setupViews builds the same
        // text for the label.
        String title = requireContext().getString(R.string.aboutTitle, requireContext().getString(R.string.app_name));
        ActivityNavigator.startActivityWithExtras(activity, WebActivity.class, false, title, activity.getResources().getString(R.string.aboutUrl));
    }

    @Override
    public void hideLoading() {
        refresh.setRefreshing(false);
    }

    @Override
    public void showError() {
        refresh.setRefreshing(false);
        // Stops the spinner just as hideLoading would, then shows the generic server-error text.
        SnackbarUtils.show(activity, txtName, activity.getResources().getString(R.string.serverErorr));
    }

    @OnClick(R.id.txtChat)
    void chat() {
        ActivityNavigator.startActivity(activity, ConversationActivity.class, false);
    }

    @Override
    public void showLoading() {
        refresh.setRefreshing(true);
    }

    @OnClick({R.id.imgAvatar, R.id.imgEdit})
    void editProfileClick() {
        // Both the avatar and the edit icon open the edit screen through the fragment host.
        openFragment(new ProfileEditFragment());
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showProfile(ApiResponse response) {
        // The fresh results are saved to the session first, so setupViews can draw them the next
        // time before the network answers.
        dataManager.setUserData(response.getResults());
        if (response.getResults().getUser() != null) {
            // Missing name parts become empty strings. A first name "A" with a null last name
            // shows "A " with a trailing space, and if both are null a single space is shown.
            txtName.setText(
                    (response.getResults().getUser().getFirst_name() != null ? response.getResults().getUser().getFirst_name() : "")
                            + " " +
                            (response.getResults().getUser().getLast_name() != null ? response.getResults().getUser().getLast_name() : ""));
            // When the user has no city, the select-city placeholder string is shown instead.
            txtCityName.setText((response.getResults().getUser().getCity() != null ? response.getResults().getUser().getCity().getTitle() : strSelectCity));
        }

        // The wallet value is turned into a String, formatted by AppUtils.formatPrice and followed
        // by a space and the session's currency. For example, a wallet of 1500 gives the formatted
        // 1500, a space and the currency.
        txtWalletPrice.setText(AppUtils.formatPrice(String.valueOf(response.getResults().getWallet())) + " " + dataManager.getCurrency());

        // The avatar is loaded only when present, so a user without one keeps whatever image the
        // view already has.
        if (response.getResults().getUser() != null && response.getResults().getUser().getAvatar() != null)
            requestManager.load(String.valueOf(response.getResults().getUser().getAvatar())).into(imgAvatar);
    }

    @OnClick(R.id.txtSuggest)
    void invite() {
        ActivityNavigator.startActivity(activity, InviteActivity.class, false);
    }

    @OnClick(R.id.txtManageAddressList)
    void manageAddressListClick() {
        ActivityNavigator.startActivity(activity, ManageAddressActivity.class, false);
    }


    private void openFragment(Fragment fragment) {
        // Any exception from the host is swallowed, so a failed switch leaves this screen showing.
        try {
            fragmentHost.showFragment(fragment);
        } catch (Exception ignored) {
        }
    }

    @OnClick(R.id.txtMessages)
    void messages() {
        ActivityNavigator.startActivity(activity, MessageActivity.class, false);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads through the presenter. hideLoading or showError then stops the
        // spinner.
        presenter.loadProfile();
    }

    @SuppressLint({"CheckResult", "SetTextI18n"})
    private void setupViews() {
        refresh.setColorSchemeResources(R.color.refresh1, R.color.refresh2, R.color.refresh3);

        String title = requireContext().getString(R.string.aboutTitle, requireContext().getString(R.string.app_name));
        txtAbout.setText(title);


        // Subscribes to the app-wide Rx bus and handles each event on the main thread in
        // onRxEvent. The Disposable is kept so that releasePresenter can end it.
        busSubscription = App.getRxBus().toObservable().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(event -> onRxEvent(event));


        // Cached values are drawn only when the session already holds a user.
        if (dataManager.getUserData() != null && dataManager.getUserData().getUser() != null) {
        txtName.setText(
                (dataManager.getUserData().getUser().getFirst_name() != null ? dataManager.getUserData().getUser().getFirst_name() : "")
                        + " " +
                        (dataManager.getUserData().getUser().getLast_name() != null ? dataManager.getUserData().getUser().getLast_name() : ""));
        txtCityName.setText((dataManager.getUserData().getUser().getCity() != null ? dataManager.getUserData().getUser().getCity().getTitle() : strSelectCity));

        txtWalletPrice.setText(AppUtils.formatPrice(String.valueOf(dataManager.getUserData().getWallet())) + " " + dataManager.getCurrency());

        if (dataManager.getUserData().getUser().getAvatar() != null)
            requestManager.load(String.valueOf(dataManager.getUserData().getUser().getAvatar())).into(imgAvatar);
        }

        // The network load starts after the cached draw, so fresh data overwrites the cached
        // values when it arrives.
        presenter.loadProfile();

        refresh.setOnRefreshListener(this);
        // The city label is hidden here even though showProfile, onRxEvent and the cache draw
        // above still set its text. While it is GONE its click handler cannot fire.
        txtCityName.setVisibility(View.GONE);

        txtCooperationRequest.setVisibility(View.VISIBLE);
    }

    /**
     * Events of any other type are ignored. An event cannot be both types, so at most one branch
     * acts.
     */
    private void onRxEvent(Object event) throws Exception {
        if (event instanceof AddressChangedEvent) {
            // Only an event that reports a real change triggers a reload.
            if (((AddressChangedEvent) event).isChanged()) {
                presenter.loadProfile();
            }
        }

        if (event instanceof String) {
            // A String event is treated as a new city name. The null check skips it when the label
            // is not bound.
            if (txtCityName != null)
                txtCityName.setText("" + event);
        }
    }


    @Override
    public void initViews() {
        setupViews();
    }

    @OnClick(R.id.txtOrders)
    void orderClick() {
        ActivityNavigator.startActivity(activity, OrderListParentActivity.class, false);
    }

    @OnClick(R.id.txtRolls)
    void rolls() {
        ActivityNavigator.startActivityWithExtras(activity, WebActivity.class, false, activity.getResources().getString(R.string.rolls), activity.getResources().getString(R.string.rollsUrl));
    }


    @OnClick(R.id.imgSignOut)
    void signOutClick() {
        // This fragment is passed as the sheet's listener, so confirming calls onMessageConfirmed.
        ShowMessageSheet sheet = ShowMessageSheet.newInstance(strAppSignOutMsg, strAppSignOutButton, this);
        sheet.show(activity.getSupportFragmentManager(), sheet.getTag());
    }


    @OnClick(R.id.txtSupport)
    void supClick() {
        ActivityNavigator.startActivity(activity, ContactUsActivity.class, false);
    }

    @OnClick(R.id.txtCityName)
    void txtCityName() {
        // Without session data there is no province or city to preset, so the tap is ignored.
        if (dataManager.getUserData() != null) {

            // The sheet starts from the user's stored province and city.
            ChangeCitySheet sheet = ChangeCitySheet.newInstance(dataManager.getUserData().getUser().getProvince(), dataManager.getUserData().getUser().getCity());
            sheet.show(activity.getSupportFragmentManager(), sheet.getTag());


        }
    }

    @OnClick(R.id.txtCooperationRequest)
    void txtCooperationRequestClick() {
        ActivityNavigator.startActivity(activity, CooperationRequestActivity.class, false);
    }

    @OnClick(R.id.txtFavProduct)
    void txtFaProduct() {
        openFragment(new FavoriteProductFragment());
    }

    @OnClick(R.id.txtFav)
    void txtFav() {
        openFragment(new FavoriteFragment());
    }

    @OnClick(R.id.txtRequests)
    void txtRequests() {
        ActivityNavigator.startActivityWithExtras(activity, WebActivity.class, false, activity.getResources().getString(R.string.requests), activity.getResources().getString(R.string.requestUrl));
    }

    @OnClick(R.id.layoutWallet)
    void wallet() {
        ActivityNavigator.startActivity(activity, WalletActivity.class, false);
    }

    @Override
    public void onMessageConfirmed() {
        // Local cart rows are wiped before the session is ended, so no items remain in the cart
        // after sign-out.
        appDatabase.getInstance(App.getInstance()).cartDao().deleteAll();
        AppUtils.logout(activity, dataManager);
    }

    @Override
    public void injectDependencies() {
        App.getInstance().getAppComponent().injectProfileFragment(this);
        // Must follow injectProfileFragment, which supplies the apiInterface passed to the data source.
        presenter = new ProfilePresenterImpl(this, AppMenuSourceImpl.getInstance(apiInterface));
    }

    @Override
    public void releasePresenter() {
        // Cancels the presenter's pending requests. The bus subscription is checked for null
        // because it exists only once setupViews has run.
        presenter.dispose();
        if (busSubscription != null) busSubscription.dispose();
    }

    /**
     * Coming back to the tab (e.g. from the profile edit screen) shows the saved profile.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        // When hidden is false the tab has become visible again, and this triggers a server reload
        // through the presenter rather than redrawing cached data.
        super.onHiddenChanged(hidden);
        if (!hidden)
            presenter.loadProfile();
    }
}
