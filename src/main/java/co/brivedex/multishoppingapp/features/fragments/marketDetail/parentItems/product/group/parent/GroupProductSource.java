package co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.product.group.parent;

import co.brivedex.multishoppingapp.Models.BaseModel.GroupSearchResponse;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductSearchRequest;

import f.b.l_2;

/**
 * Runs a group search for one request. The presenter subscribes to the result.
 */
public interface GroupProductSource {
    l_2<GroupSearchResponse> fetchGroups(ProductSearchRequest productSearchRequest);
}
