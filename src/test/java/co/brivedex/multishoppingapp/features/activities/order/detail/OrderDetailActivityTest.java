/*
 * Covers the order screen for orders placed through the same server API the app calls. cashOrder
 * signs in, places an order and pays it, so the order starts as "Being prepared", and each test
 * uses its own mobile so orders never mix. The screen is opened the way the order list or the
 * payment screen opens it. A status change is made on the server before the screen is refreshed.
 */
package co.brivedex.multishoppingapp.features.activities.order.detail;

import android.content.Intent;
import android.view.View;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

import co.brivedex.multishoppingapp.Models.BaseModel.CartItemEntity;
import co.brivedex.multishoppingapp.Models.BaseModel.OrderList;
import co.brivedex.multishoppingapp.Models.BaseModel.PayRequest;
import co.brivedex.multishoppingapp.Models.order.OrderRequest;
import co.brivedex.multishoppingapp.ShopTestBase;
import co.brivedex.multishoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.multishoppingapp.features.activities.mainActivity.MainActivity;
import co.brivedex.multishoppingapp.features.activities.rate.RateServiceActivity;

import static org.junit.Assert.assertEquals;

/** One order: its market, lines, state and totals; a refresh shows it received and the rate button opens rating. */
public class OrderDetailActivityTest extends ShopTestBase {

    /** A signed-in user's cash order of two products of market 1. */
    static int cashOrder(String mobile) {
        signIn(mobile);
        // The order has two lines, product 101 once and 103 twice, with the note "Ring twice". The
        // first order in the reply is taken as the one just placed.
        int id = api().sendOrder(new OrderRequest(Arrays.asList(new CartItemEntity(101, 1, null), new CartItemEntity(103, 2, null)),
                "Ring twice", 0, 48, 71, "")).blockingFirst().getResults().getOrder().get(0).getId();
        // Paying by the returned id is what moves the order out of awaiting payment. cashOrder is
        // package-private and static, so other tests in this package can reuse it.
        api().orderPayment(new PayRequest(Collections.singletonList(id), 48, "")).blockingFirst();
        return id;
    }

    /** As a row of the order list opens it. */
    private static OrderDetailActivity open(int id) {
        return launch(OrderDetailActivity.class, startedBy(host ->
                ActivityNavigator.startWithId(host, OrderDetailActivity.class, false, id, "")));
    }

    @Test
    public void theOrderIsShown() {
        int id = cashOrder("09121235001");
        OrderList order = api().getOrderDetail(id).blockingFirst().getResults().getOrder();
        OrderDetailActivity screen = open(id);

        // Two rows match the two lines sent. Waiting for them means the detail response has been
        // bound before the other fields are read.
        waitFor("the order shown", () -> screen.rvProduct.getAdapter().getItemCount() == 2);
        assertEquals("Green Basket", screen.txtTitleMarket.getText().toString());
        assertEquals(order.getTracking_code(), screen.txtTrackingCode.getText().toString());
        assertEquals("Being prepared", screen.txtState.getText().toString());
        assertEquals("Ring twice", screen.txtDesc.getText().toString());
        assertEquals(View.VISIBLE, screen.layoutParent.getVisibility());
        assertEquals(true, screen.txtTotalPrice.getText().toString().endsWith(" Toman"));
    }

    @Test
    public void aRefreshShowsTheOrderReceivedAndRatingOpensWithIt() {
        int id = cashOrder("09121235002");
        OrderDetailActivity screen = open(id);
        waitFor("the order shown", () -> "Being prepared".equals(screen.txtState.getText().toString()));

        // The server status is changed first and onRefresh is then called directly; the screen
        // must reload to show "Received".
        api().setOrderStatus(id, "yes").blockingFirst();
        screen.onRefresh();
        waitFor("the order received", () -> "Received".equals(screen.txtState.getText().toString()));

        screen.txtRegRate.performClick();
        Intent rate = nextStarted(screen);
        assertEquals(RateServiceActivity.class.getName(), rate.getComponent().getClassName());
        // The rating screen is started with a "list" extra.
        assertEquals(true, rate.hasExtra("list"));
    }

    @Test
    public void anotherUsersOrderShowsTheServersMessage() {
        int id = cashOrder("09121235003");
        // A second user signs in after the first one placed the order, so the server answers the
        // detail request with its not-found message.
        signIn("09121235004");
        OrderDetailActivity screen = open(id);
        waitForSnackbar(screen, "This order was not found.");
    }

    @Test
    public void backFromTheOrderOpenedAfterPaymentGoesToTheMainScreen() {
        int id = cashOrder("09121235005");
        // as the payment screen opens it once the order is paid
        OrderDetailActivity screen = launch(OrderDetailActivity.class, startedBy(host ->
                ActivityNavigator.startWithId(host, OrderDetailActivity.class, true, id, "")));
        // Opened with the flag true, as after payment, the back button starts the main screen.
        screen.imgBack.performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
    }
}
