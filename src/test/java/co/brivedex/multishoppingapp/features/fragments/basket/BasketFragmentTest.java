/*
 * Runs the basket tab inside MainActivity. Before each test the user is signed in and the Room
 * cart is emptied, and rows are then put in directly. The tab reads those rows, and the server
 * prices them, so the totals come from the server. The tests then change counts, delete in edit
 * mode, go to payment with the server's cart, and check what stays when the basket is empty or the
 * server is down.
 */
package co.brivedex.multishoppingapp.features.fragments.basket;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;

import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.CartDao;
import co.brivedex.multishoppingapp.Models.BaseModel.CartBase;
import co.brivedex.multishoppingapp.Models.BaseModel.CartItemEntity;
import co.brivedex.multishoppingapp.Sheets.ShowMsgDeleteBasketSheet;
import co.brivedex.multishoppingapp.ShopTestBase;
import co.brivedex.multishoppingapp.features.activities.mainActivity.MainActivity;
import co.brivedex.multishoppingapp.features.activities.payment.PaymentActivity;
import co.brivedex.multishoppingapp.mataco.R;

import org.parceler.Parcels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Basket tab: rows kept in Room, priced by shop/cart/details; count change, delete, go to payment. */
public class BasketFragmentTest extends ShopTestBase {

    private CartDao cart;
    /**
     * openBasket sets this, and the tests use it to look up sheets and the next screen started.
     */
    private MainActivity main;

    @Before
    public void signedInWithCart() {
        signIn("09120000001");
        cart = AppDatabase.getInstance(app()).cartDao();
        // Clearing the cart here keeps rows from one test out of the next.
        cart.deleteAll();
    }

    private View openBasket() {
        main = launch(MainActivity.class, null);
        // The basket is tab 3 of MainActivity.
        return tabFragment(main, 3, BasketFragment.class).getView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void rowsArePricedByServerAndPlusRaisesCount() {
        cart.insert(new CartItemEntity(102, 2, null));
        View root = openBasket();
        // For count 2 the total is 60,000, so one unit of product 102 is priced at 30,000.
        waitFor("server total 60,000", () -> text(root, R.id.txtTotalPrice).startsWith("60,000"));
        RecyclerView rows = root.findViewById(R.id.rvProduct);
        assertEquals(1, rows.getAdapter().getItemCount());

        // A click on the row raises its count by one: Room goes from 2 to 3, and the server's
        // total from 60,000 to 90,000.
        clickRow(rows, 0);
        waitFor("server total 90,000", () -> text(root, R.id.txtTotalPrice).startsWith("90,000"));
        assertEquals(3.0, cart.getCount(102), 0);
    }

    @Test
    public void selectedRowIsDeletedAfterConfirm() {
        cart.insert(new CartItemEntity(102, 1, null));
        cart.insert(new CartItemEntity(103, 1, null));
        View root = openBasket();
        RecyclerView rows = root.findViewById(R.id.rvProduct);
        waitFor("two rows", () -> rows.getAdapter().getItemCount() == 2);

        root.findViewById(R.id.txtEditBasket).performClick();
        // Running the looper lets edit mode show the row check boxes before one is ticked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((android.widget.CompoundButton) row(rows, 0).findViewById(R.id.cbSelect)).setChecked(true);
        // Done opens a confirm sheet; only its confirm button deletes the ticked row from the list
        // and from Room.
        root.findViewById(R.id.txtDoneEditBasket).performClick();
        ShowMsgDeleteBasketSheet sheet = shownFragment(main, ShowMsgDeleteBasketSheet.class);
        sheet.getView().findViewById(R.id.btnConfirm).performClick();

        waitFor("one row left", () -> rows.getAdapter().getItemCount() == 1);
        assertEquals(1, cart.getAll().size());
    }

    @Test
    public void paymentGetsTheServerCart() {
        cart.insert(new CartItemEntity(102, 2, null));
        View root = openBasket();
        waitFor("server total", () -> text(root, R.id.txtTotalPrice).startsWith("60,000"));
        root.findViewById(R.id.layerPayment).performClick();
        Intent next = nextStarted(main);
        assertEquals(PaymentActivity.class.getName(), next.getComponent().getClassName());
        // The CartBase wrapped in the "list" extra carries the server's payable total, written
        // without grouping as "60000".
        CartBase sent = Parcels.unwrap(next.getParcelableExtra("list"));
        assertEquals("60000", sent.getPayable());
    }

    @Test
    public void emptyBasketAsksForAProductInsteadOfPaying() {
        View root = openBasket();
        waitFor("empty state", () -> root.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        root.findViewById(R.id.layerPayment).performClick();
        // With the basket empty, the payment tap starts nothing.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(shadowOf(main).getNextStartedActivity());
    }
    @Test
    public void minusOnTheLastUnitEmptiesTheBasket() {
        cart.insert(new CartItemEntity(103, 1, null));
        // A count of 0.5 is removed by a single minus, just like a count of 1.
        cart.insert(new CartItemEntity(102, 0.5, null));
        View root = openBasket();
        RecyclerView rows = root.findViewById(R.id.rvProduct);
        waitFor("the rows", () -> rows.getAdapter().getItemCount() == 2);
        row(rows, 0).findViewById(R.id.imgMinus).performClick();
        waitFor("one row left", () -> rows.getAdapter().getItemCount() == 1);
        row(rows, 0).findViewById(R.id.imgMinus).performClick();
        waitFor("empty basket", () -> root.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        assertEquals(0, cart.getAll().size());
        // Once the basket is empty the edit button is hidden, and payment still starts nothing.
        assertEquals(View.GONE, root.findViewById(R.id.txtEditBasket).getVisibility());
        root.findViewById(R.id.layerPayment).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
    }
    @Test
    public void unreachableServerKeepsTheLocalCart() {
        cart.insert(new CartItemEntity(102, 2, null));
        View root = openBasket();
        waitFor("server total", () -> text(root, R.id.txtTotalPrice).startsWith("60,000"));
        // Moving to the home tab and back makes the basket tab load again, and that load now finds
        // the server down.
        tabFragment(main, 0, co.brivedex.multishoppingapp.features.fragments.home.HomeFragment.class);
        stubs.server.ShopServer.stop();
        tabFragment(main, 3, BasketFragment.class);
        waitForSnackbar(main, main.getString(R.string.serverErorr));
        // The failed load leaves the local row in Room.
        assertEquals(1, cart.getAll().size());
    }
}
