/*
 * Brings the payment gateway's return link in the way a browser hands it over. The link is
 * resolved through the package manager, which checks that the manifest sends it to
 * ResponsePaymentActivity, and then it is launched. A basket row is stored first, so the tests can
 * see whether the basket was cleared: a paid return shows the gateway's message, empties the
 * basket and goes home on the button, while an unpaid one keeps the basket.
 */
package co.brivedex.multishoppingapp.features.activities.responsePayment;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Test;

import java.util.ArrayList;

import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.CartDao;
import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.multishoppingapp.Models.BaseModel.CartItemEntity;
import co.brivedex.multishoppingapp.ShopTestBase;
import co.brivedex.multishoppingapp.features.activities.mainActivity.MainActivity;
import co.brivedex.multishoppingapp.mataco.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Payment return: the gateway's link back into the app shows the result; a paid one empties the basket. */
public class ResponsePaymentActivityTest extends ShopTestBase {

    /** The basket holds one product; the gateway sends the browser to the app's return link. */
    private static ResponsePaymentActivity returnFromGateway(String query) {
        // One stored row, so that clearing the basket on a paid return shows up as a size of 0.
        cart().insert(new CartItemEntity(101, 2, new ArrayList<>()));
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("shopapp://shop.example?" + query));
        // BROWSABLE is added because a browser's link only reaches activities that declare that
        // category.
        link.addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo handler = app().getPackageManager().resolveActivity(link, 0);
        assertEquals(ResponsePaymentActivity.class.getName(), handler.activityInfo.name);
        // The resolved class is set on the link, so the launch goes to the activity that the
        // manifest matched.
        return launch(ResponsePaymentActivity.class, link.setClassName(app(), handler.activityInfo.name));
    }

    private static CartDao cart() {
        return AppDatabase.getInstance(app()).cartDao();
    }

    @Test
    public void aPaidReturnShowsTheResultClearsTheBasketAndGoesHome() {
        ResponsePaymentActivity screen = returnFromGateway("success=1&message=Payment%20received&status=OK");

        // The message parameter is shown decoded, with %20 turned back into a space.
        assertEquals("Payment received", screen.text_msg.getText().toString());
        assertEquals(0, cart().getAll().size());

        screen.btn_dl.performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anUnpaidReturnSaysSoAndKeepsTheBasket() {
        ResponsePaymentActivity screen = returnFromGateway("success=0&message=&status=NOK");

        // With an empty message, the screen shows the payment_faild string in its place.
        assertEquals(screen.getString(R.string.payment_faild), screen.text_msg.getText().toString());
        assertEquals(1, cart().getAll().size());
    }
}
