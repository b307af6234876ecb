/*
 * Checks the version and login helpers against live replies of application/start from the test
 * server. The update check compares the server's last version with the installed versionCode. The
 * login checks are expected to flip once a number is signed in.
 */
package co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel;

import org.junit.Test;

import co.brivedex.multishoppingapp.ShopTestBase;
import co.brivedex.multishoppingapp.common.session.SessionManager;
import stubs.server.ShopServer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The splash screen's rules, applied to the server's answer of application/start (installed versionCode 1). */
public class CheckVersionAuthorizationHelperTest extends ShopTestBase {

    private static boolean updateAsked() {
        String last = api().checkVersionAuthorization().blockingFirst().getResults().getUpdate().getAndroid().getLast_version();
        // last_version arrives as a string and is parsed here, so a non-numeric value fails the
        // test with NumberFormatException.
        return CheckVersionAuthorizationHelper.isUpdateRequired(Integer.parseInt(last));
    }

    @Test
    public void updateIsRequiredOnlyForANewerVersion() {
        // Example: with versionCode 1 installed, a last version of 1 asks for nothing and only 2
        // asks for an update.
        assertFalse(updateAsked());
        ShopServer.setLastVersion(1);
        assertFalse(updateAsked());
        ShopServer.setLastVersion(2);
        assertTrue(updateAsked());
    }

    @Test
    public void loginIsValidOnlyForASignedInUser() {
        // Reads the same preferences that signIn writes to, so it sees the saved token.
        SessionManager session = new SessionManager(app());
        CheckVersionAuthorizationResultsModel guest = api().checkVersionAuthorization().blockingFirst().getResults();
        assertFalse(CheckVersionAuthorizationHelper.isLoginValid(guest.getUser_login()));
        assertFalse(CheckVersionAuthorizationHelper.isLoggedIn(session));
        assertFalse(CheckVersionAuthorizationHelper.isInvalidFirebaseToken(guest.getIs_invalid_firebase_token()));

        // After the token is saved, the next application/start call is expected to come back as
        // that signed-in user.
        signIn("09120000004");
        CheckVersionAuthorizationResultsModel user = api().checkVersionAuthorization().blockingFirst().getResults();
        assertTrue(CheckVersionAuthorizationHelper.isLoginValid(user.getUser_login()));
        assertTrue(CheckVersionAuthorizationHelper.isLoggedIn(session));
    }
}
