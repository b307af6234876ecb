package co.brivedex.multishoppingapp.features.activities.productDetail;

import co.brivedex.multishoppingapp.Models.BaseModel.ProductResponse;
import co.brivedex.multishoppingapp.Models.product.FavoriteResponse;
import co.brivedex.multishoppingapp.Models.product.ProductBookmarkResponse;
import co.brivedex.multishoppingapp.common.base.BaseView;

/**
 * The view callbacks the presenter drives. Loading goes with the detail load, submit progress with
 * product favouriting, and market progress with market favouriting.
 */
public interface DetailProductView extends BaseView<DetailProductPresenter> {

    void showLoading();

    void onRequestFailed();

    void hideLoading();

    void showProductDetail(ProductResponse response);

    void showError(String error);

    void hideSubmitProgress();

    void showSubmitProgress();

    void showMarketProgress();

    void hideMarketProgress();

    void onProductFavorited(ProductBookmarkResponse response);

    void onMarketFavorited(FavoriteResponse response);
}
