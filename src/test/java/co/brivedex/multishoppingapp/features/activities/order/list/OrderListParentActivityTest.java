/*
 * Checks the order history screen against orders placed through the API just before launch. The
 * tab strip comes from the server's status list. Each status tab hosts an OrderListFragment whose
 * "int" argument is its status id; ordersOf finds a tab's list by that argument and waits until
 * the list holds the expected rows. An unpaid order lands under status 1 and a paid one under
 * status 2.
 */
package co.brivedex.multishoppingapp.features.activities.order.list;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.util.Collections;

import co.brivedex.multishoppingapp.Models.BaseModel.CartItemEntity;
import co.brivedex.multishoppingapp.Models.BaseModel.PayRequest;
import co.brivedex.multishoppingapp.Models.order.OrderRequest;
import co.brivedex.multishoppingapp.ShopTestBase;
import co.brivedex.multishoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.multishoppingapp.features.activities.order.detail.OrderDetailActivity;
import co.brivedex.multishoppingapp.features.fragments.order.parentItem.OrderListFragment;
import co.brivedex.multishoppingapp.mataco.R;

import static org.junit.Assert.assertEquals;

/** The order history: one tab per status from the server, each listing that status's orders. */
public class OrderListParentActivityTest extends ShopTestBase {

    /** The list of the tab's fragment (status {@code statusId}) once it shows {@code count} orders. */
    private static RecyclerView ordersOf(OrderListParentActivity screen, int statusId, int count) {
        // A one-element array lets the lambda set the result, since a lambda may only read
        // effectively final locals.
        RecyclerView[] list = new RecyclerView[1];
        waitFor(count + " orders of status " + statusId, () -> {
            // The fragments are rescanned on each check because a tab's fragment or its view may
            // not exist yet. Fragments without a view are skipped, and the last match wins.
            for (Fragment f : screen.getSupportFragmentManager().getFragments())
                if (f instanceof OrderListFragment && f.getView() != null && f.requireArguments().getInt("int") == statusId)
                    list[0] = f.getView().findViewById(R.id.rvOrder);
            // Both a list and an adapter are needed before counting. For example, with count 1 and
            // an empty adapter the check stays false.
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == count;
        });
        return list[0];
    }

    @Test
    public void ordersAreListedByStatusAndARowOpensTheOrder() {
        signIn("09121236001");
        // This first order is left unpaid and must appear alone under status 1, while the paid one
        // appears alone under status 2.
        api().sendOrder(new OrderRequest(Collections.singletonList(new CartItemEntity(201, 1, null)),
                "", 0, 48, 71, "")).blockingFirst();
        int paid = api().sendOrder(new OrderRequest(Collections.singletonList(new CartItemEntity(202, 1, null)),
                "", 0, 48, 71, "")).blockingFirst().getResults().getOrder().get(0).getId();
        api().orderPayment(new PayRequest(Collections.singletonList(paid), 48, "")).blockingFirst();
        // as the profile's orders row opens it
        OrderListParentActivity screen = launch(OrderListParentActivity.class, startedBy(host ->
                ActivityNavigator.startActivity(host, OrderListParentActivity.class, false)));

        waitFor("five status tabs", () -> screen.tabOrderState.getTabCount() == 5);
        assertEquals("Awaiting payment", ((TextView) screen.tabOrderState.getTabAt(0).getCustomView()
                .findViewById(R.id.txtTitle)).getText().toString());
        ordersOf(screen, 1, 1);
        RecyclerView preparing = ordersOf(screen, 2, 1);

        clickRow(preparing, 0);
        Intent detail = nextStarted(screen);
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the order id under "int", the key the payment tests also read.
        assertEquals(paid, detail.getIntExtra("int", 0));
    }

    @Test
    public void aRefreshListsAnOrderPlacedMeanwhile() {
        signIn("09121236002");
        OrderRequest request = new OrderRequest(Collections.singletonList(new CartItemEntity(201, 1, null)), "", 0, 48, 71, "");
        api().sendOrder(request).blockingFirst();
        OrderListParentActivity screen = launch(OrderListParentActivity.class, startedBy(host ->
                ActivityNavigator.startActivity(host, OrderListParentActivity.class, false)));
        ordersOf(screen, 1, 1);

        // The same request is sent again while the screen is open. The new order appears only
        // after onRefresh, taking status 1 from one row to two.
        api().sendOrder(request).blockingFirst();
        screen.onRefresh();
        ordersOf(screen, 1, 2);
    }
}
