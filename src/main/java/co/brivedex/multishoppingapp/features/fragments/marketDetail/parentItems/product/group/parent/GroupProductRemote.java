/*
 * Supplies group search results straight from the API client, through one process-wide instance
 * created lazily by getInstance.
 */
package co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.product.group.parent;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.GroupSearchResponse;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductSearchRequest;

import io.reactivex.Observable;

public class GroupProductRemote implements GroupProductSource {
    private static GroupProductRemote instance;
    /**
     * Static, so every caller shares the client handed to the first getInstance call; fetchGroups
     * throws if that call passed null.
     */
    private static ApiInterface apiInterface;

    private GroupProductRemote() {
    }

    public static GroupProductRemote getInstance(ApiInterface api) {
        // Only the first call stores its argument. Later calls return the same instance and ignore
        // their argument.
        if (instance == null) {
            apiInterface=api;
            instance = new GroupProductRemote();
        }
        return instance;
    }

    @Override
    public Observable<GroupSearchResponse> fetchGroups(ProductSearchRequest body) {
        // Returns the API's Observable as it is; scheduling and retries are left to the caller, as
        // GroupProductPresenterImpl adds them.
        return apiInterface.getAdvanceGroups(body);
    }
}
