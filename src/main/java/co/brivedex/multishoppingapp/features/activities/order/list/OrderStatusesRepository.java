/*
 * Supplies order statuses as an RxJava Observable that the presenter subscribes to.
 */
package co.brivedex.multishoppingapp.features.activities.order.list;

import co.brivedex.multishoppingapp.Models.BaseModel.Statuses;

import io.reactivex.Observable;

public interface OrderStatusesRepository {

    Observable<Statuses> getStatuses();

}
