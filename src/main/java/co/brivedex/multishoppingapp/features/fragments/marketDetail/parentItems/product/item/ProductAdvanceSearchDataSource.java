/*
 * Lazily creates one shared product searcher that passes each advance-search request straight to
 * the API interface and returns the resulting Observable unchanged.
 */
package co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.product.item;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductAdvanceSearch;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductListRequest;

import io.reactivex.Observable;

public class ProductAdvanceSearchDataSource implements ProductSearchSource {

    private static ProductAdvanceSearchDataSource instance;
    private static ApiInterface apiInterface;

    private ProductAdvanceSearchDataSource() {
    }

    /**
     * The first call stores baseApi in the static field. Later calls return that same instance and
     * ignore their argument, so every caller uses the API passed first.
     */
    public static ProductAdvanceSearchDataSource getInstance(ApiInterface baseApi) {
        if (instance == null) {
            apiInterface = baseApi;
            instance = new ProductAdvanceSearchDataSource();
        }
        return instance;
    }

    @Override
    public Observable<ProductAdvanceSearch> searchProducts(ProductListRequest request) {
        return apiInterface.getProductGroupAdvanceSearch(request);
    }
}
