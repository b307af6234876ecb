package co.brivedex.multishoppingapp.features.activities.rate;

import android.view.View;

import androidx.appcompat.widget.AppCompatRatingBar;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

import co.brivedex.multishoppingapp.Models.BaseModel.CartItem2;
import co.brivedex.multishoppingapp.Models.BaseModel.OrderDetailBase;
import co.brivedex.multishoppingapp.Models.BaseModel.OrderList;
import co.brivedex.multishoppingapp.Models.BaseModel.PayRequest;
import co.brivedex.multishoppingapp.Models.order.OrderRequest;
import co.brivedex.multishoppingapp.ShopTestBase;
import co.brivedex.multishoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.multishoppingapp.features.activities.mainActivity.MainActivity;
import co.brivedex.multishoppingapp.mataco.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Rating an order: each product gets stars, the comment goes with them, and the server keeps both. */
public class RateServiceActivityTest extends ShopTestBase {

    /** A signed-in user's cash order of two products of market 1; received when asked. */
    private static int order(boolean received) {
        signIn("09121115555");
        int id = api().sendOrder(new OrderRequest(Arrays.asList(new CartItem2(101, 1, null), new CartItem2(103, 2, null)),
                "", 0, 48, 71, "")).blockingFirst().getResults().getOrder().get(0).getId();
        api().orderPayment(new PayRequest(Collections.singletonList(id), 48, "")).blockingFirst();
        if (received)
            api().setOrderStatus(id, "yes").blockingFirst();
        return id;
    }

    private static OrderDetailBase.Results detail(int id) {
        return api().getOrderDetail(id).blockingFirst().getResults();
    }

    private static void rateFirstRow(RateServiceActivity screen, int stars) {
        clickRow(screen.rvProduct, 0);
        View row = screen.rvProduct.findViewHolderForAdapterPosition(0).itemView;
        ((AppCompatRatingBar) row.findViewById(R.id.rateBar)).setRating(stars);
    }

    @Test
    public void ratingAReceivedOrderIsSaved() {
        int id = order(true);
        // as the order screen's rate button opens it with the loaded order
        OrderDetailBase.Results loaded = detail(id);
        RateServiceActivity screen = launch(RateServiceActivity.class,
                startedBy(host -> ActivityNavigator.startWithData(host, RateServiceActivity.class, false, loaded)));
        assertEquals(2, screen.rvProduct.getAdapter().getItemCount());

        rateFirstRow(screen, 4);
        screen.edtRate.setText("Fresh and on time");
        screen.findViewById(R.id.txtSendRate).performClick();

        assertEquals(MainActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
        OrderList saved = detail(id).getOrder();
        assertEquals(4, saved.getOrder_detail().get(0).getRate());
        assertEquals("Fresh and on time", saved.getComment().getUser_comment());
    }

    @Test
    public void opensFromTheOrderIdAlone() {
        int id = order(true);
        RateServiceActivity screen = launch(RateServiceActivity.class,
                startedBy(host -> ActivityNavigator.startWithId(host, RateServiceActivity.class, false, id, "")));

        String tracking = detail(id).getOrder().getTracking_code();
        waitFor("the order loaded", () -> screen.txtTitle.getText().toString()
                .equals(screen.getString(R.string.trackingCodes, tracking)));
        assertEquals("Green Basket", screen.txtTitleMarket.getText().toString());
        assertEquals(2, screen.rvProduct.getAdapter().getItemCount());
    }

    @Test
    public void anOrderNotYetReceivedIsRefusedAndStays() {
        int id = order(false);
        OrderDetailBase.Results loaded = detail(id);
        RateServiceActivity screen = launch(RateServiceActivity.class,
                startedBy(host -> ActivityNavigator.startWithData(host, RateServiceActivity.class, false, loaded)));
        rateFirstRow(screen, 5);
        screen.findViewById(R.id.txtSendRate).performClick();

        waitForSnackbar(screen, "You can rate an order once you have received it.");
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
