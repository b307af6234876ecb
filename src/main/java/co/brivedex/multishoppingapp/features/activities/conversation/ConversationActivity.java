/*
 * Shows the signed-in user's chat conversations in a swipe-to-refresh list and opens a chat when
 * one is tapped. injectDependencies fills the injected fields and builds a
 * ConversationPresenterImpl over the shared ConversationRemoteSource. onActivityReady then wires
 * the adapter and the refresh gesture. Every onResume and every swipe asks the presenter to load
 * conversations. The presenter reports back through the ConversationView callbacks, which drive
 * the refresh spinner, the list, the empty/no-connection panel and snackbar messages.
 * releaseResources disposes the presenter's pending requests.
 */
package co.brivedex.multishoppingapp.features.activities.conversation;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.ChatConversations;
import co.brivedex.multishoppingapp.Models.BaseModel.Conversation;
import co.brivedex.multishoppingapp.common.snackbar.SnackbarUtils;
import co.brivedex.multishoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.multishoppingapp.adapter.ConversationAdapter;
import co.brivedex.multishoppingapp.features.activities.BaseActivity.BaseActivity;
import co.brivedex.multishoppingapp.features.activities.chat.ChatActivity;
import co.brivedex.multishoppingapp.mataco.R;

import com.bumptech.glide.RequestManager;

public class ConversationActivity extends BaseActivity implements ConversationView, ConversationAdapter.ConversationSelectListener {

    /**
     * Set by ConversationInjector.injectRequestManager during injectDependencies, and passed to
     * the adapter for its image loading.
     */
    RequestManager requestManager;

    /**
     * Set by ConversationInjector.injectApiInterface, and used only to obtain the
     * ConversationRemoteSource singleton.
     */
    ApiInterface apiInterface;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout Refresh;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.empty_view_title1)
    TextView empty_title1;
    @BindView(R.id.empty_view_image)
    ImageView empty_image;
    @BindView(R.id.rvConversation)
    RecyclerView rvConversation;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindString(R.string.conversations)
    String strTitle;
    /**
     * Holds this activity so it can be used as a Context for resources, snackbars and navigation.
     */
    private ConversationActivity activity;
    /**
     * Assigned in injectDependencies, and again by setPresenter when ConversationPresenterImpl's
     * constructor calls back with itself.
     */
    private ConversationPresenter presenter;
    private ConversationAdapter adapter;

    @Override
    public void showError() {

        Refresh.setRefreshing(false);

        SnackbarUtils.show(activity, rvConversation, activity.getResources().getString(R.string.serverErorr));
    }

    @Override
    public void showLoading() {

        Refresh.setRefreshing(true);
    }

    // 0: empty list, 1: no connection, 2: hide the empty view
    private void updateEmptyView(int check) {


        // The panel is made visible first so cases 0 and 1 only need to change its content. Case 2
        // then hides it again. Any other value leaves it visible with whatever image and text it
        // last had.
        empty_view.setVisibility(View.VISIBLE);

        switch (check) {
            case 0:
                empty_image.setImageResource(R.drawable.empty);
                empty_title1.setText(activity.getResources().getString(R.string.conversationEmpty));
                break;

            case 1:
                empty_image.setImageResource(R.drawable.net);
                empty_title1.setText(activity.getResources().getString(R.string.nointernet));
                break;

            case 2:
                empty_view.setVisibility(View.GONE);
                break;
        }

    }

    @Override
    public void onActivityReady(Bundle savedInstanceState) {

        setupViews();
    }

    private void setupViews() {

        Refresh.setColorSchemeResources(R.color.refresh1, R.color.refresh2, R.color.refresh3);
        // This relies on injectDependencies having already set requestManager, because the adapter
        // keeps the value it receives here.
        adapter = new ConversationAdapter(requestManager);
        rvConversation.setAdapter(adapter);
        // Taps on a row come back to onConversationSelected.
        adapter.setListener(this);
        txtTitle.setText(strTitle);

        // A pull-to-refresh triggers the same presenter load that onResume does.
        Refresh.setOnRefreshListener(
                this::refreshConversations
        );
    }

    private void refreshConversations() {
        presenter.loadConversations();
    }

    @Override
    public void injectDependencies() {

        // The field is set before injection so that later callbacks can use it.
        activity = this;
        ((App) getApplication()).getAppComponent().injectConversationActivity(this);
        // The presenter's constructor calls setPresenter(this), so the field ends up holding this
        // same object. ConversationRemoteSource keeps the first apiInterface it is ever given.
        presenter = new ConversationPresenterImpl(this, ConversationRemoteSource.getInstance(apiInterface));
    }

    @Override
    public void releaseResources() {

        presenter.dispose();
    }

    @Override
    public int getLayoutId() {

        return R.layout.activity_conversaiton;
    }

    @Override
    public void setPresenter(ConversationPresenter presenter) {

        this.presenter = presenter;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showConversations(ChatConversations conversations) {
        // The list is shown only when results, their conversation list and at least one entry all
        // exist. A missing results object, a missing list or an empty list all fall through to the
        // empty-state panel (case 0).
        if (conversations.getResults() != null && conversations.getResults().getConversations() != null && conversations.getResults().getConversations().size() > 0) {
            updateEmptyView(2);
            adapter.setConversations(conversations.getResults().getConversations());
        } else {
            updateEmptyView(0);
        }
    }

    @Override
    public void onConversationSelected(Conversation conversation) {

        // Opens ChatActivity for the tapped conversation, passing its id.
        ActivityNavigator.navigateTo(activity, ChatActivity.class, false, 0, conversation.getId(), false);
    }

    @Override
    public void showMessage(String err) {
        SnackbarUtils.show(activity, rvConversation, err);
    }

    @Override
    public void hideLoading() {
        Refresh.setRefreshing(false);
    }

    @OnClick(R.id.imgBack)
    void backPress() {
        onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();

        // A fresh load runs on every resume, so returning from a chat re-fetches the list.
        presenter.start();
        if (presenter != null) {
            presenter.loadConversations();
        }
    }
}
