package co.brivedex.multishoppingapp.features.activities.order.list;

import co.brivedex.multishoppingapp.Models.BaseModel.Statuses;

import f.b.l_2;

/**
 * Supplies the order statuses that the order list screen shows as tabs.
 */
public interface OrderStatusesRepository {

    l_2<Statuses> getStatuses();

}
