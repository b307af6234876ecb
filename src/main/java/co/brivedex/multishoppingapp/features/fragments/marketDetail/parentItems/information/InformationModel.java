/*
 * Wraps the single api call that fetches one market's details, and keeps one shared instance so
 * that every caller of getInstance uses the api passed first.
 */
package co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.information;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.MarketSearchResponse;

import io.reactivex.Observable;

/**
 * Network source of the market details (GET shop/markets/{market_id}/details).
 */
public class InformationModel {

    /**
     * Shared by all callers; it is set on the first getInstance call and never replaced.
     */
    private static InformationModel instance;
    private final ApiInterface apiInterface;

    private InformationModel(ApiInterface apiInterface) {
        this.apiInterface = apiInterface;
    }

    /**
     * Only the first call stores its api; later calls return the same instance.
     */
    public static InformationModel getInstance(ApiInterface apiInterface) {
        if (instance == null) {
            instance = new InformationModel(apiInterface);
        }
        return instance;
    }

    /**
     * Returns the api's observable as is; threading is left to the caller.
     */
    public Observable<MarketSearchResponse> getMarketInformation(int marketId) {
        return apiInterface.getMarketInformation(marketId);
    }
}
