/*
 * Presenter contract for the order list: getOrderList loads the first page and getOrderListMore
 * loads further pages, both from the same request type.
 */
package co.brivedex.multishoppingapp.features.fragments.order.parentItem;

import co.brivedex.multishoppingapp.Models.order.ProductSearchRequest;
import co.brivedex.multishoppingapp.common.base.BasePresenter;

public interface OrderListPresenter extends BasePresenter {

    void getOrderList(ProductSearchRequest productSearchRequest);

    void getOrderListMore(ProductSearchRequest productSearchRequest);
}
