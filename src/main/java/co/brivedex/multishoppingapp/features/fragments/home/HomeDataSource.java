/*
 * Reactive source of home screen data: market and product group searches, each driven by a
 * ProductListRequest in plain, filter and page variants, plus a slider fetch; every call returns
 * an Observable of the response.
 */
package co.brivedex.multishoppingapp.features.fragments.home;

import co.brivedex.multishoppingapp.Models.BaseModel.MarketAdvanceSearch;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductAdvanceSearch;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductListRequest;
import co.brivedex.multishoppingapp.network.slider.SliderResponse;

import io.reactivex.Observable;

public interface HomeDataSource {

    Observable<MarketAdvanceSearch> searchMarkets(ProductListRequest request);

    Observable<MarketAdvanceSearch> searchMarketsByFilter(ProductListRequest request);

    Observable<ProductAdvanceSearch> searchProductGroups(ProductListRequest request);

    Observable<ProductAdvanceSearch> searchProductGroupsByFilter(ProductListRequest request);

    Observable<MarketAdvanceSearch> searchMarketsPage(ProductListRequest request);

    Observable<ProductAdvanceSearch> searchProductGroupsPage(ProductListRequest request);

    /**
     * Needs no request, so the sliders are not narrowed by the session's market filter.
     */
    Observable<SliderResponse> fetchSliders();

}
