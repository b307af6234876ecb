/*
 * Implements ProductRepository as a single shared instance that passes each call unchanged to an
 * ApiInterface held in a static field. getInstance must be called before any request method,
 * because the ApiInterface is set only there.
 */
package co.brivedex.multishoppingapp.features.activities.productDetail;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductResponse;
import co.brivedex.multishoppingapp.Models.product.FavoriteResponse;
import co.brivedex.multishoppingapp.Models.product.ProductBookmarkResponse;

import io.reactivex.Observable;

public class ProductApiService implements ProductRepository {

    private static ApiInterface apiInterface;
    private static ProductApiService instance;

    private ProductApiService() {

    }

    /**
     * api is stored only on the first call, while no instance exists; later calls return the same
     * instance and ignore their argument.
     */
    public static ProductApiService getInstance(ApiInterface api) {
        if (instance == null) {
            apiInterface = api;
            instance = new ProductApiService();
        }
        return instance;
    }

    @Override
    public Observable<ProductBookmarkResponse> addProductToFav(int id) {
        return apiInterface.addProductToFav(id);
    }

    @Override
    public Observable<FavoriteResponse> addFavoriteMarket(int id) {
        return apiInterface.addFavoriteMarket(id);
    }

    @Override
    public Observable<ProductResponse> getProductDetail(int id) {
        return apiInterface.getProductDetail(id);
    }

}
