package co.brivedex.multishoppingapp.features.fragments.home;

import co.brivedex.multishoppingapp.Models.BaseModel.ProductListRequest;
import co.brivedex.multishoppingapp.common.base.BasePresenter;

/**
 * Every load takes a request already built by the view with the session's market ids.
 */
public interface HomePresenter extends BasePresenter {

    void loadSpecialSellProducts(ProductListRequest request);

    void loadNewSellProducts(ProductListRequest request);

    void loadSliders(ProductListRequest request);

    void loadBigSaleMarkets(ProductListRequest request);

    /**
     * Takes no request, unlike loadSliders.
     */
    void getSlider();

    void loadTopSellProducts(ProductListRequest request);

    void loadAppSuggestionMarkets(ProductListRequest request);

}
