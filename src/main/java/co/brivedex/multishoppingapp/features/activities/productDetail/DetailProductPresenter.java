/*
 * Presenter contract for the product detail screen: load one product's detail by id, and add a
 * product or a market to favorites by id.
 */
package co.brivedex.multishoppingapp.features.activities.productDetail;

import co.brivedex.multishoppingapp.common.base.BasePresenter;

public interface DetailProductPresenter extends BasePresenter {

    void addProductToFavorites(int id);

    void addMarketToFavorites(int marketId);

    void loadProductDetail(int id);
}
