package co.brivedex.multishoppingapp.features.activities.chat;

import android.util.Log;

import co.brivedex.multishoppingapp.Models.BaseModel.Chat;
import co.brivedex.multishoppingapp.Models.BaseModel.SendChat;
import co.brivedex.multishoppingapp.Models.BaseModel.SupportMessageRequest;
import co.brivedex.multishoppingapp.Models.BaseModel.SupportStatus;
import co.brivedex.multishoppingapp.common.base.BaseObserver;

/**
 * Runs chat requests for ChatView and registers itself as the view's presenter in the constructor;
 * ChatActivity also assigns it directly.
 */
public class ChatPresenterImpl implements ChatPresenter {
    private final ChatView view;
    private final ChatService repository;
    /**
     * Holds every subscription from onSubscribe until dispose() calls d(). The container is
     * created once and reused after each dispose.
     */
    private final f.b.a0.b_2 disposables;


    public ChatPresenterImpl(ChatView view, ChatService repository) {
        this.view = view;
        this.repository = repository;
        disposables = new f.b.a0.b_2();
        view.setPresenter(this);
    }

    @Override
    public void resume() {

    }

    @Override
    public void dispose() {
        disposables.d();
    }



    @Override
    public void sendChat(SupportMessageRequest messageRequest) {
        // No retry here, unlike the address calls, so a failed send is not sent again.
        repository.sendChatToWorker(messageRequest).subscribeOn(f.b.h0.a_2.b())
                .observeOn(f.b.z.b.a_2.a())
                .subscribe(new BaseObserver<SendChat>() {

                    @Override
                    protected void onRequestEnd() {
                        view.onSendStart();
                    }

                    @Override
                    protected void onRequestError(Throwable e) {
                        view.showServerError();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void onRequestStart() {
                        view.onSendFinish();
                    }

                    @Override
                    protected void onResponse(co.brivedex.multishoppingapp.Models.BaseModel.SendChat chat) {
                        // Only success == 1 counts as sent. Otherwise the user message is shown,
                        // as the text "null" if the server sent none.
                        if (chat.getSuccess() == 1)
                            view.onMessageSent(chat);
                        else
                            view.showError(chat.getUser_message()+"");
                    }

                    @Override
                    public void onSubscribe(f.b.a0.c_2 d) {
                        disposables.c(d);
                    }
                });
    }

    @Override
    public void loadChatList(SupportStatus messageId) {
        // Also without retry. The view's loading state is switched from onRequestStart and
        // onRequestEnd.
        repository.getChatList(messageId).subscribeOn(f.b.h0.a_2.b())
                .observeOn(f.b.z.b.a_2.a())
                .subscribe(new BaseObserver<Chat>() {

                    @Override
                    protected void onRequestEnd() {
                        view.hideLoading();
                    }

                    @Override
                    protected void onRequestError(Throwable e) {
                        view.showServerError();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void onRequestStart() {
                        view.showLoading();
                    }

                    @Override
                    protected void onResponse(Chat chat) {
                        // A reply whose success is not 1 shows its user message instead of the
                        // list.
                        if (chat.getSuccess() == 1)
                            view.showChatList(chat);
                        else
                            view.showError(chat.getUser_message()+"");
                    }

                    @Override
                    public void onSubscribe(f.b.a0.c_2 d) {
                        disposables.c(d);
                    }
                });


    }
}
