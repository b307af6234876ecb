package co.brivedex.multishoppingapp.features.fragments.home;

import co.brivedex.multishoppingapp.Models.BaseModel.MarketAdvanceSearch;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductAdvanceSearch;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductListRequest;
import co.brivedex.multishoppingapp.network.slider.SliderResponse;

import f.b.l_2;

/**
 * Home data lookups. Every call takes the same ProductListRequest shape.
 */
public interface HomeDataSource {

    l_2<MarketAdvanceSearch> searchMarkets(ProductListRequest request);

    l_2<MarketAdvanceSearch> searchMarketsByFilter(ProductListRequest request);

    l_2<ProductAdvanceSearch> searchProductGroups(ProductListRequest request);

    l_2<ProductAdvanceSearch> searchProductGroupsByFilter(ProductListRequest request);

    l_2<MarketAdvanceSearch> searchMarketsPage(ProductListRequest request);

    l_2<ProductAdvanceSearch> searchProductGroupsPage(ProductListRequest request);

    /**
     * The only lookup that takes no request.
     */
    l_2<SliderResponse> fetchSliders();

}
