/*
 * Contract the group fragment calls to start a group search; dispose, inherited from
 * BasePresenter, stops pending work.
 */
package co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.product.group.parent;

import co.brivedex.multishoppingapp.Models.BaseModel.ProductSearchRequest;
import co.brivedex.multishoppingapp.common.base.BasePresenter;

public interface GroupProductPresenter extends BasePresenter {
    void loadGroups(ProductSearchRequest productSearchRequest);
}
