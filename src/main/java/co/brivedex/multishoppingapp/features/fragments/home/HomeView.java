/*
 * Callbacks for the home screen view: one show method per section result, plus loading, error and
 * message hooks. HomeFragment implements them and starts the next section's load from five of its
 * seven show methods.
 */
package co.brivedex.multishoppingapp.features.fragments.home;

import co.brivedex.multishoppingapp.Models.BaseModel.MarketAdvanceSearch;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductAdvanceSearch;
import co.brivedex.multishoppingapp.common.base.BaseView;
import co.brivedex.multishoppingapp.network.slider.SliderResponse;

public interface HomeView extends BaseView<HomePresenter> {

    void showNewSellProducts(ProductAdvanceSearch response);

    void showAppSuggestionMarkets(MarketAdvanceSearch response);

    void showSliders(SliderResponse sliderResponse);

    void showNewShopMarkets(MarketAdvanceSearch response);

    void showTopSellProducts(ProductAdvanceSearch response);

    void showMessage(String message);

    void hideLoading();

    void showError();

    void showLoading();

    void showSpecialSellProducts(ProductAdvanceSearch response);

    void showBigSaleMarkets(MarketAdvanceSearch response);

}
