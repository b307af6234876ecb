package co.brivedex.multishoppingapp.features.activities.enterPorcess.splashScreen;

import android.content.Intent;

import org.junit.Test;

import co.brivedex.multishoppingapp.ShopTestBase;
import co.brivedex.multishoppingapp.features.activities.enterPorcess.login.LoginActivity;
import co.brivedex.multishoppingapp.features.activities.mainActivity.MainActivity;

import static org.junit.Assert.assertEquals;

/** The start path: the splash asks application/start and routes by the login state. */
public class SplashScreenTest extends ShopTestBase {

    @Test
    public void newUserIsSentToLogin() {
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
}
