/*
 * Runs checkout end to end against the stub server. open() prepares a signed-in user with one
 * address and two products in the Room cart, has the server price that cart and hands it to the
 * payment screen. The cart and the activity controller stay in fields so tests can compare totals
 * and drive the lifecycle. The helpers follow the screen's order of steps: address, optional time,
 * payment type, then confirming the summary sheet. Results are read back from the order detail
 * intent and the server, and ShopServer settles wallet charges and gateway payments.
 */
package co.brivedex.multishoppingapp.features.activities.payment;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.CartDao;
import co.brivedex.multishoppingapp.Models.BaseModel.CartBase;
import co.brivedex.multishoppingapp.Models.BaseModel.CartItemEntity;
import co.brivedex.multishoppingapp.Models.BaseModel.OrderList;
import co.brivedex.multishoppingapp.Models.address.AddressFactory;
import co.brivedex.multishoppingapp.Models.product.ProductPageRequest;
import co.brivedex.multishoppingapp.ShopTestBase;
import co.brivedex.multishoppingapp.Sheets.ListSheet;
import co.brivedex.multishoppingapp.Sheets.PaymentTypeSheet;
import co.brivedex.multishoppingapp.Sheets.ShowMessageSheet;
import co.brivedex.multishoppingapp.Sheets.TimeListSheet;
import co.brivedex.multishoppingapp.Sheets.selectBank.SelectBankSheet;
import co.brivedex.multishoppingapp.Sheets.walletCharge.WalletChargeSheet;
import co.brivedex.multishoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.multishoppingapp.common.utils.AppUtils;
import co.brivedex.multishoppingapp.features.activities.order.detail.OrderDetailActivity;
import co.brivedex.multishoppingapp.mataco.R;
import co.brivedex.multishoppingapp.model.wallet.ChargeRequest;
import stubs.server.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Checkout: the server-priced cart, address, time and payment type picked, the order saved and paid as chosen. */
public class PaymentActivityTest extends ShopTestBase {

    /**
     * Holds the server-priced cart from the last open(); its payable and total price strings are
     * the reference for every amount asserted.
     */
    private CartBase cart;
    /**
     * Kept so a test can pause, stop and restart the same activity instance.
     */
    private org.robolectric.android.controller.ActivityController<PaymentActivity> controller;

    /**
     * A signed-in user with one address near market 1 and two of its products in the Room cart, the
     * cart priced by the server and handed to the payment screen as the basket's "next" button does.
     */
    private PaymentActivity open(String mobile) {
        signIn(mobile);
        // Adds one address for this mobile, the only row the list must show before open() returns.
        api().addNewAddress(AddressFactory.createNewAddress("", "12 Orchard Street", 0, 1, mobile, 35.703, 51.405)).blockingFirst();
        List<CartItemEntity> items = Arrays.asList(new CartItemEntity(102, 2, null), new CartItemEntity(103, 1, null));
        CartDao dao = cart();
        for (CartItemEntity item : items)
            dao.insert(item);
        // The same items are inserted in Room and sent for pricing, so the screen's cart and the
        // server's prices describe the same lines.
        cart = api().getBasketDetail(new ProductPageRequest(0, items)).blockingFirst().getResults().getCart();
        // setup() runs the activity through create, start and resume until it is visible.
        controller = org.robolectric.Robolectric.buildActivity(PaymentActivity.class, startedBy(host ->
                ActivityNavigator.startWithData(host, PaymentActivity.class, false, cart))).setup();
        PaymentActivity screen = controller.get();
        waitFor("the address listed", () -> screen.rvAddress.getAdapter().getItemCount() == 1);
        return screen;
    }

    private static CartDao cart() {
        return AppDatabase.getInstance(app()).cartDao();
    }

    /**
     * String.valueOf of a double is passed on, so price(500000) hands "500000.0" to formatPrice,
     * and " Toman" is appended.
     */
    private static String price(double amount) {
        return AppUtils.formatPrice(String.valueOf(amount)) + " Toman";
    }

    private static void pickAddress(PaymentActivity screen) {
        // Opens the address choice and taps the radio button of the first row, which open() has
        // already waited for.
        screen.findViewById(R.id.addressLayout).performClick();
        row(screen.rvAddress, 0).findViewById(R.id.radioButton).performClick();
        pass(0); // the bound rows take one tap per frame
    }

