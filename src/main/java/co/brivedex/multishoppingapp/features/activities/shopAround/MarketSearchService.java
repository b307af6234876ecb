package co.brivedex.multishoppingapp.features.activities.shopAround;

import co.brivedex.multishoppingapp.Models.BaseModel.MarketAdvanceSearch;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductListRequest;

import f.b.l_2;

/**
 * Search backend the presenter subscribes to for each map search.
 */
public interface MarketSearchService {
    l_2<MarketAdvanceSearch> searchMarkets(ProductListRequest productListRequest);

}
