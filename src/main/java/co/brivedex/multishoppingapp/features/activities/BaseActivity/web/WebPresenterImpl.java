/*
 * Fetches page content through the WebContentSource and reports the outcome to the WebPageView.
 * The constructor registers itself with the view through setPresenter, so the view already holds
 * it once construction ends. Each request runs on an io thread, resubscribes on error up to
 * AppConstants.RETRY_COUNT times, and delivers its result on the main thread. Every subscription's
 * Disposable is collected in disposables.
 */
package co.brivedex.multishoppingapp.features.activities.BaseActivity.web;

import android.util.Log;

import co.brivedex.multishoppingapp.common.base.BaseObserver;
import co.brivedex.multishoppingapp.common.constants.AppConstants;
import co.brivedex.multishoppingapp.data.content.ContentResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class WebPresenterImpl implements WebPresenter {

    private final WebPageView view;
    private final WebContentSource repository;
    /**
     * Collects the Disposable of every request started by loadUrl.
     */
    private final CompositeDisposable disposables;

    public WebPresenterImpl(WebPageView view, WebContentSource repository) {
        this.view = view;
        this.repository = repository;
        this.disposables = new CompositeDisposable();
        this.view.setPresenter(this);

    }

    @Override
    public void loadUrl(String url) {
        repository
                .fetchWebContent(url)
                .subscribeOn(Schedulers.io())
                .retry(AppConstants.RETRY_COUNT)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ContentResponse>() {
                    @Override
                    protected void onStart() {
                        view.showLoading();
                    }

                    @Override
                    protected void onSuccess(ContentResponse content) {

                        // A response counts as success only when getSuccess() is exactly 1. For
                        // any other value the server's user message is shown, and "" + turns a
                        // null message into "null".
                        if (content.getSuccess() == 1) {
                            view.showContent(content);
                        }else {
                            view.showError(""+content.getUser_message());
                        }

                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // The Throwable is written only to the debug log; the view shows a generic
                        // server-error text.
                        view.showServerError();
                        Log.d("onError", ": "+e.getMessage());
                    }

                    @Override
                    protected void onFinished() {
                        view.hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

}
