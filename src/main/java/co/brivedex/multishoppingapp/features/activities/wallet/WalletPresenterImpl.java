/*
 * Loads the wallet through a WalletDataSource and pushes each outcome to a WalletView. The
 * constructor registers the presenter on its view. loadTransactions runs the request on the io
 * scheduler and delivers results on the Android main thread. Every subscription goes into one
 * CompositeDisposable, which dispose clears. The view gets showLoading in onStart, hideLoading in
 * onFinished, showError in onFailure, and either showWallet or showMessage in onSuccess.
 */
package co.brivedex.multishoppingapp.features.activities.wallet;

import android.util.Log;

import co.brivedex.multishoppingapp.common.base.BaseObserver;
import co.brivedex.multishoppingapp.models.wallet.WalletResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class WalletPresenterImpl implements WalletPresenter
{
    private final WalletView view;
    private final WalletDataSource dataSource;
    private final CompositeDisposable disposables;

    public WalletPresenterImpl(WalletView view, WalletDataSource dataSource)
    {
        this.view = view;
        this.dataSource = dataSource;
        this.disposables = new CompositeDisposable();

        view.setPresenter(WalletPresenterImpl.this);
    }


    @Override
    public void loadTransactions()
    {
        // Each call starts a new request, so a refresh during a running load leaves two
        // subscriptions in the composite until they finish or are disposed.
        dataSource.getTransactions().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<WalletResponse>()
                {
                    @Override
                    protected void onFinished()
                    {
                        view.hideLoading();
                    }

                    @Override
                    protected void onFailure(Throwable e)
                    {
                        view.showError();
                        Log.d("onError", ": " + e.getMessage());
                    }


                    @Override
                    protected void onStart()
                    {
                        view.showLoading();
                    }

                    @Override
                    protected void onSuccess(WalletResponse response)
                    {
                        // Only a success value of exactly 1 shows the wallet. Any other value,
                        // such as 0, sends the response's user message to showMessage instead.
                        if (response.getSuccess() == 1)
                            view.showWallet(response);
                        else
                            view.showMessage(""+response.getUser_message());

                    }

                    @Override
                    public void onSubscribe(Disposable d)
                    {
                        // Passed to disposables so that dispose, called from releaseResources,
                        // reaches this subscription.
                        disposables.add(d);
                    }
                });
    }

    /**
     * This cancels every subscription added so far. A CompositeDisposable stays disposed, so
     * subscriptions added to it afterwards are disposed as soon as they arrive.
     */
    @Override
    public void dispose()
    {
        disposables.dispose();
    }

    @Override
    public void start()
    {

    }
}
