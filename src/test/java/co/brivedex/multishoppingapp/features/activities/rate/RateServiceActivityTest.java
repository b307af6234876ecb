/*
 * Takes an order from placement to a saved rating. A helper signs in, places a paid cash order on
 * the stub server and returns its id. The tests then reach RateServiceActivity either through the
 * order screen's rate button or straight from the order id. Stars are set on a product row, a
 * comment is typed, and the rating is sent; the test then reads the order back from the server to
 * see both were stored. Other tests cover the pull-to-refresh spinner and a load that is cut short
 * by leaving the screen.
 */
package co.brivedex.multishoppingapp.features.activities.rate;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import co.brivedex.multishoppingapp.Models.BaseModel.CartItemEntity;
import co.brivedex.multishoppingapp.Models.BaseModel.OrderDetailBase;
import co.brivedex.multishoppingapp.Models.BaseModel.OrderList;
import co.brivedex.multishoppingapp.Models.BaseModel.PayRequest;
import co.brivedex.multishoppingapp.Models.order.OrderRequest;
import co.brivedex.multishoppingapp.ShopTestBase;
import co.brivedex.multishoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.multishoppingapp.features.activities.mainActivity.MainActivity;
import co.brivedex.multishoppingapp.features.activities.order.detail.OrderDetailActivity;
import co.brivedex.multishoppingapp.mataco.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Rating an order from its screen: each product gets stars, the comment goes with them, and the server keeps both. */
public class RateServiceActivityTest extends ShopTestBase {

    /** A signed-in user's cash order of two products of market 1. */
    private static int order() {
        signIn("09121115555");
        // Product 101 with count 1 and product 103 with count 2; the id of the first order the
        // server returns is the one rated.
        int id = api().sendOrder(new OrderRequest(Arrays.asList(new CartItemEntity(101, 1, null), new CartItemEntity(103, 2, null)),
                "", 0, 48, 71, "")).blockingFirst().getResults().getOrder().get(0).getId();
        // Paying the order before the test begins means every test rates an order that was paid
        // for.
        api().orderPayment(new PayRequest(Collections.singletonList(id), 48, "")).blockingFirst();
        return id;
    }

    /** The order's screen, as a row of the order list opens it, once the order is shown. */
    private static OrderDetailActivity orderScreen(int id) {
        OrderDetailActivity screen = launch(OrderDetailActivity.class, startedBy(host ->
                ActivityNavigator.startWithId(host, OrderDetailActivity.class, false, id, "")));
        TextView tracking = screen.findViewById(R.id.txtTrackingCode);
        // The screen counts as loaded once its tracking code equals the server's code for this
        // order.
        waitFor("the order shown", () -> tracking.getText().toString().equals(detail(id).getOrder().getTracking_code()));
        return screen;
    }

    private static OrderDetailBase.Results detail(int id) {
        return api().getOrderDetail(id).blockingFirst().getResults();
    }

    private static void rateFirstRow(RateServiceActivity screen, int stars) {
        // Row 0 is clicked before its bar is set, and its item view is taken from the adapter at
        // position 0.
        clickRow(screen.rvProduct, 0);
        View row = screen.rvProduct.findViewHolderForAdapterPosition(0).itemView;
        ((AppCompatRatingBar) row.findViewById(R.id.rateBar)).setRating(stars);
    }

    @Test
    public void theOrdersRateButtonRatesItOnceItsProductsHaveStars() {
        int id = order();
        OrderDetailActivity order = orderScreen(id);
        order.findViewById(R.id.txtRegRate).performClick();
        RateServiceActivity screen = launch(RateServiceActivity.class, nextStarted(order));
        assertEquals(2, screen.rvProduct.getAdapter().getItemCount());

        // With no stars given, sending is refused with a snackbar and no screen is started.
        screen.findViewById(R.id.txtSendRate).performClick();
        waitForSnackbar(screen, "Please rate the products of the order.");
        assertNull(shadowOf(screen).getNextStartedActivity());

        // Stars on the first row only are enough for the rating to be accepted.
        rateFirstRow(screen, 4);
        screen.edtRate.setText("Fresh and on time");
        screen.findViewById(R.id.txtSendRate).performClick();

        assertEquals(MainActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
        assertEquals("Thank you for your rating.", ShadowToast.getTextOfLatestToast());
        OrderList saved = detail(id).getOrder();
        // The server stored 4 on the first order line, together with the typed comment.
        assertEquals(4, saved.getOrder_detail().get(0).getRate());
        assertEquals("Fresh and on time", saved.getComment().getUser_comment());
        // Opened again, the order's screen hides its rate button, since the order now has a
        // rating.
        assertEquals(View.GONE, orderScreen(id).findViewById(R.id.txtRegRate).getVisibility());
    }

    @Test
    public void aSwipeOnTheOrderHandedOverStopsTheSpinner() {
        OrderDetailActivity order = orderScreen(order());
        order.findViewById(R.id.txtRegRate).performClick();
        RateServiceActivity screen = launch(RateServiceActivity.class, nextStarted(order));
        // The spinner is turned on by hand because swipes are not simulated here; onRefresh must
        // then turn it off.
        screen.Refresh.setRefreshing(true); // as the swipe starts it
        screen.onRefresh();
        assertEquals(false, screen.Refresh.isRefreshing());
    }

    @Test
    public void aLoadCutShortByLeavingRunsAgainOnReturn() {
        int id = order();
        org.robolectric.android.controller.ActivityController<RateServiceActivity> controller = org.robolectric.Robolectric
                .buildActivity(RateServiceActivity.class, startedBy(host ->
                        ActivityNavigator.startWithId(host, RateServiceActivity.class, false, id, ""))).setup();
        RateServiceActivity screen = controller.get();
        // A refresh starts a load, and the pause that follows cuts it short.
        screen.onRefresh();
        // On resume the load runs again, so the parent layout shows with both products.
        controller.pause().resume();
        waitFor("the order shown", () -> screen.layoutParent.getVisibility() == View.VISIBLE
                && screen.rvProduct.getAdapter().getItemCount() == 2);
    }

    @Test
    public void opensFromTheOrderIdAlone() {
        int id = order();
        RateServiceActivity screen = launch(RateServiceActivity.class,
                startedBy(host -> ActivityNavigator.startWithId(host, RateServiceActivity.class, false, id, "")));

        String tracking = detail(id).getOrder().getTracking_code();
        // The title is the trackingCodes string filled in with the order's tracking code, which is
        // read from the server.
        waitFor("the order loaded", () -> screen.txtTitle.getText().toString()
                .equals(screen.getString(R.string.trackingCodes, tracking)));
        // The market's name and both products come from the id alone.
        assertEquals("Green Basket", screen.txtTitleMarket.getText().toString());
        assertEquals(2, screen.rvProduct.getAdapter().getItemCount());
    }
}
