/*
 * Chat screen that shows one conversation and sends new messages through ChatPresenter. The
 * conversation is picked from the launch extras: the support flag first, then a chat id, then a
 * receiver id, and the same choice drives both loading and sending. The whole list is reloaded
 * after a message is sent, and also when a local broadcast with action "ChatBroadcast" arrives
 * while the screen is resumed. Messages are shown in a reversed RecyclerView, so position 0 sits
 * at the bottom. Pausing disposes the presenter's pending requests and unregisters the receiver,
 * and resuming registers it again.
 */
package co.brivedex.multishoppingapp.features.activities.chat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.Chat;
import co.brivedex.multishoppingapp.Models.BaseModel.SendChat;
import co.brivedex.multishoppingapp.Models.BaseModel.SupportMessageRequest;
import co.brivedex.multishoppingapp.Models.BaseModel.SupportStatus;
import co.brivedex.multishoppingapp.common.session.SessionManager;
import co.brivedex.multishoppingapp.common.snackbar.SnackbarUtils;
import co.brivedex.multishoppingapp.common.utils.AppUtils;
import co.brivedex.multishoppingapp.adapter.ChatAdapter;
import co.brivedex.multishoppingapp.features.activities.BaseActivity.BaseActivity;
import co.brivedex.multishoppingapp.features.activities.mainActivity.MainActivity;
import co.brivedex.multishoppingapp.mataco.R;

import com.bumptech.glide.RequestManager;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.Collections;

public class ChatActivity extends BaseActivity implements ChatView, TextWatcher {
    /**
     * Set through ChatActivityInjector by the app component in injectDependencies; requestManager
     * feeds the adapter and apiService the repository.
     */
    RequestManager requestManager;
    ApiInterface apiService;
    SessionManager sessionManager;

    @BindView(R.id.empty_view)
    View empty_view;

    @BindView(R.id.empty_view_title1)
    TextView empty_title1;
    @BindView(R.id.empty_view_image)
    ImageView empty_image;
    @BindView(R.id.toolbar_title)
    TextView txtTitle;
    @BindView(R.id.reyclerview_message_list)
    RecyclerView rvChat;
    @BindView(R.id.img_send)
    ImageView imgSend;
    @BindView(R.id.edt_chatbox)
    EditText edtChatbox;
    @BindView(R.id.LoadingChat)
    AVLoadingIndicatorView LoadingChat;
    @BindView(R.id.LoadingView)
    AVLoadingIndicatorView LoadingView;
    @BindString(R.string.chatSupport)
    String titleChat;
    /**
     * Read from the launch extras in initViews; 0 means not supplied, because Bundle.getInt
     * returns 0 for a missing key.
     */
    private int receiverId;
    private int chatId;
    private boolean isSupport = false;

    private ChatPresenter presenter;
    private ChatActivity activity;
    private ChatAdapter adapter;
    private LinearLayoutManager layoutManager;


    // 0: empty list, 1: no internet, 2: hide the empty view
    private void updateEmptyState(int type) {
        // The view is made visible first and only case 2 hides it again, so any other code leaves
        // it shown with whatever image and text it last had.
        empty_view.setVisibility(View.VISIBLE);
        switch (type) {
            case 0:
                empty_image.setImageResource(R.drawable.empty);
                empty_title1.setText(activity.getResources().getString(R.string.msgEmpty));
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

    private void sendMessage(String message) {
        // Support takes priority over the ids, and chatId over receiverId: with isSupport false,
        // chatId 7 and receiverId 3, the request is built from chatId 7. With both ids 0 and no
        // support flag nothing is sent and the text stays in the box.
        if (isSupport)
            presenter.sendChat(new SupportMessageRequest(message, true));
        else {
            if (chatId != 0) {
                presenter.sendChat(new SupportMessageRequest(chatId, message));
            } else if (receiverId != 0) {
                presenter.sendChat(new SupportMessageRequest(message, receiverId));
            }
        }
    }

    private void loadMessages() {
        // Uses the same priority as sendMessage, so a reload targets the conversation that
        // messages are sent to; with nothing set, no request is made.
        if (isSupport)
            presenter.loadChatList(new SupportStatus(true));
        else {
            if (chatId != 0) {
                presenter.loadChatList(new SupportStatus(chatId));
            } else if (receiverId != 0) {
                presenter.loadChatList(new SupportStatus(false, receiverId));
            }
        }
    }

    private void initViews() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            receiverId = bundle.getInt("int");
            chatId = bundle.getInt("int2");
            isSupport = bundle.getBoolean("Boolean");
            fromHome = getIntent().getBooleanExtra("home", false);
        }
        // The vibrator is obtained here, so img_send depends on initViews having run.
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        txtTitle.setText(titleChat);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Reverse layout draws position 0 at the bottom, so the adapter's first item is the lowest
        // line and scrolling to position 0 shows the end of the chat.
        layoutManager.setReverseLayout(true);
        layoutManager.setStackFromEnd(true);
        rvChat.setLayoutManager(layoutManager);

        // requestManager must already be injected when the adapter is built.
        adapter = new ChatAdapter(requestManager);
        rvChat.setAdapter(adapter);
        rvChat.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        loadMessages();
    }

