/*
 * Calls the presenter makes back on the fragment: loading indicator on and off, market results,
 * favourite results, messages and server errors; setPresenter comes from BaseView.
 */
package co.brivedex.multishoppingapp.features.fragments.subCategory;

import co.brivedex.multishoppingapp.Models.BaseModel.MarketAdvanceSearch;
import co.brivedex.multishoppingapp.Models.product.FavoriteResponse;
import co.brivedex.multishoppingapp.common.base.BaseView;

public interface SubCategoryView extends BaseView<SubCategoryPresenter> {


    void showMarkets(MarketAdvanceSearch marketAdvanceSearch);

    void showMessage(String message);

    void hideLoading();

    void showServerError();

    void showLoading();

    void onFavoriteUpdated(FavoriteResponse favoriteResponse);


}
