/*
 * Presenter that runs the chat screen's send and load requests through ChatService and reports the
 * results to ChatView. Each request subscribes on the IO scheduler, observes on the main thread
 * and is handled by a BaseObserver subclass that maps start, finish, failure and success to view
 * callbacks. A success flag of 1 means the call worked; any other value shows the server's user
 * message. Subscriptions are collected in one container that dispose() clears.
 */
package co.brivedex.multishoppingapp.features.activities.chat;

import android.util.Log;

import co.brivedex.multishoppingapp.Models.BaseModel.Chat;
import co.brivedex.multishoppingapp.Models.BaseModel.SendChat;
import co.brivedex.multishoppingapp.Models.BaseModel.SupportMessageRequest;
import co.brivedex.multishoppingapp.Models.BaseModel.SupportStatus;
import co.brivedex.multishoppingapp.common.base.BaseObserver;

public class ChatPresenterImpl implements ChatPresenter {
    private final ChatView view;
    private final ChatService repository;
    /**
     * Holds every subscription from onSubscribe until dispose() clears it. The container is
     * created once and reused after each dispose.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables;


    public ChatPresenterImpl(ChatView view, ChatService repository) {
        this.view = view;
        this.repository = repository;
        disposables = new io.reactivex.disposables.CompositeDisposable();
        // Hands itself to the view during construction, and ChatActivity stores it in its
        // presenter field.
        view.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void dispose() {
        // clear() disposes the pending requests but keeps the container usable, so ChatActivity
        // can call this on every pause and still load and send after resuming.
        disposables.clear();
    }



    @Override
    public void sendChat(SupportMessageRequest messageRequest) {
        // Has no retry, so a failed send is reported once through showServerError. onSendStart and
        // onSendFinish are the only view hooks around sending; loading indicators are left to
        // loadChatList.
        repository.sendChatToWorker(messageRequest).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SendChat>() {

                    @Override
                    protected void onFinished() {
                        view.onSendFinish();
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        view.showServerError();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void onStart() {
                        view.onSendStart();
                    }

                    @Override
                    protected void onSuccess(co.brivedex.multishoppingapp.Models.BaseModel.SendChat chat) {
                        // On success the view reloads the conversation; otherwise the server's
                        // message is shown, and a null message appears as "null" because of the
                        // string concatenation.
                        if (chat.getSuccess() == 1)
                            view.onMessageSent(chat);
                        else
                            view.showError(chat.getUser_message()+"");
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void loadChatList(SupportStatus status) {
        // Also without retry. The view's loading state is switched from onStart and
        // onFinished.
        repository.getChatList(status).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Chat>() {

                    @Override
                    protected void onFinished() {
                        view.hideLoading();
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // Errors that reach onFailure show the generic server error text, while a
                        // reply with a flag other than 1 goes through showError in onSuccess.
                        view.showServerError();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void onStart() {
                        view.showLoading();
                    }

                    @Override
                    protected void onSuccess(Chat chat) {
                        // Only a flag of 1 passes the Chat to the view, and ChatActivity then
                        // reverses its messages in place before display.
                        if (chat.getSuccess() == 1)
                            view.showChatList(chat);
                        else
                            view.showError(chat.getUser_message()+"");
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        disposables.add(d);
                    }
                });


    }
}
