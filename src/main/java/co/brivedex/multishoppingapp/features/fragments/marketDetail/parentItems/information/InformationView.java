/*
 * Callbacks through which InformationPresenterImpl drives the market information tab: loading and
 * content states, the market itself, the server's message or a generic error.
 */
package co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.information;

import co.brivedex.multishoppingapp.Models.BaseModel.MarketSearchResponse;
import co.brivedex.multishoppingapp.common.base.BaseView;

/**
 * The market information tab as its presenter sees it.
 */
public interface InformationView extends BaseView<InformationPresenter> {

    /**
     * The market details returned by the server.
     */
    void showMarket(MarketSearchResponse response);

    /**
     * A short text for the user (the server's message).
     */
    void showMessage(String message);

    /**
     * Called on a failed request, after showContent.
     */
    void showError();

    void showLoading();

    void showContent();
}
