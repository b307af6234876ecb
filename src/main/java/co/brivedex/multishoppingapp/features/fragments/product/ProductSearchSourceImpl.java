/*
 * Single shared instance that forwards each search to ApiInterface.getProductGroupAdvanceSearch.
 * getInstance stores the ApiInterface from its first call in a static field. Later calls return
 * the same instance and ignore their argument, so every caller shares that first ApiInterface.
 */
package co.brivedex.multishoppingapp.features.fragments.product;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductAdvanceSearch;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductListRequest;

import io.reactivex.Observable;

public class ProductSearchSourceImpl implements ProductSearchSource {

    private static ProductSearchSourceImpl instance;
    private ProductSearchSourceImpl() {
    }

    private static ApiInterface apiInterface;

    public static ProductSearchSourceImpl getInstance(ApiInterface apiInterface) {
        if (instance == null) {
            ProductSearchSourceImpl.apiInterface = apiInterface;
            instance = new ProductSearchSourceImpl();
        }
        return instance;
    }

    @Override
    public Observable<ProductAdvanceSearch> search(ProductListRequest productListRequest) {
        return apiInterface.getProductGroupAdvanceSearch(productListRequest);

    }
}
