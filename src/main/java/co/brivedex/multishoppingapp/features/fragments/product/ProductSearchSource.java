/*
 * Abstraction the presenter queries: search returns an Observable that emits the product search
 * response for one request.
 */
package co.brivedex.multishoppingapp.features.fragments.product;

import co.brivedex.multishoppingapp.Models.BaseModel.ProductAdvanceSearch;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductListRequest;

import io.reactivex.Observable;

public interface ProductSearchSource {

    Observable<ProductAdvanceSearch> search(ProductListRequest productListRequest);

}
