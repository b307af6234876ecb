/*
 * Declares the favorite request for one market id, which emits the server's FavoriteResponse.
 */
package co.brivedex.multishoppingapp.features.activities.marketDetail.parentMarketDetail;

import co.brivedex.multishoppingapp.Models.product.FavoriteResponse;

import io.reactivex.Observable;

public interface FavoriteMarketApi {

    Observable<FavoriteResponse> addFavorite(int marketId);
}
