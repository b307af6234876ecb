/*
 * Process-wide singleton that forwards status requests to the ApiInterface given on its first
 * creation.
 */
package co.brivedex.multishoppingapp.features.activities.order.list;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.Statuses;

import io.reactivex.Observable;

public class OrderStatusesRepositoryImpl implements OrderStatusesRepository {

    private static OrderStatusesRepositoryImpl instance;
    /**
     * Static, so the service from the first getInstance call outlives the activity that passed it.
     */
    private static ApiInterface api;

    private OrderStatusesRepositoryImpl() {
    }

    // The service passed on the first call is kept for all later calls.
    public static OrderStatusesRepositoryImpl getInstance(ApiInterface service) {
        if (instance == null) {
            api = service;
            instance = new OrderStatusesRepositoryImpl();
        }
        return instance;
    }


    @Override
    public Observable<Statuses> getStatuses() {
        // Returns the API's observable directly, with no caching or transformation in this class.
        return api.getStatuses();
    }

}
