/*
 * Signs in through the api, stores the menu results through SessionManager, then reads them back
 * through a fresh PreferenceManager to show they persist. The second test watches the profile
 * request change from refused (success 0) to answered and back as the session is set and cleared.
 */
package co.brivedex.multishoppingapp.common.session;

import org.junit.Test;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.ShopTestBase;
import co.brivedex.multishoppingapp.data.menu.ApiResponse;
import co.brivedex.multishoppingapp.utils.preferences.PreferenceManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The signed-in session: kept in the preferences, and its token sent with every request. */
public class SessionManagerTest extends ShopTestBase {

    @Test
    public void sessionIsKeptAcrossARestart() {
        String token = signIn("09120000005");
        ApiResponse.Results menu = api().getAppMenu().blockingFirst().getResults();
        new SessionManager(app()).setUserData(menu);

        // A new PreferenceManager reads only what was stored, so this stands in for the app
        // starting again.
        PreferenceManager restarted = new PreferenceManager(app());
        assertTrue(restarted.isLoggedIn());
        assertEquals(token, restarted.getToken());
        assertEquals("09120000005", restarted.getUserData().getUser().getMobile());
    }

    @Test
    public void userOnlyRequestIsAnsweredOnlyWhileSignedIn() {
        // One api object serves all three calls, so the token is picked up per request, not when
        // the api is built.
        ApiInterface api = api();
        assertEquals(0, api.getProfile().blockingFirst().getSuccess());

        signIn("09120000006");
        assertEquals("09120000006", api.getProfile().blockingFirst().getResults().getUser().getMobile());

        // After clearing, the same request is refused again with success 0.
        new SessionManager(app()).clearSession();
        assertEquals(0, api.getProfile().blockingFirst().getSuccess());
    }
}
