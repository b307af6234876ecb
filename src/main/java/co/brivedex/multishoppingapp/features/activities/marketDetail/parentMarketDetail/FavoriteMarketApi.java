package co.brivedex.multishoppingapp.features.activities.marketDetail.parentMarketDetail;

import co.brivedex.multishoppingapp.Models.product.FavoriteResponse;

import f.b.l_2;

/**
 * toggleFavorite uses this single call in both directions. The response's is_favorite holds the
 * new state.
 */
public interface FavoriteMarketApi {

    l_2<FavoriteResponse> addFavorite(int marketId);
}
