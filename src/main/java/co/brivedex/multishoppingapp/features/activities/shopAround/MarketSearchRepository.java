/*
 * Supplies market searches by passing each request straight to the ApiInterface, behind one lazily
 * created instance that every caller of getInstance shares.
 */
package co.brivedex.multishoppingapp.features.activities.shopAround;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.MarketAdvanceSearch;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductListRequest;

import io.reactivex.Observable;

public class MarketSearchRepository implements MarketSearchService {

    /**
     * Static, and set only when the first instance is created; every later search goes through
     * this reference.
     */
    private static ApiInterface apiInterface;
    private static MarketSearchRepository instance;

    private MarketSearchRepository() {
    }

    /**
     * Only the first call stores its argument; later calls return the existing instance and ignore
     * the ApiInterface they pass.
     */
    public static MarketSearchRepository getInstance(ApiInterface apiInterface) {

        if (instance == null) {

            MarketSearchRepository.apiInterface = apiInterface;
            instance = new MarketSearchRepository();

        }
        return instance;
    }

    @Override
    public Observable<MarketAdvanceSearch> searchMarkets(ProductListRequest productListRequest) {
        return apiInterface.getAdvanceMarkets(productListRequest);
    }
}
