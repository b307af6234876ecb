/*
 * Forwards favorite requests for a market to an ApiInterface, behind a lazily created shared
 * instance. getInstance stores the ApiInterface only on the first call. Later calls return the
 * same instance and ignore their argument.
 */
package co.brivedex.multishoppingapp.features.activities.marketDetail.parentMarketDetail;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.product.FavoriteResponse;

import io.reactivex.Observable;

public class FavoriteMarketRepository implements FavoriteMarketApi {

    private static FavoriteMarketRepository instance;
    private static ApiInterface apiService;

    private FavoriteMarketRepository() {

    }

    public static FavoriteMarketRepository getInstance(ApiInterface apiInterface) {
        if (instance == null) {
            // The service is static, so every instance uses whichever ApiInterface the first
            // caller passed.
            apiService = apiInterface;
            instance = new FavoriteMarketRepository();
        }
        return instance;
    }


    @Override
    public Observable<FavoriteResponse> addFavorite(int marketId) {
        return apiService.addFavoriteMarket(marketId);
    }
}
