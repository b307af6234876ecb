package co.brivedex.multishoppingapp.features.fragments.basket;

import co.brivedex.multishoppingapp.Models.product.ProductPageRequest;
import co.brivedex.multishoppingapp.common.base.BasePresenter;

/**
 * Loads priced cart pages for the basket screen.
 */
public interface BasketPresenter extends BasePresenter {

    /**
     * Requests one cart page for the page number and local items in request.
     */
    void loadCart(ProductPageRequest request);
}
