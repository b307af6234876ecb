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
     * Yields a FavoriteResponse for the given id, whatever its name says.
     */
    Observable<FavoriteResponse> getProductDetail(int product_id);

    Observable<MarketAdvanceSearch> searchMarkets(ProductListRequest body);

}
