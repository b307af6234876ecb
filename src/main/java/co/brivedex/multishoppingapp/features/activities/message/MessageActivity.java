/*
 * Loads the notification list from the API once the activity is ready and again on every
 * pull-to-refresh, showing the refresh spinner while a request runs. Replies are observed on the
 * main thread, so onSuccess can write straight to the adapter and views. Each subscription is
 * stored in disposables, which is disposed when the activity releases its resources. A success
 * code of 1 means the list is valid; any other code shows the server's user_message instead.
 */
package co.brivedex.multishoppingapp.features.activities.message;

import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.Notifications;
import co.brivedex.multishoppingapp.Models.Messages.Messages;
import co.brivedex.multishoppingapp.adapter.MessagesAdapter;
import co.brivedex.multishoppingapp.common.base.BaseObserver;
import co.brivedex.multishoppingapp.common.snackbar.SnackbarUtils;
import co.brivedex.multishoppingapp.features.activities.BaseActivity.BaseActivity;
import co.brivedex.multishoppingapp.mataco.R;

import com.bumptech.glide.RequestManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * The user's messages (notifications from the shop); pulling the list down reloads it and tapping
 * a message shows its full text.
 */
public class MessageActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, MessagesAdapter.OnItemClickListener {

    @BindView(R.id.toolbar_title)
    TextView txtTitle;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout Refresh;
    @BindView(R.id.rvMessages)
    RecyclerView rvMessages;
    @BindView(R.id.txtEmpty)
    TextView txtEmpty;

    @BindString(R.string.messages)
    String strTitle;
    @BindString(R.string.serverErorr)
    String serverError;

    /**
     * Set by MessageActivityInjector through the app component.
     */
    RequestManager requestManager;
    ApiInterface apiInterface;

    /**
     * Disposed, not cleared, in releaseResources, so any request subscribed after that is disposed
     * at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private MessagesAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    public void injectDependencies() {
        ((App) getApplication()).getAppComponent().injectMessageActivity(this);
    }

    @Override
    public void onActivityReady(Bundle savedInstanceState) {
        txtTitle.setText(strTitle);
        Refresh.setColorSchemeResources(R.color.refresh1, R.color.refresh2, R.color.refresh3);
        Refresh.setOnRefreshListener(this);
        // The adapter must exist before loadMessages, since onSuccess writes the results into it;
        // this activity receives its item clicks.
        adapter = new MessagesAdapter(requestManager, this);
        rvMessages.setLayoutManager(new LinearLayoutManager(this));
        rvMessages.setAdapter(adapter);
        loadMessages();
    }

    @Override
    public void releaseResources() {
        disposables.dispose();
    }

    @Override
    public void onRefresh() {
        // Each pull starts a new request; an earlier one still running is not cancelled, and both
        // replies update the list.
        loadMessages();
    }

    @OnClick(R.id.toolbar_menu)
    void backPress() {
        onBackPressed();
    }

    private void loadMessages() {
        apiInterface.getNotifications()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Messages>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    protected void onStart() {
                        Refresh.setRefreshing(true);
                    }

                    @Override
                    protected void onSuccess(Messages messages) {
                        // Both the success flag and a non-null results object are needed. A null
                        // notifications list is shown as an empty one, so txtEmpty appears.
                        if (messages.getSuccess() == 1 && messages.getResults() != null) {
                            adapter.updateItems(messages.getResults().getNotifications() != null
                                    ? messages.getResults().getNotifications()
                                    : new ArrayList<>());
                            // Read after updateItems so the count reflects the new list: zero
                            // items shows txtEmpty, any other count hides it.
                            txtEmpty.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                        } else {
                            SnackbarUtils.show(MessageActivity.this, rvMessages, "" + messages.getUser_message());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // Stops the spinner before showing the generic server error; the exception
                        // message goes only to the debug log.
                        Refresh.setRefreshing(false);
                        SnackbarUtils.show(MessageActivity.this, rvMessages, serverError);
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void onFinished() {
                        Refresh.setRefreshing(false);
                    }
                });
    }

    @Override
    public void onItemClick(Notifications item) {
        // Shows the message's full text in a dialog: brief is parsed as HTML, a null brief gives
        // an empty body, and OK only closes the dialog.
        new AlertDialog.Builder(this)
                .setTitle(item.getTitle())
                .setMessage(item.getBrief() != null ? Html.fromHtml(item.getBrief()) : "")
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
