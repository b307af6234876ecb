/*
 * Network-backed HomeDataSource that passes each request straight to the API service. Market
 * searches go to getAdvanceMarkets, product group searches to getProductGroupAdvanceSearch and
 * sliders to getSlider. The filter and page variants differ only in the request they carry.
 */
package co.brivedex.multishoppingapp.features.fragments.home;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.MarketAdvanceSearch;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductAdvanceSearch;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductListRequest;
import co.brivedex.multishoppingapp.network.slider.SliderResponse;

import io.reactivex.Observable;

public class HomeRemoteDataSource implements HomeDataSource {

    private static HomeRemoteDataSource instance = null;
    /**
     * Static, and set only on the first getInstance call.
     */
    private static ApiInterface apiService;


    private HomeRemoteDataSource() {
    }

    /**
     * Lazily creates the single instance; the apiService passed on later calls is ignored, so the
     * first caller's service serves every later caller.
     */
    public static HomeRemoteDataSource getInstance(ApiInterface apiService) {
        if (instance == null) {
            HomeRemoteDataSource.apiService = apiService;
            instance = new HomeRemoteDataSource();
        }
        return instance;
    }


    @Override
    public Observable<MarketAdvanceSearch> searchMarkets(ProductListRequest request) {
        return apiService.getAdvanceMarkets(request);
    }

    @Override
    public Observable<MarketAdvanceSearch> searchMarketsByFilter(ProductListRequest request) {
        return apiService.getAdvanceMarkets(request);
    }

    @Override
    public Observable<ProductAdvanceSearch> searchProductGroups(ProductListRequest request) {
        return apiService.getProductGroupAdvanceSearch(request);
    }

    @Override
    public Observable<ProductAdvanceSearch> searchProductGroupsByFilter(ProductListRequest request) {
        return apiService.getProductGroupAdvanceSearch(request);
    }

    @Override
    public Observable<MarketAdvanceSearch> searchMarketsPage(ProductListRequest request) {
        return apiService.getAdvanceMarkets(request);
    }

    @Override
    public Observable<ProductAdvanceSearch> searchProductGroupsPage(ProductListRequest request) {
        return apiService.getProductGroupAdvanceSearch(request);
    }

    @Override
    public Observable<SliderResponse> fetchSliders() {
        return apiService.getSlider();
    }

}
