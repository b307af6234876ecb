/*
 * Wraps ApiInterface in one shared instance and turns a parent group id into a
 * ProductSearchRequest for the group search call. The Observable is returned without subscribing,
 * so the caller chooses threads and triggers the request.
 */
package co.brivedex.multishoppingapp.features.fragments.category;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.GroupSearchResponse;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductSearchRequest;

import io.reactivex.Observable;

/**
 * Network source of the product groups (POST shop/product-groups/search).
 */
public class CategoryRepository {

    /**
     * Shared by every caller in the process once the first getInstance call has set it.
     */
    private static CategoryRepository instance;
    private final ApiInterface apiInterface;

    private CategoryRepository(ApiInterface apiInterface) {
        this.apiInterface = apiInterface;
    }

    /**
     * Only the first call stores its api; later calls return the same instance.
     */
    public static CategoryRepository getInstance(ApiInterface apiInterface) {
        // Only a null check: an api passed on a later call is ignored.
        if (instance == null) {
            instance = new CategoryRepository(apiInterface);
        }
        return instance;
    }

    /**
     * One level below the parent: the response's parent_group holds the children in all_children.
     */
    public Observable<GroupSearchResponse> fetchGroups(int parentId) {
        // A new request object is built on each call, and nothing is cached here.
        return apiInterface.getAdvanceGroups(new ProductSearchRequest(parentId));
    }
}
