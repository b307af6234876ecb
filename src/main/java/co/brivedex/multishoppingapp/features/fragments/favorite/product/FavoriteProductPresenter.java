package co.brivedex.multishoppingapp.features.fragments.favorite.product;

import co.brivedex.multishoppingapp.Models.BaseModel.ProductListRequest;
import co.brivedex.multishoppingapp.common.base.BasePresenter;

/**
 * Runs product searches for the bookmarked products list.
 */
public interface FavoriteProductPresenter extends BasePresenter {

    void search(ProductListRequest request);
}