    /** Picks the entry starting with {@code title} from the list sheet {@code type} once it shows. */
    private static void pick(PaymentActivity screen, Class<? extends ListSheet<?>> type, String title) {
        // The sheet's ListView may fill after the sheet shows, so the scan starts only once it has
        // at least one entry.
        ListView list = shownFragment(screen, type).requireView().findViewById(R.id.listView);
        waitFor(title + " listed", () -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        // Scans from the top for the first entry whose text starts with title. title must match
        // some entry, because nothing ends the scan at the end of the list.
        int position = 0;
        while (!String.valueOf(list.getAdapter().getItem(position)).startsWith(title))
            position++;
        list.performItemClick(null, position, position);
    }

    /** Taps the payment row (once the market is known the sheet opens) and picks {@code title}. */
    private static void payWith(PaymentActivity screen, String title) {
        // A tap on the payment row may not open the sheet yet, so the row is tapped again on each
        // check until a PaymentTypeSheet exists. Once the sheet is present the tap is skipped, so
        // it is never opened twice.
        waitFor("the payment types sheet", () -> {
            if (screen.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof PaymentTypeSheet))
                screen.layoutPayment.performClick();
            return screen.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PaymentTypeSheet);
        });
        pick(screen, PaymentTypeSheet.class, title);
        pass(100); // the screen checks the order 50 ms after the pick
    }

    private static void confirm(PaymentActivity screen) {
        shownFragment(screen, ShowMessageSheet.class).requireView().findViewById(R.id.btnConfirm).performClick();
    }

    private static int orderShown(PaymentActivity screen) {
        // The order screen's intent carries the new order's id under "int"; 0 comes back if the
        // extra is missing.
        Intent next = nextStarted(screen);
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        return next.getIntExtra("int", 0);
    }

    private static OrderList order(int id) {
        return api().getOrderDetail(id).blockingFirst().getResults().getOrder();
    }

    private static String page(String url) throws java.io.IOException {
        // The \A delimiter makes the whole body one token, so next() returns the full page; an
        // empty page would make next() throw. The try closes the scanner and its stream.
        try (java.util.Scanner in = new java.util.Scanner(new java.net.URL(url).openStream(), "UTF-8")) {
            return in.useDelimiter("\\A").next();
        }
    }

    @Test
    public void aCashOrderWithAddressAndTimeIsSaved() {
        PaymentActivity screen = open("09121238001");
        // Before an address is picked, the total shows the cart's payable price and the price line
        // shows its total price.
        assertEquals(price(Double.parseDouble(cart.getPayable())), screen.txtTotalPrice.getText().toString());
        assertEquals(price(Double.parseDouble(cart.getTotal_price())), screen.txtPrice.getText().toString());

        pickAddress(screen);
        assertEquals("12 Orchard Street", screen.txtAddress.getText().toString());
        assertEquals(View.VISIBLE, screen.layoutPostPrice.getVisibility());
        // Picking the address shows the extra price row and raises the total by 15000. For
        // example, a payable of 120000 becomes 135000.0 before formatting.
        assertEquals(price(Double.parseDouble(cart.getPayable()) + 15000), screen.txtTotalPrice.getText().toString());

        screen.findViewById(R.id.timeLayout).performClick();
        // The entry starting "Today 12:00" is shown on the screen as the full range "Today 12:00 -
        // 15:00".
        pick(screen, TimeListSheet.class, "Today 12:00");
        waitFor("the time shown", () -> "Today 12:00 - 15:00".equals(screen.txtTime.getText().toString()));
        screen.edtDec.setText("Ring twice");

        payWith(screen, screen.getString(R.string.paymentTypeCash));
        android.widget.TextView message = shownFragment(screen, ShowMessageSheet.class).requireView().findViewById(R.id.txtMessage);
        // The confirmation text embeds the same raised total and the cash payment label.
        assertEquals(screen.getString(R.string.regOrderMsg, price(Double.parseDouble(cart.getPayable()) + 15000),
                screen.getString(R.string.cashPayment)), message.getText().toString());
        confirm(screen);
        OrderList saved = order(orderShown(screen));
        assertEquals("Being prepared", saved.getOrder_status().getTitle());
        assertEquals("12 Orchard Street", saved.getAddress().getAddress());
        assertEquals("Ring twice", saved.getDescription());
        // A saved order empties the Room cart and resets the app-wide cart counter to "0".
        assertEquals(0, cart().getItemCount());
        assertEquals("0", co.brivedex.multishoppingapp.App.getCartCounter().getCount());
    }

    @Test
    public void aWalletPaymentDebitsTheWallet() {
        signIn("09121238002");
        // The wallet is charged and the charge marked paid on the server before open(), which
        // signs in again with the same mobile. The screen therefore starts with a balance of
        // 500000.
        api().setWalletChargeRequest(ChargeRequest.create("500000", "FCB")).blockingFirst();
        ShopServer.markPaid(ShopServer.lastPaymentId());
        PaymentActivity screen = open("09121238002");
        waitFor("the balance shown", () -> price(500000).equals(screen.txtWalletPrice.getText().toString()));
        pickAddress(screen);

        payWith(screen, screen.getString(R.string.paymentTypeWallet));
        confirm(screen);
        OrderList saved = order(orderShown(screen));
        assertEquals("Being prepared", saved.getOrder_status().getTitle());
        long balance = api().getTransactions().blockingFirst().getData().getBalance();
        // The order's payable price is taken off the wallet; for example, a payable of 135000
        // leaves 365000.
        assertEquals(500000 - Long.parseLong(saved.getPayable_price()), balance);
    }

    @Test
    public void anOnlinePaymentOpensTheGatewayAndStaysUnpaidUntilPaid() throws Exception {
        PaymentActivity screen = open("09121238003");
        pickAddress(screen);
        payWith(screen, screen.getString(R.string.paymentTypeOnline));
        confirm(screen);
        // Confirming online payment opens the bank sheet, and the second of its three banks is
        // picked.
        RecyclerView banks = shownFragment(screen, SelectBankSheet.class).requireView().findViewById(R.id.rvBanks);
        waitFor("the banks listed", () -> banks.getAdapter().getItemCount() == 3);
        clickRow(banks, 1);

        Intent gateway = nextStarted(screen);
        assertEquals(Intent.ACTION_VIEW, gateway.getAction());
        int payment = ShopServer.lastPaymentId();
        // The gateway opens as an ACTION_VIEW URL ending with the id of the payment the server
        // just created. Fetching that URL returns a page naming the picked bank.
        assertTrue(gateway.getDataString().endsWith("payment/gateway/" + payment));
        assertTrue(page(gateway.getDataString()).contains("Bank: HSB"));
        // The order is read as the first in the list, and it stays awaiting payment until the
        // server marks the payment paid.
        int id = api().getOrderList(new co.brivedex.multishoppingapp.Models.order.ProductSearchRequest(null, 0)).blockingFirst()
                .getResults().getOrders().get(0).getId();
        assertEquals("Awaiting payment", order(id).getOrder_status().getTitle());
        ShopServer.markPaid(payment);
        assertEquals("Being prepared", order(id).getOrder_status().getTitle());
    }

    @Test
    public void noPaymentTypeIsOfferedBeforeAnAddressIsPicked() {
        PaymentActivity screen = open("09121238004");
        // One second passes before the tap. Without an address the tap must still be refused with
        // a snackbar, the address layout shown and no sheet opened.
        pass(1000);
        screen.layoutPayment.performClick();
        waitForSnackbar(screen, screen.getString(R.string.addAddressFirst));
        assertEquals(View.VISIBLE, screen.layoutAddress.getVisibility());
        assertTrue(screen.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof PaymentTypeSheet));
    }

    @Test
    public void aShortWalletOpensTheChargeSheetForTheShortfall() {
        PaymentActivity screen = open("09121238005");
        pickAddress(screen);
        payWith(screen, screen.getString(R.string.paymentTypeWallet));
        // A fresh user has no balance, so choosing wallet opens the charge sheet in place of the
        // summary.
        WalletChargeSheet sheet = shownFragment(screen, WalletChargeSheet.class);
        // The "String" argument is the whole-number total. For example, a payable of "98500.5"
        // plus 15000 is 113500.5, which Math.round makes 113501.
        assertEquals(String.valueOf(Math.round(Double.parseDouble(cart.getPayable()) + 15000)),
                sheet.requireArguments().getString("String"));
    }

    @Test
    public void fastDeliveryShowsItsHint() {
        PaymentActivity screen = open("09121238006");
        screen.findViewById(R.id.timeLayout).performClick();
        // Picking the fast delivery entry must reveal the time hint below the chosen time.
        pick(screen, TimeListSheet.class, screen.getString(R.string.fastTimeDelivery));
        waitFor("the fast delivery hint", () -> screen.txtTimeDesc.getVisibility() == View.VISIBLE);
    }

    @Test
    public void aPickedAddressStaysPickedWhenTheScreenComesBack() {
        PaymentActivity screen = open("09121238007");
        pickAddress(screen);
        String total = price(Double.parseDouble(cart.getPayable()) + 15000);
        // an address added meanwhile on the new-address screen opened by "add address"
        api().addNewAddress(AddressFactory.createNewAddress("", "3 Bridge Road", 0, 3, "0912", 32.65, 51.67)).blockingFirst();
        // Cycling the same instance through stop and restart must keep the picked address. The
        // total, which includes the 15000, is unchanged at once and again after the list reloads
        // to two rows.
        controller.pause().stop().restart().start().resume();
        assertEquals(total, screen.txtTotalPrice.getText().toString());
        waitFor("both addresses listed", () -> screen.rvAddress.getAdapter().getItemCount() == 2);
        pass(100);
        assertEquals(total, screen.txtTotalPrice.getText().toString());

        payWith(screen, screen.getString(R.string.paymentTypeCash));
        confirm(screen);
        // The order still uses the first address, not the one added while the screen was stopped.
        assertEquals("12 Orchard Street", order(orderShown(screen)).getAddress().getAddress());
    }
}
