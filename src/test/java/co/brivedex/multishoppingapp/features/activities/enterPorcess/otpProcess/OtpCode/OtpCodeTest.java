/*
 * Checks the code screen: the stub server first issues a code for the number, the screen is opened
 * with the number in its extra, and the test types the server's recorded code or a wrong one. A
 * right code signs the user in and goes to registration or to the main screen, depending on
 * whether the server already has a profile for the number. A wrong code leaves the user signed
 * out. The resend link appears only after the countdown.
 */
package co.brivedex.multishoppingapp.features.activities.enterPorcess.otpProcess.OtpCode;

import android.content.Intent;
import android.view.View;

import org.junit.Test;

import java.util.Collections;

import co.brivedex.multishoppingapp.ShopTestBase;
import co.brivedex.multishoppingapp.common.session.SessionManager;
import co.brivedex.multishoppingapp.features.activities.enterPorcess.otpProcess.OtpCodeWithRegister.OtpCodeWithRegister;
import co.brivedex.multishoppingapp.features.activities.mainActivity.MainActivity;
import stubs.server.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Code screen: the server's code signs in; new users register first, known users go to the main screen. */
public class OtpCodeTest extends ShopTestBase {

    private static final String MOBILE = "09127654321";

    /** The screen as the login screen opens it, after the server sent the code. */
    private static OtpCode openAfterCodeSent() {
        // The code must exist on the server before the screen is opened, since verification
        // compares against it.
        api().sendOtp(MOBILE).blockingFirst();
        return launch(OtpCode.class, new Intent(app(), OtpCode.class).putExtra("PhoneNumberTag", MOBILE));
    }

    private static Intent verify(OtpCode screen, String code) {
        screen.edtCode.setText(code);
        screen.btnVerify.performClick();
        // Returns whatever the screen starts next, so callers can check both the target screen and
        // its extras.
        return nextStarted(screen);
    }

    @Test
    public void theServersCodeSignsANewUserInAndOpensRegistration() {
        OtpCode screen = openAfterCodeSent();
        // ShopServer.lastCode gives the code the server just issued for this number.
        Intent next = verify(screen, ShopServer.lastCode(MOBILE));

        assertEquals(OtpCodeWithRegister.class.getName(), next.getComponent().getClassName());
        assertEquals(MOBILE, next.getStringExtra("PhoneNumberTag"));
        // Signing in happens on a right code even before registration is finished.
        assertTrue(new SessionManager(app()).isLoggedIn());
    }

    @Test
    public void aKnownUserGoesToTheMainScreen() {
        signIn(MOBILE);
        // Sending a profile makes the number a known user, so the same right code now leads to the
        // main screen.
        api().updateSignupProfile("Sara Karimi", 0, 0, 0, "", Collections.singletonList("0")).blockingFirst();

        OtpCode screen = openAfterCodeSent();
        Intent next = verify(screen, ShopServer.lastCode(MOBILE));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aWrongCodeShowsTheRefusalAndStays() {
        OtpCode screen = openAfterCodeSent();
        // "1" is not the issued code, so the server refuses it.
        screen.edtCode.setText("1");
        screen.btnVerify.performClick();

        waitForSnackbar(screen, "The code is wrong.");
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(new SessionManager(app()).isLoggedIn());
    }

    @Test
    public void aNewCodeCanBeAskedForOnlyAfterTheMinute() {
        OtpCode screen = openAfterCodeSent();
        assertEquals(View.GONE, screen.txtResend.getVisibility());
        // 61 seconds is just past the one-minute countdown, so the resend link must have replaced
        // the timer.
        pass(61_000);
        assertEquals(View.VISIBLE, screen.txtResend.getVisibility());

        screen.txtResend.performClick();
        // A resend hides the link again and restarts the timer.
        waitFor("the countdown to start again", () -> screen.txtTimer.getVisibility() == View.VISIBLE
                && screen.txtResend.getVisibility() == View.GONE);
    }
}
