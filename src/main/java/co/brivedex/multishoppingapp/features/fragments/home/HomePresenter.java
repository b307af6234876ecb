/*
 * Presenter contract for the home screen: one load per section, each taking a request that
 * HomeFragment builds, plus the slider fetch, with dispose inherited from BasePresenter.
 */
package co.brivedex.multishoppingapp.features.fragments.home;

import co.brivedex.multishoppingapp.Models.BaseModel.ProductListRequest;
import co.brivedex.multishoppingapp.common.base.BasePresenter;

public interface HomePresenter extends BasePresenter {

    void loadAppSuggestionMarkets(ProductListRequest request);

    void loadSpecialSellProducts(ProductListRequest request);

    void loadTopSellProducts(ProductListRequest request);

    void loadNewShopMarkets(ProductListRequest request);

    /**
     * Takes no request, unlike the other loads.
     */
    void getSlider();

    void loadNewSellProducts(ProductListRequest request);

    void loadBigSaleMarkets(ProductListRequest request);

}
