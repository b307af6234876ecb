/*
 * Callbacks the presenter drives on the main thread: showLoading and hideLoading bracket each
 * request, while the others report how it ended.
 */
package co.brivedex.multishoppingapp.features.fragments.search.product;

import co.brivedex.multishoppingapp.Models.BaseModel.ProductAdvanceSearch;
import co.brivedex.multishoppingapp.common.base.BaseView;

/**
 * The product search tab, or the bookmarked products list, as its presenter sees it.
 */
public interface SearchProductView extends BaseView<SearchProductPresenter> {

    /**
     * One page of products (the fragment's page number tells first and later pages apart).
     */
    void showProducts(ProductAdvanceSearch response);

    /**
     * Receives the server's user_message whenever its success code isn't 1.
     */
    void showMessage(String message);

    void showError();

    void showLoading();

    void hideLoading();
}
