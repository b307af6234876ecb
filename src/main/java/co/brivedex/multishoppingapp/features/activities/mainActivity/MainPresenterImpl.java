/*
 * Loads the app menu for the main screen and hands the result to MainView. loadMenu subscribes to
 * the repository's fetchAppMenu on the io scheduler, retries on error, and runs every view
 * callback on the Android main thread. The live request is held both in menuRequest and in a
 * CompositeDisposable. onFailure and onFinished reset menuRequest to null, so start() resends only
 * a request that dispose() cut off before it ended.
 */
package co.brivedex.multishoppingapp.features.activities.mainActivity;

import android.util.Log;

import co.brivedex.multishoppingapp.common.base.BaseObserver;
import co.brivedex.multishoppingapp.common.constants.AppConstants;
import co.brivedex.multishoppingapp.data.menu.ApiResponse;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class MainPresenterImpl implements MainPresenterContract
{

    private final MainView view;
    private final MainMenuSource repository;
    private final CompositeDisposable disposables;
    /** The menu request; dispose() cancels it while it runs and start() then sends it again. */
    private Disposable menuRequest;

    public MainPresenterImpl(MainView view, MainMenuSource repository) {
        this.view = view;
        this.repository = repository;
        this.disposables = new CompositeDisposable();
        // Attach presenter to view
        view.setPresenter(this);
    }

    @Override
    public void start() {
        // A null menuRequest means no request was sent or the last one ended. A live one is not
        // disposed, so both of those cases leave start() doing nothing.
        if (menuRequest != null && menuRequest.isDisposed())
            loadMenu();
    }

    @Override
    public void dispose() {
        // clear() disposes the held request but keeps the composite usable, so a later loadMenu
        // can still add its subscription.
        disposables.clear();
    }

    @Override
    public void loadMenu() {
        repository.fetchAppMenu()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .retry(AppConstants.RETRY_COUNT)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApiResponse>()
                {
                    @Override
                    protected void onStart() {
                        view.showProgress();
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        menuRequest = null;
                        view.showServerError();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void onFinished() {
                        menuRequest = null;
                        view.hideProgress();
                    }

                    @Override
                    protected void onSuccess(ApiResponse response) {
                        // Only a success flag of exactly 1 counts as loaded. Any other value shows
                        // the server's user message instead.
                        if (response.getSuccess() == 1) {
                            view.onMenuLoaded(response);
                        } else {
                            view.showMessage("" + response.getUser_message());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The assignment keeps the handle for start() and also adds it to the
                        // composite that dispose() clears.
                        disposables.add(menuRequest = d);
                    }
                });
    }

}
