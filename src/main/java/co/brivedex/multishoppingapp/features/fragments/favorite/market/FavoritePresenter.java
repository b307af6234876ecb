/*
 * Contract that FavoriteFragment calls: one call fills the whole list, and the other flips one
 * market's favourite state by its id.
 */
package co.brivedex.multishoppingapp.features.fragments.favorite.market;

import co.brivedex.multishoppingapp.common.base.BasePresenter;

/**
 * Loads the user's favourite markets and toggles a market's favourite flag.
 */
public interface FavoritePresenter extends BasePresenter {

    void loadFavorites();

    void toggleFavorite(int marketId);
}
