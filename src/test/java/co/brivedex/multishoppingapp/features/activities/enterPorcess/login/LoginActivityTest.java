/*
 * Checks the login screen: a valid number makes the stub server issue a code and opens the code
 * screen with the number passed along. A too short number or an unreachable server leaves the user
 * on the login screen with an error snackbar. Whether a request reached the server is read from
 * the stub's record of the last code issued per number.
 */
package co.brivedex.multishoppingapp.features.activities.enterPorcess.login;

import android.content.Intent;

import org.junit.Test;

import co.brivedex.multishoppingapp.ShopTestBase;
import co.brivedex.multishoppingapp.features.activities.enterPorcess.otpProcess.OtpCode.OtpCode;
import co.brivedex.multishoppingapp.mataco.R;
import stubs.server.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Login: the typed number gets a code from the server and the code screen opens with it. */
public class LoginActivityTest extends ShopTestBase {

    @Test
    public void sendingTheNumberOpensTheCodeScreenWithIt() {
        LoginActivity login = launch(LoginActivity.class, null);
        login.edtPhone.setText("09121234567");
        login.btnSendCode.performClick();

        Intent next = nextStarted(login);
        assertEquals(OtpCode.class.getName(), next.getComponent().getClassName());
        // The code screen reads the number from the "PhoneNumberTag" extra, the key OtpCodeTest
        // also uses.
        assertEquals("09121234567", next.getStringExtra("PhoneNumberTag"));
        // A code recorded for the number proves the request reached the server.
        assertNotNull(ShopServer.lastCode("09121234567"));
    }

    @Test
    public void aShortNumberIsRefusedBeforeAnyRequest() {
        LoginActivity login = launch(LoginActivity.class, null);
        login.edtPhone.setText("0912");
        login.btnSendCode.performClick();

        waitForSnackbar(login, login.getString(R.string.phoneError));
        // No code was recorded for the short number, so it was refused before any request.
        assertNull(ShopServer.lastCode("0912"));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void anUnreachableServerShowsTheErrorAndStays() {
        // With the stub server stopped, the request fails and the screen shows its generic error
        // text.
        ShopServer.stop();
        LoginActivity login = launch(LoginActivity.class, null);
        login.edtPhone.setText("09121234567");
        login.btnSendCode.performClick();

        waitForSnackbar(login, login.getString(R.string.onError));
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
