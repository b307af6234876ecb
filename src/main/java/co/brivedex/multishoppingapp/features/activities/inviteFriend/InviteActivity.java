/*
 * Shows the user's invite code and lets them share it, with swipe-to-refresh reloading it.
 * Dependencies are injected first, then an InvitePresenter is built over the API source.
 * setupViews starts the first load, and the presenter answers through showInviteInfo, showMessage
 * or showServerError, each of which stops the refresh spinner. The share text is assembled in
 * showInviteInfo and kept in shareText until the share button is tapped.
 */
package co.brivedex.multishoppingapp.features.activities.inviteFriend;

import android.os.Bundle;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import javax.inject.Inject;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Core.customViews.Typewriter;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.common.snackbar.SnackbarUtils;
import co.brivedex.multishoppingapp.common.utils.ShareUtils;
import co.brivedex.multishoppingapp.data.models.InviteResponse;
import co.brivedex.multishoppingapp.features.activities.BaseActivity.BaseActivity;
import co.brivedex.multishoppingapp.mataco.R;

public class InviteActivity extends BaseActivity implements InviteView, SwipeRefreshLayout.OnRefreshListener {

    private InviteActivity activity;
    private InvitePresenterContract presenter;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout Refresh;
    @BindView(R.id.toolbar_title)
    TextView txtTitle;
    @BindView(R.id.txtShare)
    TextView txtShare;

    @BindView(R.id.edtCode)
    Typewriter edtCode;
    @BindString(R.string.invite)
    String strInviteTitle;
    @BindString(R.string.codeInvite)
    String strCodeInvite;
    @Inject
    ApiInterface apiInterface;

    private String shareText = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite;
    }

    @Override
    public void onActivityReady(Bundle savedInstanceState) {
        setupViews();
    }

    @Override
    public void setPresenter(InvitePresenterContract presenter) {
        this.presenter = presenter;
    }

    @Override
    public void injectDependencies() {
        this.activity = this;
        ((App) getApplication()).getAppComponent().injectInviteActivity(this);
        // Must follow the inject call, since apiInterface is null until the component fills it.
        // The InvitePresenter constructor also hands itself to setPresenter.
        presenter = new InvitePresenter(this, ApiInviteFriendSource.getInstance(apiInterface));
    }

    @Override
    public void releaseResources() {
        // Disposes every load started so far, so no pending response reaches the view after
        // release.
        presenter.dispose();
    }

    private void setupViews() {

        txtTitle.setText(strInviteTitle);

        Refresh.setColorSchemeResources(
                R.color.refresh1,
                R.color.refresh2,
                R.color.refresh3);


        Refresh.setOnRefreshListener(this);

        // Starts the first load, so the presenter must already be set when setupViews runs.
        presenter.loadInvite();

    }

    @Override
    public void showInviteInfo(InviteResponse response) {
        Refresh.setRefreshing(false);

        // Sharing is allowed only for a non-null, non-empty code.
        txtShare.setEnabled(response.getInvite().getCode() != null && !response.getInvite().getCode().equals(""));

        edtCode.setCharacterDelay(150);
        // A null code and an empty code both animate as " - "; any other code is shown as it is.
        edtCode.animateText((response.getInvite().getCode() != null && !response.getInvite().getCode().equals("")) ? "" + response.getInvite().getCode() : " - ");

        // The shared text is the invite message, a line break, the codeInvite string, then the
        // code or " - ". For a message Join and code AB12 it reads Join, a newline, the codeInvite
        // text, then AB12.
        shareText = response.getInvite().getMessage() + "\n" +
                strCodeInvite +
                (response.getInvite().getCode() != null && !response.getInvite().getCode().equals("") ? "" + response.getInvite().getCode() : " - ");

    }

    @OnClick(R.id.toolbar_menu)
    void backPress() {
        onBackPressed();
    }


    @Override
    public void showMessage(String message) {
        // Stopping the spinner here keeps a refresh from spinning on when the server answers
        // without success.
        Refresh.setRefreshing(false);
        SnackbarUtils.show(activity, edtCode, message);
    }

    @OnClick(R.id.txtShare)
    void txtShare() {
        ShareUtils.share(activity, activity.getResources().getString(R.string.app_name), "" + shareText);
    }

    @Override
    public void showServerError() {
        Refresh.setRefreshing(false);
        SnackbarUtils.show(activity, edtCode, activity.getResources().getString(R.string.serverErorr));
    }

    @Override
    public void onRefresh() {
        presenter.loadInvite();
    }
}
