/*
 * Callbacks that a product search presenter drives: the loading indicator on and off, an error or
 * server message, and the product results.
 */
package co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.product.item;

import co.brivedex.multishoppingapp.Models.BaseModel.ProductAdvanceSearch;
import co.brivedex.multishoppingapp.common.base.BaseView;

public interface ProductItemView extends BaseView<ProductListPresenter> {

    void showMessage(String message);

    void showLoading();

    void showError();

    void hideLoading();

    void showProducts(ProductAdvanceSearch result);

}
