/*
 * Callbacks that FavoritePresenterImpl drives on the main thread: a full list, the reply to a
 * single toggle, a text message, a generic error, and showing or hiding the spinner.
 */
package co.brivedex.multishoppingapp.features.fragments.favorite.market;

import co.brivedex.multishoppingapp.Models.BaseModel.Markets;
import co.brivedex.multishoppingapp.Models.product.FavoriteResponse;
import co.brivedex.multishoppingapp.common.base.BaseView;

import java.util.List;

/**
 * The favourite markets list as its presenter sees it.
 */
public interface FavoriteView extends BaseView<FavoritePresenter> {

    /**
     * From FavoritePresenterImpl this is an empty list rather than null when the response holds no
     * markets.
     */
    void showFavorites(List<Markets> markets);

    /**
     * The favourite flag of a market was toggled.
     */
    void onFavoriteToggled(FavoriteResponse response);

    void showMessage(String message);

    void showError();

    void showLoading();

    void hideLoading();
}
