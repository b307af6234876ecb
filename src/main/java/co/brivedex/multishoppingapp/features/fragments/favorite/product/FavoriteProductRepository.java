package co.brivedex.multishoppingapp.features.fragments.favorite.product;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductAdvanceSearch;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductListRequest;

import io.reactivex.Observable;

/**
 * Network source of the bookmarked products list (POST shop/products/search).
 */
public class FavoriteProductRepository {

    private static FavoriteProductRepository instance;
    private final ApiInterface apiInterface;

    private FavoriteProductRepository(ApiInterface apiInterface) {
        this.apiInterface = apiInterface;
    }

    /**
     * Only the first call stores its api; later calls return the same instance.
     */
    public static FavoriteProductRepository getInstance(ApiInterface apiInterface) {
        if (instance == null) {
            instance = new FavoriteProductRepository(apiInterface);
        }
        return instance;
    }

    public Observable<ProductAdvanceSearch> search(ProductListRequest request) {
        return apiInterface.getProductGroupAdvanceSearch(request);
    }
}
