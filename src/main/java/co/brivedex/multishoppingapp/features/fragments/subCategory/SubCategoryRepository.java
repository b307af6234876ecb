package co.brivedex.multishoppingapp.features.fragments.subCategory;

import co.brivedex.multishoppingapp.Models.BaseModel.MarketAdvanceSearch;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductListRequest;
import co.brivedex.multishoppingapp.Models.product.FavoriteResponse;

import f.b.l_2;

/**
 * Data source used to build the presenter; both calls return results wrapped in l_2.
 */
public interface SubCategoryRepository {
    /**
     * Yields a FavoriteResponse for the given id, whatever its name says.
     */
    l_2<FavoriteResponse> getProductDetail(int product_id);

    l_2<MarketAdvanceSearch> searchMarkets(ProductListRequest body);

}