    private void setupListeners() {
        edtChatbox.addTextChangedListener(this);
        rvChat.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int itemCount = layoutManager.getItemCount();
                int lastVisible = layoutManager.findLastVisibleItemPosition();
                int firstVisible = layoutManager.findFirstVisibleItemPosition();

                if (itemCount + 2 < lastVisible) {

                }
            }
        });
    }

    private void scrollToBottom() {
        if (adapter != null) {
            // Position 0 is the bottom of the reversed list; both calls target it, and offset 0
            // aligns it to the edge.
            layoutManager.scrollToPositionWithOffset(0, 0);
            rvChat.scrollToPosition(0);
        }
    }

    @Override
    public void onSendStart() {

    }


    @Override
    public void showChatList(Chat chat) {
        LoadingChat.hide();
        if (chat.getResults() != null) {
            if (chat.getResults().getMessages() != null && chat.getResults().getMessages().size() > 0) {
                updateEmptyState(2);
                // Reverses the server list in place, so its last element becomes position 0, which
                // the reversed layout draws at the bottom. Example: [a, b, c] becomes [c, b, a],
                // and c is shown lowest.
                Collections.reverse(chat.getResults().getMessages());
                adapter.setMessages(chat.getResults().getMessages());
                scrollToBottom();
            } else
                updateEmptyState(0);

        } else {
            // A null results object and an empty or null message list both show the empty-list
            // state.
            updateEmptyState(0);
        }

    }

    @Override
    public void showError(String message) {
        LoadingChat.hide();
        SnackbarUtils.show(activity, txtTitle, message);

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The send icon is greyed when the box is empty or holds only line breaks: "\n\n" matches,
        // "hi\n" does not. This changes only the icon; img_send makes its own check.
        if (edtChatbox.getText().toString().isEmpty() || edtChatbox.getText().toString().matches("[\\n\\r]+"))
            imgSend.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_sent_disable));
        else
            imgSend.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_sent));


    }

    @Override
    public void hideLoading() {
        // Paired with showLoading: it re-enables typing and shows the send button once a list load
        // ends.
        LoadingChat.setVisibility(View.GONE);
        edtChatbox.setEnabled(true);
        imgSend.setVisibility(View.VISIBLE);
    }

    @Override
    public void showServerError() {

        LoadingChat.hide();
        SnackbarUtils.show(activity, txtTitle, activity.getResources().getString(R.string.serverErorr));

    }

    @Override
    public void showLoading() {
        // Typing and sending are blocked while a list load runs.
        edtChatbox.setEnabled(false);
        LoadingChat.setVisibility(View.VISIBLE);
        imgSend.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onActivityReady(Bundle savedInstanceState) {
        initViews();
        setupListeners();

    }

    @Override
    public void injectDependencies() {
        ((App) getApplication()).getAppComponent().injectChatActivity(this);
        // The presenter's constructor calls setPresenter with itself, which assigns the same
        // instance again. ChatRepository keeps only the apiService from its first getInstance
        // call.
        presenter = new ChatPresenterImpl(this, ChatRepository.getInstance(apiService));
        activity = this;
    }

    @Override
    public void releaseResources() {
        presenter.dispose();
    }

    @OnClick(R.id.img_send)
    void img_send() {
        if (!AppUtils.isValid(edtChatbox.getText().toString())) {
            // On invalid input the button shakes and the device vibrates for 100 ms, using the
            // vibrator from initViews.
            imgSend.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake_error));
            vibrator.vibrate(100);
        } else
            sendMessage(edtChatbox.getText().toString());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat;
    }

    @OnClick(R.id.toolbar_menu)
    void onBackPress() {
        onBackPressed();
    }
    private boolean fromHome = false;

    @Override
    public void onBackPressed() {
        // fromHome comes from the "home" extra and is read only when extras exist. When it is set,
        // back opens MainActivity and closes this screen instead of returning to the previous one.
        if (fromHome) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else
            super.onBackPressed();

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    @Override
    public void onPause() {
        super.onPause();
        // dispose() runs on every pause and again in releaseResources(). The same presenter and its
        // container are reused after resume.
        presenter.dispose();
        App.screenPaused("Chat");
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).unregisterReceiver(notificationReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.start();
        App.screenResumed("Chat");

        // Registered here and unregistered in onPause, so chat broadcasts reach the screen only
        // while it is resumed.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).registerReceiver(notificationReceiver
                ,
                new IntentFilter("ChatBroadcast"));
    }


    @Override
    public void onMessageSent(SendChat baseResponse) {
        // Reloads the whole list rather than appending the sent message; clearing the box also
        // resets the send icon through afterTextChanged.
        loadMessages();
        edtChatbox.setText("");
        scrollToBottom();
        // Hides the empty view right away, before the reload returns.
        updateEmptyState(2);
    }

    @Override
    public void onSendFinish() {

    }

    @Override
    public void setPresenter(ChatPresenter presenter) {
        // Called by the presenter's constructor; it overwrites the field set in injectDependencies
        // with the same object.
        this.presenter = presenter;
    }

    private BroadcastReceiver notificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("Notif  : onReceive", ": " + intent.getStringExtra("messageId"));

            // Every broadcast reloads the conversation this screen was opened with, chosen from
            // isSupport, chatId and receiverId as in loadMessages.
            loadMessages();
        }
    };

    /**
     * Assigned in initViews from the system vibrator service.
     */
    private Vibrator vibrator;
}
