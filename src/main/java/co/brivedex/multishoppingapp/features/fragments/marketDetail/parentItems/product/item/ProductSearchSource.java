/*
 * Abstraction for fetching advanced product search results for a ProductListRequest, which carries
 * the page number, as an Observable.
 */
package co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.product.item;

import co.brivedex.multishoppingapp.Models.BaseModel.ProductAdvanceSearch;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductListRequest;

import io.reactivex.Observable;

public interface ProductSearchSource {
    Observable<ProductAdvanceSearch> searchProducts(ProductListRequest productSearchRequest);
}
