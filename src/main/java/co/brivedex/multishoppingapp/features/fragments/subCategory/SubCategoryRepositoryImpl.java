/*
 * A thin network source that returns the ApiInterface Observables unchanged, with no caching or
 * scheduling of its own; the presenter picks the threads. One shared instance is kept in a static
 * field and built lazily on the first getInstance call.
 */
package co.brivedex.multishoppingapp.features.fragments.subCategory;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.MarketAdvanceSearch;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductListRequest;
import co.brivedex.multishoppingapp.Models.product.FavoriteResponse;

import io.reactivex.Observable;

/**
 * Network source of the market list: market search and the market favourite toggle.
 */
public class SubCategoryRepositoryImpl implements SubCategoryRepository {

    /**
     * Process-wide: it keeps the ApiInterface of its first caller even when a later caller passes
     * another, which is why the tests null it before each run.
     */
    private static SubCategoryRepositoryImpl instance;
    private final ApiInterface apiInterface;

    private SubCategoryRepositoryImpl(ApiInterface apiInterface) {
        this.apiInterface = apiInterface;
    }

    /**
     * Only the first call stores its api; later calls return the same instance.
     */
    public static SubCategoryRepositoryImpl getInstance(ApiInterface apiInterface) {
        if (instance == null) {
            instance = new SubCategoryRepositoryImpl(apiInterface);
        }
        return instance;
    }

    /**
     * Toggles the favourite flag of the market with this id (GET shop/markets/{id}/favorite).
     */
    @Override
    public Observable<FavoriteResponse> toggleFavorite(int marketId) {
        return apiInterface.addFavoriteMarket(marketId);
    }

    /**
     * POST shop/markets/search.
     */
    @Override
    public Observable<MarketAdvanceSearch> searchMarkets(ProductListRequest body) {
        // The request body is passed as given; Retrofit sends nothing until the returned
        // Observable is subscribed.
        return apiInterface.getAdvanceMarkets(body);
    }
}
