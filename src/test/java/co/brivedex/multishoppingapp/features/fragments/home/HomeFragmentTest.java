/*
 * Exercises the home tab (tab index 0) of the main screen: every product and market section and
 * the slider fill from the stub server, a tapped new shop opens the market detail screen, a closed
 * market asks for confirmation first, a failed refresh keeps the loaded sections, and a favourite
 * made after the main screen is destroyed raises no error. Each test signs in and waits for the
 * new-shops list before checking anything, because that list is the signal that the home data has
 * arrived.
 */
package co.brivedex.multishoppingapp.features.fragments.home;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import co.brivedex.multishoppingapp.ShopTestBase;
import co.brivedex.multishoppingapp.features.activities.mainActivity.MainActivity;
import co.brivedex.multishoppingapp.features.activities.marketDetail.parentMarketDetail.MarketDetailParentActivity;
import co.brivedex.multishoppingapp.mataco.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Home tab of the main screen: slider, product and market sections, opening a market. */
public class HomeFragmentTest extends ShopTestBase {

    @Test
    public void sectionsAndSliderLoadAndAMarketOpens() {
        signIn("09120000001");
        MainActivity main = launch(MainActivity.class, null);
        HomeFragment home = tabFragment(main, 0, HomeFragment.class);
        View root = home.getView();
        RecyclerView newShops = root.findViewById(R.id.rvNewShops);
        // Only the new-shops list is waited on. The other five sections are asserted non-empty
        // without waiting, so the test relies on them being filled by the time this one is.
        waitFor("new shops", () -> newShops.getAdapter().getItemCount() > 0);
        for (int id : new int[]{R.id.rvTopSell, R.id.rvNewSell, R.id.rvSpecialSell, R.id.rvAppSug, R.id.rvBigSaleShops}) {
            RecyclerView section = root.findViewById(id);
            // The section's resource entry name is the assertion message, so a failure names which
            // list was empty.
            assertTrue(main.getResources().getResourceEntryName(id), section.getAdapter().getItemCount() > 0);
        }
        assertEquals(View.VISIBLE, root.findViewById(R.id.layoutSlider).getVisibility());
        clickRow(newShops, 0);
        // Tapping a new shop starts an activity instead of swapping a fragment, so the started
        // intent's component is checked.
        Intent next = nextStarted(main);
        assertEquals(MarketDetailParentActivity.class.getName(), next.getComponent().getClassName());
    }
    @Test
    public void closedMarketAsksBeforeOpening() {
        signIn("09120000001");
        MainActivity main = launch(MainActivity.class, null);
        View root = tabFragment(main, 0, HomeFragment.class).getView();
        RecyclerView newShops = root.findViewById(R.id.rvNewShops);
        waitFor("new shops", () -> newShops.getAdapter().getItemCount() > 0);
        // row starts at -1, and the loop stops at the first row whose title matches. If no row
        // matches, -1 is what reaches clickRow.
        int row = -1;
        for (int i = 0; i < newShops.getAdapter().getItemCount() && row < 0; i++) {
            android.widget.TextView title = row(newShops, i).findViewById(R.id.txtTitle);
            if (title.getText().toString().equals("Kitchen Corner")) row = i;
        }
        clickRow(newShops, row);
        // A tap on a closed market shows this sheet instead of opening the market.
        co.brivedex.multishoppingapp.Sheets.ShowMsgCloseMarketSheet sheet =
                shownFragment(main, co.brivedex.multishoppingapp.Sheets.ShowMsgCloseMarketSheet.class);
        // No activity has been started while the sheet is showing: the market opens only after the
        // user confirms.
        org.junit.Assert.assertNull(org.robolectric.Shadows.shadowOf(main).getNextStartedActivity());
        sheet.getView().findViewById(R.id.btnOpenMarket).performClick();
        // Confirming starts the detail screen, with the market's title passed under the "String"
        // extra.
        assertEquals("Kitchen Corner", nextStarted(main).getStringExtra("String"));
    }

    @Test
    public void refreshWithoutServerShowsErrorAndKeepsTheSections() {
        signIn("09120000001");
        MainActivity main = launch(MainActivity.class, null);
        HomeFragment home = tabFragment(main, 0, HomeFragment.class);
        RecyclerView newShops = home.getView().findViewById(R.id.rvNewShops);
        waitFor("new shops", () -> newShops.getAdapter().getItemCount() > 0);
        // The server is stopped only after the first load has succeeded, so the refresh is what
        // fails.
        stubs.server.ShopServer.stop();
        home.onRefresh();
        waitForSnackbar(main, main.getString(R.string.serverErorr));
        // A failed refresh must leave the content layout visible and keep the rows loaded earlier,
        // not clear them.
        assertEquals(View.VISIBLE, home.getView().findViewById(R.id.layoutParent).getVisibility());
        assertTrue(newShops.getAdapter().getItemCount() > 0);
    }
    /** A market favourited after the main screen was closed (e.g. signed out and in again) must not crash. */
    @Test
    public void favouriteAfterTheMainScreenClosedDoesNotCrash() {
        signIn("09120000001");
        org.robolectric.android.controller.ActivityController<MainActivity> first =
                org.robolectric.Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView newShops = tabFragment(first.get(), 0, HomeFragment.class).getView().findViewById(R.id.rvNewShops);
        waitFor("new shops", () -> newShops.getAdapter().getItemCount() > 0);
        // The first main screen is taken through pause, stop and destroy, so its views are gone
        // while anything it subscribed may still receive events.
        first.pause().stop().destroy();
        // an error in a bus subscriber would end the app on a device; here it is recorded
        java.util.List<Throwable> crashes = new java.util.ArrayList<>();
        // setErrorHandler replaces a process-wide hook. The reset in the finally block stops later
        // tests from inheriting this list as their handler, even if this test fails.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            co.brivedex.multishoppingapp.features.activities.marketDetail.parentMarketDetail.MarketDetailParentActivity detail = openMarket(1);
            detail.findViewById(R.id.imgFav).performClick();
            waitFor("favourite saved", () -> api().getFavoriteList().blockingFirst().getResults().getMarkets().size() == 1);
            // The extra 500 ms after the save gives delayed deliveries time to reach any
            // subscriber before the recorded errors are checked.
            pass(500);
        } finally {
            io.reactivex.plugins.RxJavaPlugins.reset();
        }
        // Comparing against the list's text prints any recorded throwables in the failure message.
        assertEquals("[]", crashes.toString());
    }
}
