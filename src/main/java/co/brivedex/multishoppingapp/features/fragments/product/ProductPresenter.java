/*
 * Contract the fragment calls to fetch products; start and dispose come from BasePresenter.
 */
package co.brivedex.multishoppingapp.features.fragments.product;

import co.brivedex.multishoppingapp.Models.BaseModel.ProductListRequest;
import co.brivedex.multishoppingapp.common.base.BasePresenter;

public interface ProductPresenter extends BasePresenter {

    void loadProducts(ProductListRequest searchRequest);

}
