/*
 * Passes market searches and favourite toggles straight to the api without caching or threading;
 * one shared instance is kept.
 */
package co.brivedex.multishoppingapp.features.fragments.search.market;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.MarketAdvanceSearch;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductListRequest;
import co.brivedex.multishoppingapp.Models.product.FavoriteResponse;

import io.reactivex.Observable;

/**
 * Retrofit-backed SearchMarketDataSource: market search and the market favourite toggle.
 */
public class SearchMarketDataSourceImpl implements SearchMarketDataSource {

    /**
     * Created by the first getInstance call and reused after that.
     */
    private static SearchMarketDataSourceImpl instance;
    /**
     * Fixed at construction; later getInstance arguments never reach it.
     */
    private final ApiInterface apiInterface;

    private SearchMarketDataSourceImpl(ApiInterface apiInterface) {
        this.apiInterface = apiInterface;
    }

    /**
     * Only the first call stores its api; later calls return the same instance.
     */
    public static SearchMarketDataSourceImpl getInstance(ApiInterface apiInterface) {
        if (instance == null) {
            instance = new SearchMarketDataSourceImpl(apiInterface);
        }
        return instance;
    }

    /**
     * POST shop/markets/search.
     */
    @Override
    public Observable<MarketAdvanceSearch> searchMarkets(ProductListRequest filter) {
        // The filter is passed through unchanged; results and errors come from the returned
        // observable.
        return apiInterface.getAdvanceMarkets(filter);
    }

    /**
     * GET shop/markets/{id}/favorite.
     */
    @Override
    public Observable<FavoriteResponse> toggleFavorite(int id) {
        return apiInterface.addFavoriteMarket(id);
    }
}
