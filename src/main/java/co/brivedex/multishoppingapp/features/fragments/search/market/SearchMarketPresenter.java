/*
 * Requests a page of market search results, or toggles a market's favorite flag by its ID.
 */
package co.brivedex.multishoppingapp.features.fragments.search.market;

import co.brivedex.multishoppingapp.Models.BaseModel.ProductListRequest;
import co.brivedex.multishoppingapp.common.base.BasePresenter;

public interface SearchMarketPresenter extends BasePresenter {
    void search(ProductListRequest filter);

    void toggleFavorite(int marketId);

}
