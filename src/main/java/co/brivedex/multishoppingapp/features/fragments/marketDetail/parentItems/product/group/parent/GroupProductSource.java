/*
 * Abstraction for where group search results come from, so the presenter can take the remote
 * source or any other implementation.
 */
package co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.product.group.parent;

import co.brivedex.multishoppingapp.Models.BaseModel.GroupSearchResponse;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductSearchRequest;

import io.reactivex.Observable;

public interface GroupProductSource {
    Observable<GroupSearchResponse> fetchGroups(ProductSearchRequest productSearchRequest);
}
