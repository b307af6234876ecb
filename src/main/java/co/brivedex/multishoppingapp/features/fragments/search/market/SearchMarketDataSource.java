package co.brivedex.multishoppingapp.features.fragments.search.market;

import co.brivedex.multishoppingapp.Models.BaseModel.MarketAdvanceSearch;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductListRequest;
import co.brivedex.multishoppingapp.Models.product.FavoriteResponse;

import f.b.l_2;

/**
 * Network source for market search and favorite toggling. Each call returns an l_2 of the parsed
 * response.
 */
public interface SearchMarketDataSource {
    l_2<MarketAdvanceSearch> searchMarkets(ProductListRequest filter);

    l_2<FavoriteResponse> toggleFavorite(int id);
}
