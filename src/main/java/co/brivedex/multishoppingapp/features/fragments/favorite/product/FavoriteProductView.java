package co.brivedex.multishoppingapp.features.fragments.favorite.product;

import co.brivedex.multishoppingapp.Models.BaseModel.ProductAdvanceSearch;
import co.brivedex.multishoppingapp.common.base.BaseView;

/**
 * The bookmarked products list as its presenter sees it.
 */
public interface FavoriteProductView extends BaseView<FavoriteProductPresenter> {

    /**
     * One page of products (the fragment's page number tells first and later pages apart).
     */
    void showProducts(ProductAdvanceSearch response);

    void showMessage(String message);

    void showError();

    void showLoading();

    void hideLoading();
}
