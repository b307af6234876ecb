package co.brivedex.multishoppingapp.features.fragments.product;

import co.brivedex.multishoppingapp.Models.BaseModel.ProductAdvanceSearch;
import co.brivedex.multishoppingapp.common.base.BaseView;

public interface ProductView extends BaseView<ProductPresenter> {

    /** Shows the server's message, or the server error text when errorMessage is null. */
    void showError(String errorMessage);

    void hideLoading();

    void showLoading();

    /**
     * Called only for responses the presenter treats as successful; other responses go to
     * showError.
     */
    void showProducts(ProductAdvanceSearch categoryAdvanceSearch);

}
