package co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.information;

import co.brivedex.multishoppingapp.common.base.BasePresenter;

/**
 * Loads the details of one market for InformationView.
 */
public interface InformationPresenter extends BasePresenter {

    /**
     * Requests the details of the market with this id.
     */
    void loadMarket(int marketId);

    /**
     * Runs once the views are ready; the market itself is requested through loadMarket.
     */
    void loadData();
}
