/*
 * Declares one call that turns a page request of local cart rows into an Observable of the
 * server's Cart.
 */
package co.brivedex.multishoppingapp.features.fragments.basket;

import co.brivedex.multishoppingapp.Models.BaseModel.Cart;
import co.brivedex.multishoppingapp.Models.product.ProductPageRequest;

import io.reactivex.Observable;

public interface BasketService {

        Observable<Cart> loadCart(ProductPageRequest request);

}
