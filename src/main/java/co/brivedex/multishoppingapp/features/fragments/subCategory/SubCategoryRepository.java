package co.brivedex.multishoppingapp.features.fragments.subCategory;

import co.brivedex.multishoppingapp.Models.BaseModel.MarketAdvanceSearch;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductListRequest;
import co.brivedex.multishoppingapp.Models.product.FavoriteResponse;

import io.reactivex.Observable;

/**
 * Data source used to build the presenter; both calls return results wrapped in Observable.
 */
public interface SubCategoryRepository {
    /**
     * Toggles the favourite flag of the market with this id.
     */
    Observable<FavoriteResponse> toggleFavorite(int marketId);

    Observable<MarketAdvanceSearch> searchMarkets(ProductListRequest body);

}
