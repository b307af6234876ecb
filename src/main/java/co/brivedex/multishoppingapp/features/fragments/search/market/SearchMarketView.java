/*
 * Callbacks the search presenter makes on the fragment: result pages, messages, loading start and
 * end, errors and favorite results.
 */
package co.brivedex.multishoppingapp.features.fragments.search.market;

import co.brivedex.multishoppingapp.Models.BaseModel.MarketAdvanceSearch;
import co.brivedex.multishoppingapp.Models.product.FavoriteResponse;
import co.brivedex.multishoppingapp.common.base.BaseView;

public interface SearchMarketView extends BaseView<SearchMarketPresenter> {
    void showSearchResults(MarketAdvanceSearch response);

    void showMessage(String value);

    void showLoading();

    void showError();

    void hideLoading();

    /**
     * Receives only the response, so the view must remember which row was tapped.
     */
    void onFavoriteResult(FavoriteResponse t);
}
