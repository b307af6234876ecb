/*
 * Checks the wallet's balance, its transactions and charging. A charge goes through
 * WalletChargeSheet: an amount, which is typed or taken from a preset, then a bank, then submit.
 * Submitting opens the gateway URL in a browser. The balance changes only after the stub server
 * marks that payment as paid and the screen loads again on resume. The server's last payment id
 * shows whether any charge request reached it.
 */
package co.brivedex.multishoppingapp.features.activities.wallet;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import co.brivedex.multishoppingapp.ShopTestBase;
import co.brivedex.multishoppingapp.Sheets.walletCharge.WalletChargeSheet;
import co.brivedex.multishoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.multishoppingapp.mataco.R;
import co.brivedex.multishoppingapp.model.wallet.ChargeRequest;
import stubs.server.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Wallet: balance and transactions; charging opens the bank's gateway and only a paid charge credits. */
public class WalletActivityTest extends ShopTestBase {

    private static ActivityController<WalletActivity> open() {
        signIn("09121114444");
        // as the profile's wallet row opens it
        Intent intent = startedBy(host -> ActivityNavigator.startActivity(host, WalletActivity.class, false));
        // The controller is returned, so a test can pause and resume the screen and make it load
        // again.
        return Robolectric.buildActivity(WalletActivity.class, intent).setup();
    }

    private static void waitForBalance(WalletActivity wallet, String amount) {
        // Only the start is compared, since the balance is shown with more text after the number.
        waitFor("the balance " + amount, () -> wallet.txtMoney.getText().toString().startsWith(amount));
    }

    @Test
    public void balanceAndTransactionsAreShown() {
        signIn("09121114444");
        api().setWalletChargeRequest(ChargeRequest.create("20000", "FCB")).blockingFirst();
        // Marking the charge as paid is what credits it: 20000 shows as the 20,000 balance, with
        // one transaction.
        ShopServer.markPaid(ShopServer.lastPaymentId());
        WalletActivity wallet = open().get();

        waitForBalance(wallet, "20,000");
        waitFor("one transaction", () -> wallet.rvTransaction.getAdapter() != null
                && wallet.rvTransaction.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, wallet.empty_view.getVisibility());
    }

    /** Opens the charge sheet, enters the amount and, if asked, picks the first bank, then submits. */
    private static View charge(WalletActivity wallet, String amount, boolean pickBank) {
        wallet.findViewById(R.id.layoutAddWallet).performClick();
        View sheet = shownFragment(wallet, WalletChargeSheet.class).requireView();
        RecyclerView banks = sheet.findViewById(R.id.rvShetabGateWays);
        waitFor("the banks", () -> banks.getAdapter() != null && banks.getAdapter().getItemCount() == 3);
        // A null amount picks the txtPrice1 preset; the charge test shows that this preset, once
        // paid, credits 50,000.
        if (amount == null)
            sheet.findViewById(R.id.txtPrice1).performClick();
        else
            ((android.widget.EditText) sheet.findViewById(R.id.etxtPrice)).setText(amount);
        // Looper passes let the sheet take the amount and the bank in before submit.
        pass(0);
        if (pickBank)
            clickRow(banks, 0);
        pass(0);
        sheet.findViewById(R.id.submit).performClick();
        return sheet;
    }

    @Test
    public void chargingOpensTheGatewayAndOnlyAPaidChargeCredits() {
        ActivityController<WalletActivity> controller = open();
        WalletActivity wallet = controller.get();
        waitFor("the empty wallet", () -> wallet.empty_title1.getText().toString()
                .equals(wallet.getString(R.string.chargeEmpty)));

        charge(wallet, null, true);
        Intent gateway = nextStarted(wallet);
        assertEquals(Intent.ACTION_VIEW, gateway.getAction());
        // The gateway URL is the server's base URL plus payment/gateway/ and the new payment's id.
        assertEquals(ShopServer.baseUrl() + "payment/gateway/" + ShopServer.lastPaymentId(), gateway.getDataString());
        // Before payment the balance on the server is still 0.
        assertEquals(0, api().getTransactions().blockingFirst().getData().getBalance());

        ShopServer.markPaid(ShopServer.lastPaymentId());
        // Resuming makes the screen read the balance again and show the credited 50,000.
        controller.pause().resume();
        waitForBalance(wallet, "50,000");
    }

    @Test
    public void chargingWithoutABankIsRefusedBeforeAnyRequest() {
        WalletActivity wallet = open().get();
        charge(wallet, null, false);

        assertEquals(wallet.getString(R.string.selectBank), ShadowToast.getTextOfLatestToast());
        // With no bank chosen, the toast appears and the last payment id stays 0, so no charge
        // request was made.
        assertEquals(0, ShopServer.lastPaymentId());
    }

    @Test
    public void aTooSmallAmountShowsTheServersRefusalAndOpensNothing() {
        WalletActivity wallet = open().get();
        View sheet = charge(wallet, "500", true);

        // 500 reaches the server, which refuses it; the refusal is shown as a snackbar on the
        // sheet, and no payment is created.
        waitForSnackbar(sheet, "The amount must be at least 1000 Toman.");
        assertEquals(0, ShopServer.lastPaymentId());
        assertNull(shadowOf(wallet).getNextStartedActivity());
    }
}
