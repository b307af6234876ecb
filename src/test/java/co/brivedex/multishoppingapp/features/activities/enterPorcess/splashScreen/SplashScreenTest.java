/*
 * Checks where the splash screen sends the user after the start request: to login when signed out,
 * to the main screen when signed in. When the stub server announces a newer version, an update
 * sheet is shown instead. Its button starts the update screen with the update data wrapped by
 * Parceler in the "list" extra.
 */
package co.brivedex.multishoppingapp.features.activities.enterPorcess.splashScreen;

import android.content.Intent;

import org.junit.Test;

import co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationUpdateModel;
import co.brivedex.multishoppingapp.ShopTestBase;
import co.brivedex.multishoppingapp.Sheets.NeedUpdateSheet;
import co.brivedex.multishoppingapp.features.activities.enterPorcess.update.UpdateActivity;
import co.brivedex.multishoppingapp.features.activities.enterPorcess.login.LoginActivity;
import co.brivedex.multishoppingapp.features.activities.mainActivity.MainActivity;
import co.brivedex.multishoppingapp.mataco.R;
import stubs.server.ShopServer;

import org.parceler.Parcels;

import static org.junit.Assert.assertEquals;

/** The start path: the splash asks application/start and routes by the login state. */
public class SplashScreenTest extends ShopTestBase {

    @Test
    public void newUserIsSentToLogin() {
        // With no sign-in, the session holds no user, so the start path ends at login.
        SplashScreen splash = launch(SplashScreen.class, null);
        Intent next = nextStarted(splash);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void signedInUserIsSentToMainScreen() {
        signIn("09120000001");
        SplashScreen splash = launch(SplashScreen.class, null);
        Intent next = nextStarted(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void newerVersionShowsTheUpdateSheetWhoseButtonOpensUpdate() {
        // The stub server now announces version 2 as the latest, which the app treats as an update
        // to offer.
        ShopServer.setLastVersion(2);
        SplashScreen splash = launch(SplashScreen.class, null);
        // A one-element array holds the sheet because a lambda can only capture effectively final
        // locals.
        NeedUpdateSheet[] sheet = new NeedUpdateSheet[1];
        waitFor("the update sheet", () -> {
            for (Object f : splash.getSupportFragmentManager().getFragments())
                if (f instanceof NeedUpdateSheet && ((NeedUpdateSheet) f).getView() != null)
                    sheet[0] = (NeedUpdateSheet) f;
            return sheet[0] != null;
        });

        sheet[0].requireView().findViewById(R.id.btnUpdate).performClick();
        Intent next = nextStarted(splash);
        assertEquals(UpdateActivity.class.getName(), next.getComponent().getClassName());
        CheckVersionAuthorizationUpdateModel update = Parcels.unwrap(next.getParcelableExtra("list"));
        // The update data reaches the update screen unchanged, with the version the server
        // announced.
        assertEquals("2", update.getAndroid().getLast_version());
    }
}
