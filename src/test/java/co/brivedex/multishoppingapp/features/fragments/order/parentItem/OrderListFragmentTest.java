/*
 * Checks the orders screen, which holds one OrderListFragment per order status under the
 * tabOrderState tabs. Each test places an unpaid order for one unit of product 102 through the API
 * before launching, so the first status tab has exactly one order. One test checks that the next
 * status's list shows its empty view, and the other that tapping the order starts the detail
 * screen with its id.
 */
package co.brivedex.multishoppingapp.features.fragments.order.parentItem;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

import java.util.Collections;

import co.brivedex.multishoppingapp.Models.BaseModel.CartItemEntity;
import co.brivedex.multishoppingapp.Models.order.OrderRequest;
import co.brivedex.multishoppingapp.ShopTestBase;
import co.brivedex.multishoppingapp.features.activities.order.list.OrderListParentActivity;
import co.brivedex.multishoppingapp.mataco.R;

/** Orders screen (opened from the profile tab): one list per order status. */
public class OrderListFragmentTest extends ShopTestBase {

    @Test
    public void eachStatusTabListsItsOrders() {
        signIn("09120000001");
        // The order is placed but not paid, so it is listed under the first status tab, the one
        // awaiting payment.
        api().sendOrder(new OrderRequest(Collections.singletonList(new CartItemEntity(102, 1, null)), "", 0, 48, 71, ""))
                .blockingFirst();
        OrderListParentActivity orders = launch(OrderListParentActivity.class, null);
        // The first status's fragment is the one shown when the screen launches.
        OrderListFragment awaiting = shownFragment(orders, OrderListFragment.class);
        RecyclerView list = awaiting.getView().findViewById(R.id.rvOrder);
        waitFor("the awaiting-payment order", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);

        ((TabLayout) orders.findViewById(R.id.tabOrderState)).getTabAt(1).select();
        // The next status's fragment is searched for among all the activity's fragments, skipping
        // the first one. A visible empty_view means it loaded and found no orders with that
        // status.
        waitFor("empty list of the next status", () -> {
            for (androidx.fragment.app.Fragment f : orders.getSupportFragmentManager().getFragments())
                if (f != awaiting && f instanceof OrderListFragment && f.getView() != null
                        && f.getView().findViewById(R.id.empty_view).getVisibility() == View.VISIBLE)
                    return true;
            return false;
        });
    }
    @Test
    public void orderTapOpensItsDetail() {
        signIn("09120000001");
        // The created order's id is kept so that it can be compared with the extra the detail
        // screen receives.
        int id = api().sendOrder(new OrderRequest(Collections.singletonList(new CartItemEntity(102, 1, null)), "", 0, 48, 71, ""))
                .blockingFirst().getResults().getOrder().get(0).getId();
        OrderListParentActivity orders = launch(OrderListParentActivity.class, null);
        RecyclerView list = shownFragment(orders, OrderListFragment.class).getView().findViewById(R.id.rvOrder);
        waitFor("the order", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        clickRow(list, 0);
        android.content.Intent next = nextStarted(orders);
        org.junit.Assert.assertEquals(co.brivedex.multishoppingapp.features.activities.order.detail.OrderDetailActivity.class.getName(),
                next.getComponent().getClassName());
        // The detail screen gets the order id under "int". The default of 0 makes a missing extra
        // fail the comparison.
        org.junit.Assert.assertEquals(id, next.getIntExtra("int", 0));
    }
}
