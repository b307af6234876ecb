package co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.comments;

import android.util.Log;

import co.brivedex.multishoppingapp.Models.BaseModel.CommentListResponse;
import co.brivedex.multishoppingapp.common.constants.AppConstants;
import co.brivedex.multishoppingapp.common.mvp.BaseObserver;

/**
 * Presenter for the comment list. It keeps the first page and later pages apart through separate
 * view callbacks.
 */
public class CommentListPresenter implements CommentPresenter {
    private final CommentView view;
    private final CommentApi api;
    private final f.b.a0.b_2 disposables;

    public CommentListPresenter(CommentView view, CommentApi api) {
        this.view = view;
        this.api = api;
        disposables = new f.b.a0.b_2();
        view.setPresenter(this);
    }

    @Override
    public void dispose() {
        disposables.d();
    }

    @Override
    public void getCommentList(int server_id) {
        // retry comes before observeOn, so failed attempts are repeated up to
        // AppConstants.RETRY_COUNT times before any result reaches the observer.
        api.getCommentList(server_id)
                .subscribeOn(f.b.h0.a_2.b())
                .retry(AppConstants.RETRY_COUNT)
                .observeOn(f.b.z.b.a_2.a())
                .subscribe(new BaseObserver<CommentListResponse>() {
                    @Override
                    protected void onFinished() {
                        // showContent stops the refresh spinner and shows the rating layout again,
                        // which showLoading had hidden.
                        view.showContent();
                    }

                    @Override
                    protected void onFailed(Throwable e) {
                        // showError also stops the refresh spinner, so a failed first load does
                        // not leave it spinning.
                        view.showError();
                        Log.d("onError", ": " + e.getMessage());

                    }

                    @Override
                    protected void onStarted() {
                        view.showLoading();
                    }

                    @Override
                    protected void onResponse(CommentListResponse commentListResponse) {
                        if (commentListResponse.getSuccess() == 1)
                            view.showComments(commentListResponse);
                        else
                            view.showMessage("" + commentListResponse.getUser_message());

                    }

                    @Override
                    public void onSubscribe(f.b.a0.c_2 d) {

                        // First-page and later-page requests share the disposables field used by
                        // dispose().
                        disposables.c(d);

                    }
                });

    }

    @Override
    public void getCommentListMore(int marketId, int page) {
        api.getCommentListMore(marketId, page)
                .subscribeOn(f.b.h0.a_2.b())
                .retry(AppConstants.RETRY_COUNT)
                .observeOn(f.b.z.b.a_2.a())
                .subscribe(new BaseObserver<CommentListResponse>() {
                    @Override
                    protected void onFinished() {
                        // hideLoadingMore sets canLoadMore to false in the fragment, which stops
                        // further page requests until a refresh.
                        view.hideLoadingMore();
                    }

                    @Override
                    protected void onFailed(Throwable e) {
                        view.showError();
                        Log.d("onError", ": " + e.getMessage());

                    }

                    @Override
                    protected void onStarted() {
                        // showLoadingMore sets canLoadMore to true and shows the bottom loading
                        // indicator.
                        view.showLoadingMore();
                    }

                    @Override
                    protected void onResponse(CommentListResponse commentListResponse) {
                        // As with the first page, only a success value of 1 appends comments.
                        // Otherwise the user message is shown, and page stays advanced in the
                        // fragment.
                        if (commentListResponse.getSuccess() == 1)
                            view.showMoreComments(commentListResponse);
                        else
                            view.showMessage("" + commentListResponse.getUser_message());

                    }

                    @Override
                    public void onSubscribe(f.b.a0.c_2 d) {

                        disposables.c(d);

                    }
                });
    }


}
