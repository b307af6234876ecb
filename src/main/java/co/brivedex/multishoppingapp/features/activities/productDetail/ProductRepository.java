package co.brivedex.multishoppingapp.features.activities.productDetail;

import co.brivedex.multishoppingapp.Models.BaseModel.ProductResponse;
import co.brivedex.multishoppingapp.Models.product.FavoriteResponse;
import co.brivedex.multishoppingapp.Models.product.ProductBookmarkResponse;

import f.b.l_2;

/**
 * Network calls for the product detail screen. Each takes a product or market id and returns an
 * l_2 of the matching response.
 */
public interface ProductRepository {
    l_2<ProductBookmarkResponse> addProductToFav(int id);

    l_2<FavoriteResponse> addFavoriteMarket(int id);

    l_2<ProductResponse> getProductDetail(int id);


}
