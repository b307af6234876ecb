/*
 * Binds ProfileFragment's layout. The constructor looks up each view by ID inside the inflated
 * source view and assigns the typed ones to fragment fields. It attaches click listeners that call
 * the fragment's handler methods, then reads four strings from resources. Every clickable view is
 * also kept in a field of this class, so unbind can detach its listener later. One binding serves
 * one inflated view, and unbind is meant to run once after it.
 */
package co.brivedex.multishoppingapp.features.fragments.profile.profile;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.multishoppingapp.mataco.R;

public class ProfileFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; the check at the start of unbind relies on this.
     */
    private ProfileFragment target;
    /**
     * The View fields below are kept only so unbind can remove their listeners. Several, such as
     * the one for imgEdit, have no matching field on the fragment. txtWalletPrice and txtName have
     * a fragment field but no listener, so they are not kept here.
     */
    private View cooperationRequestView;
    private View avatarView;
    private View aboutView;
    private View cityNameView;
    private View editView;
    private View signOutView;
    private View manageAddressListView;
    private View ordersView;
    private View chatView;
    private View messagesView;
    private View guideView;
    private View rollsView;
    private View walletView;
    private View inviteView;
    private View requestsView;
    private View supportView;
    private View favView;
    private View favProductView;

    /**
     * Every lookup searches inside source, so the layout must already be inflated when this runs.
     */
    public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the ID is missing from the layout; the quoted description
        // appears only in that error message.
        target.refresh = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'refresh'", SwipeRefreshLayout.class);
        // A view that is both a field and a click target is looked up once. castView then checks
        // its type and fails if it is not a TextView.
        view = Utils.findRequiredView(source, R.id.txtCooperationRequest, "field 'txtCooperationRequest' and method 'txtCooperationRequestClick'");
        target.txtCooperationRequest = Utils.castView(view, R.id.txtCooperationRequest, "field 'txtCooperationRequest'", TextView.class);
        cooperationRequestView = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself with a post
        // to the main thread, so a quick double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.txtCooperationRequestClick();
            }
        });
        target.txtWalletPrice = Utils.findRequiredViewAsType(source, R.id.txtWalletPrice, "field 'txtWalletPrice'", TextView.class);
        // The avatar and the edit icon below both route to editProfileClick.
        view = Utils.findRequiredView(source, R.id.imgAvatar, "field 'imgAvatar' and method 'editProfileClick'");
        target.imgAvatar = Utils.castView(view, R.id.imgAvatar, "field 'imgAvatar'", ImageView.class);
        avatarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.editProfileClick();
            }
        });
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txtAbout, "field 'txtAbout' and method 'aboutClick'");
        target.txtAbout = Utils.castView(view, R.id.txtAbout, "field 'txtAbout'", TextView.class);
        aboutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.aboutClick();
            }
        });
        // The field and the handler method share the name txtCityName; the click calls the method,
        // not the field.
        view = Utils.findRequiredView(source, R.id.txtCityName, "field 'txtCityName' and method 'txtCityName'");
        target.txtCityName = Utils.castView(view, R.id.txtCityName, "field 'txtCityName'", TextView.class);
        cityNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.txtCityName();
            }
        });
        // From here on each view has only a click handler. It is fetched without a cast and never
        // stored on the fragment.
        view = Utils.findRequiredView(source, R.id.imgEdit, "method 'editProfileClick'");
        editView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.editProfileClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.imgSignOut, "method 'signOutClick'");
        signOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.signOutClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.txtManageAddressList, "method 'manageAddressListClick'");
        manageAddressListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.manageAddressListClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.txtOrders, "method 'orderClick'");
        ordersView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.orderClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.txtChat, "method 'chat'");
        chatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.chat();
            }
        });
        view = Utils.findRequiredView(source, R.id.txtMessages, "method 'messages'");
        messagesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.messages();
            }
        });
        view = Utils.findRequiredView(source, R.id.txtGuide, "method 'Guide'");
        guideView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.Guide();
            }
        });
        view = Utils.findRequiredView(source, R.id.txtRolls, "method 'rolls'");
        rollsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.rolls();
            }
        });
        // The wallet click is bound to layoutWallet, while txtWalletPrice is bound above as a
        // plain field with no listener.
        view = Utils.findRequiredView(source, R.id.layoutWallet, "method 'wallet'");
        walletView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.wallet();
            }
        });
        view = Utils.findRequiredView(source, R.id.txtSuggest, "method 'invite'");
        inviteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.invite();
            }
        });
        // txtRequests is both the view ID and the handler name, and the fragment has no field for
        // this view.
        view = Utils.findRequiredView(source, R.id.txtRequests, "method 'txtRequests'");
        requestsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.txtRequests();
            }
        });
        view = Utils.findRequiredView(source, R.id.txtSupport, "method 'supClick'");
        supportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.supClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.txtFav, "method 'txtFav'");
        favView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.txtFav();
            }
        });
        // The view ID is txtFavProduct but the handler is txtFaProduct. Both names must stay
        // exactly as the layout and the fragment spell them.
        view = Utils.findRequiredView(source, R.id.txtFavProduct, "method 'txtFaProduct'");
        favProductView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.txtFaProduct();
            }
        });

        // The strings are read once, at bind time, from the source view's context, and unbind does
        // not clear them.
        Resources res = source.getContext().getResources();
        target.strNoHeader = res.getString(R.string.noHeader);
        target.strAppSignOutMsg = res.getString(R.string.exit_app_signOut);
        target.strAppSignOutButton = res.getString(R.string.ok);
        target.strSelectCity = res.getString(R.string.selectCity);
    }

    @Override
    public void unbind() {
        ProfileFragment target = this.target;
        // A second call fails here, because the first call has already set this.target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Only the seven view fields set in the constructor are cleared on the fragment; its
        // string fields keep their values.
        target.refresh = null;
        target.txtCooperationRequest = null;
        target.txtWalletPrice = null;
        target.imgAvatar = null;
        target.txtName = null;
        target.txtAbout = null;
        target.txtCityName = null;
        // Each stored view loses its listener before its reference is dropped, so the layout no
        // longer holds listeners that call into the fragment.
        cooperationRequestView.setOnClickListener(null);
        cooperationRequestView = null;
        avatarView.setOnClickListener(null);
        avatarView = null;
        aboutView.setOnClickListener(null);
        aboutView = null;
        cityNameView.setOnClickListener(null);
        cityNameView = null;
        editView.setOnClickListener(null);
        editView = null;
        signOutView.setOnClickListener(null);
        signOutView = null;
        manageAddressListView.setOnClickListener(null);
        manageAddressListView = null;
        ordersView.setOnClickListener(null);
        ordersView = null;
        chatView.setOnClickListener(null);
        chatView = null;
        messagesView.setOnClickListener(null);
        messagesView = null;
        guideView.setOnClickListener(null);
        guideView = null;
        rollsView.setOnClickListener(null);
        rollsView = null;
        walletView.setOnClickListener(null);
        walletView = null;
        inviteView.setOnClickListener(null);
        inviteView = null;
        requestsView.setOnClickListener(null);
        requestsView = null;
        supportView.setOnClickListener(null);
        supportView = null;
        favView.setOnClickListener(null);
        favView = null;
        favProductView.setOnClickListener(null);
        favProductView = null;
    }
}
