/*
 * Checks the update screen when started with the update data the start request returns for a newer
 * version: it shows the version notes, shows only the market logos the data names, and a logo tap
 * starts a view intent for the app's store page.
 */
package co.brivedex.multishoppingapp.features.activities.enterPorcess.update;

import android.content.Intent;
import android.view.View;

import org.junit.Test;

import co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationUpdateModel;
import co.brivedex.multishoppingapp.ShopTestBase;
import co.brivedex.multishoppingapp.common.navigation.ActivityNavigator;
import stubs.server.ShopServer;

import static org.junit.Assert.assertEquals;

/** Update screen: the new version's notes and the market whose logo opens its store page. */
public class UpdateActivityTest extends ShopTestBase {

    @Test
    public void showsTheNotesAndTheLogoOpensTheStorePage() {
        // The start answer carries update data only when the server announces a newer version than
        // the app's.
        ShopServer.setLastVersion(2);
        CheckVersionAuthorizationUpdateModel update =
                api().checkVersionAuthorization().blockingFirst().getResults().getUpdate();
        // as the update sheet's button opens it
        UpdateActivity screen = launch(UpdateActivity.class,
                startedBy(host -> ActivityNavigator.startWithData(host, UpdateActivity.class, false, update)));

        assertEquals("Faster search and a new order list.", screen.tvUpdate.getText().toString());
        // Only the first market logo is shown, so the data names a single market.
        assertEquals(View.VISIBLE, screen.imgMarket1.getVisibility());
        assertEquals(View.GONE, screen.imgMarket2.getVisibility());

        screen.imgMarket1.performClick();
        Intent store = nextStarted(screen);
        // The tap opens the store page through a plain view intent on its address.
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=co.brivedex.multishoppingapp.mataco",
                store.getDataString());
    }
}
