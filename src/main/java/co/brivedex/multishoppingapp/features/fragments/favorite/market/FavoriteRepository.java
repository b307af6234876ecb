/*
 * Holds one shared ApiInterface-backed instance and exposes the two favourite calls as
 * Observables, leaving threading and subscription to the presenter.
 */
package co.brivedex.multishoppingapp.features.fragments.favorite.market;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.product.Favorite;
import co.brivedex.multishoppingapp.Models.product.FavoriteResponse;

import io.reactivex.Observable;

/**
 * Network source of the favourite markets.
 */
public class FavoriteRepository {

    /**
     * Process-wide, and set by the first getInstance call.
     */
    private static FavoriteRepository instance;
    private final ApiInterface apiInterface;

    private FavoriteRepository(ApiInterface apiInterface) {
        this.apiInterface = apiInterface;
    }

    /**
     * Only the first call stores its api; later calls return the same instance.
     */
    public static FavoriteRepository getInstance(ApiInterface apiInterface) {
        // Only null is checked, so the api passed by later callers is ignored.
        if (instance == null) {
            instance = new FavoriteRepository(apiInterface);
        }
        return instance;
    }

    /**
     * GET shop/markets/favorites.
     */
    public Observable<Favorite> getFavorites() {
        return apiInterface.getFavoriteList();
    }

    /**
     * GET shop/markets/{id}/favorite.
     */
    public Observable<FavoriteResponse> toggleFavorite(int marketId) {
        // Used as a toggle: the caller learns the new state from is_favorite in the reply, not
        // from the request.
        return apiInterface.addFavoriteMarket(marketId);
    }
}
