/*
 * Serves wallet data by passing getTransactions straight to an ApiInterface. It holds that
 * interface in a lazily created singleton, so every caller shares one instance.
 */
package co.brivedex.multishoppingapp.features.activities.wallet;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.models.wallet.WalletResponse;

import io.reactivex.Observable;

public class ApiWalletDataSource implements WalletDataSource
{
    private static ApiWalletDataSource instance;
    private static ApiInterface apiInterface;

    private ApiWalletDataSource()
    {
    }

    /**
     * Only the first call stores its argument. Later calls return the same instance and ignore
     * theirs, so a second ApiInterface passed here is never used.
     */
    public static ApiWalletDataSource getInstance(ApiInterface _apiInterface)
    {
        if (instance == null)
        {
            apiInterface = _apiInterface;
            instance = new ApiWalletDataSource();
        }

        return instance;
    }


    @Override
    public Observable<WalletResponse> getTransactions()
    {
        return apiInterface.getTransactions();
    }
}
