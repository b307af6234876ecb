package co.brivedex.multishoppingapp.features.activities.productDetail;

import co.brivedex.multishoppingapp.Models.BaseModel.ProductResponse;
import co.brivedex.multishoppingapp.Models.product.FavoriteResponse;
import co.brivedex.multishoppingapp.Models.product.ProductBookmarkResponse;

import io.reactivex.Observable;

/**
 * Network calls for the product detail screen. Each takes a product or market id and returns an
 * Observable of the matching response.
 */
public interface ProductRepository {
    Observable<ProductBookmarkResponse> addProductToFav(int id);

    Observable<FavoriteResponse> addFavoriteMarket(int id);

    Observable<ProductResponse> getProductDetail(int id);


}
