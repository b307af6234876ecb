/*
 * Source of order pages: one call fetches the first page of a search and one fetches further
 * pages, and each returns an OrderBase stream.
 */
package co.brivedex.multishoppingapp.features.fragments.order.parentItem;

import co.brivedex.multishoppingapp.Models.BaseModel.OrderBase;
import co.brivedex.multishoppingapp.Models.order.ProductSearchRequest;

import io.reactivex.Observable;

public interface OrderListApi {

     Observable<OrderBase> getOrderList(ProductSearchRequest productSearchRequest);

     Observable<OrderBase> getOrderListMore(ProductSearchRequest productSearchRequest);
}
