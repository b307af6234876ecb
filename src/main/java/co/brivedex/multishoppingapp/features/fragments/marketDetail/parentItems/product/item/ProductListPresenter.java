/*
 * Contract the product list fragment uses to send one search request; start and dispose come from
 * BasePresenter.
 */
package co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.product.item;

import co.brivedex.multishoppingapp.Models.BaseModel.ProductListRequest;
import co.brivedex.multishoppingapp.common.base.BasePresenter;

public interface ProductListPresenter extends BasePresenter {
    void requestSearch(ProductListRequest productSearchRequest);
}
