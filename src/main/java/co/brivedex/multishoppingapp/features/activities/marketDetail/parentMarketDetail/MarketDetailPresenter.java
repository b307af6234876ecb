/*
 * Presenter contract for the market detail screen: BasePresenter plus a favorite toggle for one
 * market id.
 */
package co.brivedex.multishoppingapp.features.activities.marketDetail.parentMarketDetail;

import co.brivedex.multishoppingapp.common.base.BasePresenter;

public interface MarketDetailPresenter extends BasePresenter
{

    void toggleFavorite(int marketId);

}
