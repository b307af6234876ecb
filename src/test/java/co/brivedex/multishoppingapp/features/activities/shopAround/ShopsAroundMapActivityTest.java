/*
 * Lists the markets around a point for a signed-in user in city 1, and the session data is
 * refreshed after the city change. Since the map is not drawn here, the private search method is
 * called by reflection, with a centre point, as the camera-idle callback would call it. The test
 * then waits for the list of markets, filters it by text and opens a market's page from a row.
 */
package co.brivedex.multishoppingapp.features.activities.shopAround;

import android.content.Intent;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;

import co.brivedex.multishoppingapp.ShopTestBase;
import co.brivedex.multishoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.multishoppingapp.common.session.SessionManager;
import co.brivedex.multishoppingapp.features.activities.marketDetail.parentMarketDetail.MarketDetailParentActivity;
import co.brivedex.multishoppingapp.mataco.R;

import static org.junit.Assert.assertEquals;

/**
 * Markets around a point. The map does not load here, so the search is started as
 * the map's camera-idle callback starts it, at the camera centre.
 */
public class ShopsAroundMapActivityTest extends ShopTestBase {

    /** What the map's camera-idle callback does with the camera centre. */
    private static void searchAt(ShopsAroundMapActivity screen, LatLng centre) throws Exception {
        // searchMarketsAt is private, so it is looked up by name and opened up with setAccessible.
        java.lang.reflect.Method search = ShopsAroundMapActivity.class.getDeclaredMethod("searchMarketsAt", LatLng.class);
        search.setAccessible(true);
        search.invoke(screen, centre);
    }

    @Test
    public void marketsOfTheCityAreListedFilteredAndOpen() throws Exception {
        signIn("09121239001");
        // The user's city is set to 1 on the server, and the session then stores the app menu
        // answer that follows from it.
        api().updateCityProfile(1, 1).blockingFirst();
        new SessionManager(app()).setUserData(api().getAppMenu().blockingFirst().getResults());
        // as the category screen's "around me" button opens it
        ShopsAroundMapActivity screen = launch(ShopsAroundMapActivity.class, startedBy(host ->
                ActivityNavigator.startActivity(host, ShopsAroundMapActivity.class, false)));
        assertEquals(screen.getString(R.string.aroundMe), screen.toolbar_title.getText().toString());

        searchAt(screen, new LatLng(35.702, 51.404));
        // All five of the city's markets come back from this centre.
        waitFor("every market", () -> screen.rvShops.getAdapter().getItemCount() == 5);

        screen.edtSearch.setText("paper");
        // Filtering happens on the list that was loaded, so the count drops to 1 with no wait.
        assertEquals(1, screen.rvShops.getAdapter().getItemCount());
        clickRow(screen.rvShops, 0);
        Intent market = nextStarted(screen);
        assertEquals(MarketDetailParentActivity.class.getName(), market.getComponent().getClassName());
        // The market page gets the market's name in its "String" extra.
        assertEquals("Paper Trail", market.getStringExtra("String"));
    }
}
