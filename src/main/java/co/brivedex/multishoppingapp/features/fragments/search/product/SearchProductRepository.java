package co.brivedex.multishoppingapp.features.fragments.search.product;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductAdvanceSearch;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductListRequest;

import io.reactivex.Observable;

/**
 * Network source of the product search tab (POST shop/products/search).
 */
public class SearchProductRepository {

    private static SearchProductRepository instance;
    private final ApiInterface apiInterface;

    private SearchProductRepository(ApiInterface apiInterface) {
        this.apiInterface = apiInterface;
    }

    /**
     * Only the first call stores its api; later calls return the same instance.
     */
    public static SearchProductRepository getInstance(ApiInterface apiInterface) {
        if (instance == null) {
            instance = new SearchProductRepository(apiInterface);
        }
        return instance;
    }

    public Observable<ProductAdvanceSearch> search(ProductListRequest request) {
        return apiInterface.getProductGroupAdvanceSearch(request);
    }
}
