/*
 * Keeps one process-wide BasketRepository whose loadCart just returns the API's cart-details
 * Observable for the given request.
 */
package co.brivedex.multishoppingapp.features.fragments.basket;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.Cart;
import co.brivedex.multishoppingapp.Models.product.ProductPageRequest;

import io.reactivex.Observable;

/**
 * BasketService over the shop API (POST shop/cart/details).
 */
public class BasketRepository implements BasketService {

    /**
     * Static, so the one instance lives as long as the class stays loaded.
     */
    private static BasketRepository instance;
    private final ApiInterface apiInterface;

    private BasketRepository(ApiInterface apiInterface) {
        this.apiInterface = apiInterface;
    }

    /**
     * Only the first call stores its api; later calls return the same instance.
     */
    public static BasketRepository getInstance(ApiInterface apiInterface) {
        if (instance == null) {
            instance = new BasketRepository(apiInterface);
        }
        return instance;
    }

    @Override
    public Observable<Cart> loadCart(ProductPageRequest request) {
        // Nothing is scheduled here; the caller picks the threads and owns the subscription.
        return apiInterface.getBasketDetail(request);
    }
}
