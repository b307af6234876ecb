/*
 * Callbacks the market detail presenter uses to report to the screen: a plain message, a server
 * error, or a successful favorite response.
 */
package co.brivedex.multishoppingapp.features.activities.marketDetail.parentMarketDetail;

import co.brivedex.multishoppingapp.Models.product.FavoriteResponse;
import co.brivedex.multishoppingapp.common.base.BaseView;

public interface MarketDetailView extends BaseView<MarketDetailPresenter>
{
    void showMessage(String message);

    void showServerError();

    void updateFavorite(FavoriteResponse response);

}
