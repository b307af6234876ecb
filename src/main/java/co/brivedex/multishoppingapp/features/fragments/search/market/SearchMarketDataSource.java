package co.brivedex.multishoppingapp.features.fragments.search.market;

import co.brivedex.multishoppingapp.Models.BaseModel.MarketAdvanceSearch;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductListRequest;
import co.brivedex.multishoppingapp.Models.product.FavoriteResponse;

import io.reactivex.Observable;

/**
 * Network source for market search and favorite toggling. Each call returns an Observable of the parsed
 * response.
 */
public interface SearchMarketDataSource {
    Observable<MarketAdvanceSearch> searchMarkets(ProductListRequest filter);

    Observable<FavoriteResponse> toggleFavorite(int id);
}
