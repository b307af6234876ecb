/*
 * Callbacks BasketPresenterImpl makes on the main thread: showLoading and hideLoading around each
 * request, and one of onCartLoaded, onError or onServerError for its outcome.
 */
package co.brivedex.multishoppingapp.features.fragments.basket;

import co.brivedex.multishoppingapp.Models.BaseModel.Cart;
import co.brivedex.multishoppingapp.common.base.BaseView;

/**
 * Basket screen as the presenter sees it.
 */
public interface BasketView extends BaseView<BasketPresenter> {

    /**
     * One priced cart page returned for the local rows.
     */
    void onCartLoaded(Cart cart);

    /**
     * The server rejected the cart; message is its user_message.
     */
    void onError(String message);

    void hideLoading();

    /**
     * The request failed (network or server error).
     */
    void onServerError();

    void showLoading();
}
