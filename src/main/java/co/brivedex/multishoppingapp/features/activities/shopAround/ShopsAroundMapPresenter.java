/*
 * Declares what the map screen asks of its presenter: react to the map finishing loading, and
 * search markets for a request.
 */
package co.brivedex.multishoppingapp.features.activities.shopAround;

import co.brivedex.multishoppingapp.Models.BaseModel.ProductListRequest;
import co.brivedex.multishoppingapp.common.base.BasePresenter;

public interface ShopsAroundMapPresenter extends BasePresenter {

    void onMapLoaded();

    void loadMarkets(ProductListRequest productListRequest);

}
