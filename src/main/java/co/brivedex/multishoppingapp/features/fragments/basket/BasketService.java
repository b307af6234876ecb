package co.brivedex.multishoppingapp.features.fragments.basket;

import co.brivedex.multishoppingapp.Models.BaseModel.Cart;
import co.brivedex.multishoppingapp.Models.product.ProductPageRequest;

import f.b.l_2;

public interface BasketService {

        /**
         * Returns one Cart page for the page number and local items in request.
         */
        l_2<Cart> loadCart(ProductPageRequest request);

}
