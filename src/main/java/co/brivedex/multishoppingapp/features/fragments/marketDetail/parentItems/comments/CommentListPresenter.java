/*
 * Runs the two comment requests for CommentListFragment and reports back through CommentView.
 * getCommentList serves the first load and swipe refresh, with onFinished calling showContent,
 * while getCommentListMore serves later pages with their own loading callbacks. Both retry
 * failures up to AppConstants.RETRY_COUNT times, deliver results on the main thread and keep their
 * subscriptions in one CompositeDisposable.
 */
package co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.comments;

import android.util.Log;

import co.brivedex.multishoppingapp.Models.BaseModel.CommentListResponse;
import co.brivedex.multishoppingapp.common.constants.AppConstants;
import co.brivedex.multishoppingapp.common.base.BaseObserver;

public class CommentListPresenter implements CommentPresenter {
    private final CommentView view;
    private final CommentApi api;
    private final io.reactivex.disposables.CompositeDisposable disposables;

    public CommentListPresenter(CommentView view, CommentApi api) {
        this.view = view;
        this.api = api;
        disposables = new io.reactivex.disposables.CompositeDisposable();
        // Registering here sets the fragment's presenter before the constructor returns;
        // injectDependencies then assigns the same object again.
        view.setPresenter(this);
    }

    /**
     * Called from the fragment's releasePresenter; clear stops pending requests from calling back
     * and keeps the container usable for later requests.
     */
    @Override
    public void dispose() {
        disposables.clear();
    }

    @Override
    public void getCommentList(int marketId) {
        // retry comes before observeOn here, so a failed request is resent from the IO side and
        // only the final outcome is delivered to the main thread.
        api.getCommentList(marketId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .retry(AppConstants.RETRY_COUNT)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CommentListResponse>() {
                    @Override
                    protected void onFinished() {
                        view.showContent();
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // On the first load the fragment's showError leaves page at 1, since it
                        // steps back only above 1, and it ends the refresh spinner.
                        view.showError();
                        Log.d("onError", ": " + e.getMessage());

                    }

                    @Override
                    protected void onStart() {
                        view.showLoading();
                    }

                    @Override
                    protected void onSuccess(CommentListResponse commentListResponse) {
                        // A response with getSuccess() other than 1 only shows the server text;
                        // the list, rate and count keep what they showed before.
                        if (commentListResponse.getSuccess() == 1)
                            view.showComments(commentListResponse);
                        else
                            view.showMessage("" + commentListResponse.getUser_message());

                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                        disposables.add(d);

                    }
                });

    }

    @Override
    public void getCommentListMore(int marketId, int page) {
        api.getCommentListMore(marketId, page)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .retry(AppConstants.RETRY_COUNT)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CommentListResponse>() {
                    @Override
                    protected void onFinished() {
                        // hideLoadingMore sets canLoadMore back to true in the fragment, so the
                        // next page can be requested.
                        view.hideLoadingMore();
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // The fragment steps page back, for example from 3 to 2, so the next
                        // scroll to the bottom asks for page 3 again.
                        view.showError();
                        Log.d("onError", ": " + e.getMessage());

                    }

                    @Override
                    protected void onStart() {
                        // showLoadingMore sets canLoadMore to false while this page loads and shows
                        // the bottom loading indicator.
                        view.showLoadingMore();
                    }

                    @Override
                    protected void onSuccess(CommentListResponse commentListResponse) {
                        // A non-1 response shows the server text but does not step page back, so
                        // the next scroll asks for the page after it.
                        if (commentListResponse.getSuccess() == 1)
                            view.showMoreComments(commentListResponse);
                        else
                            view.showMessage("" + commentListResponse.getUser_message());

                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                        disposables.add(d);

                    }
                });
    }


}
