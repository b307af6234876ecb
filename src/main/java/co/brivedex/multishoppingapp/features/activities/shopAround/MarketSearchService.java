/*
 * Declares the one market search the presenter depends on, with the result delivered as an
 * observable.
 */
package co.brivedex.multishoppingapp.features.activities.shopAround;

import co.brivedex.multishoppingapp.Models.BaseModel.MarketAdvanceSearch;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductListRequest;

import io.reactivex.Observable;

public interface MarketSearchService {
    Observable<MarketAdvanceSearch> searchMarkets(ProductListRequest productListRequest);

}
