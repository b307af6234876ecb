/*
 * Tests the main screen's markets tab, which the @Before method opens with its five markets
 * loaded. The sort tests open the sort sheet, which has two choices: position 1 orders the markets
 * by name, and position 0 orders them nearest first. For the nearest-first test, a location fix is
 * handed straight to the fragment's private location callback through reflection. The other tests
 * click rows and check the activity started, the closed-market sheet, a favourite stored on the
 * server, and a category group's market list that pages on after a failure and reloads from page
 * 1.
 */
package co.brivedex.multishoppingapp.features.fragments.subCategory;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;

import java.util.Collections;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import co.brivedex.multishoppingapp.Sheets.ShowMsgCloseMarketSheet;
import co.brivedex.multishoppingapp.Sheets.SortSheet;
import co.brivedex.multishoppingapp.ShopTestBase;
import co.brivedex.multishoppingapp.features.activities.mainActivity.MainActivity;
import co.brivedex.multishoppingapp.features.activities.marketDetail.parentMarketDetail.MarketDetailParentActivity;
import co.brivedex.multishoppingapp.features.fragments.category.CategoryFragment;
import co.brivedex.multishoppingapp.mataco.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Markets tab: the market list, the sort sheet, opening an open or a closed market. */
public class SubCategoryFragmentTest extends ShopTestBase {

    /**
     * Set by openMarketsTab before every test; each test works on the same screen, fragment and
     * list.
     */
    private MainActivity main;
    private SubCategoryFragment fragment;
    private RecyclerView list;

    @Before
    public void openMarketsTab() {
        signIn("09120000001");
        main = launch(MainActivity.class, null);
        fragment = tabFragment(main, 2, SubCategoryFragment.class);
        list = fragment.getView().findViewById(R.id.rvSubCategory);
        waitFor("markets", () -> list.getAdapter().getItemCount() == 5);
    }

    /**
     * Reads the title shown in a row of the markets list.
     */
    private String title(int row) {
        return ((TextView) row(list, row).findViewById(R.id.txtTitle)).getText().toString();
    }

    @Test
    public void alphabeticalSortReordersMarkets() {
        fragment.getView().findViewById(R.id.txtSort).performClick();
        SortSheet sheet = shownFragment(main, SortSheet.class);
        ListView choices = sheet.getView().findViewById(R.id.listView);
        // The sheet's list fills asynchronously, so the wait covers both a missing adapter and
        // fewer than two choices.
        waitFor("sort choices", () -> choices.getAdapter() != null && choices.getAdapter().getCount() == 2);
        // This clicks position 1 with id 1 and no row view; position 1 is the alphabetical choice.
        choices.performItemClick(null, 1, 1);
        waitFor("Daily Bread first", () -> "Daily Bread".equals(title(0)));
        // With five markets, index 4 is the last, so "River Farm Shop" must sort last by name.
        assertEquals("River Farm Shop", title(4));
    }

    @Test
    public void nearestFirstListsEveryMarketNearestFirst() throws Exception {
        // Location permission is granted first so that the nearest-first choice can ask for a fix.
        shadowOf(app()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        fragment.getView().findViewById(R.id.txtSort).performClick();
        ListView choices = shownFragment(main, SortSheet.class).getView().findViewById(R.id.listView);
        waitFor("sort choices", () -> choices.getAdapter() != null && choices.getAdapter().getCount() == 2);
        choices.performItemClick(null, 0, 0);

        // the location service's fix, handed to the screen's own callback (Play services do not run here)
        android.location.Location here = new android.location.Location("gps");
        here.setLatitude(35.716);
        here.setLongitude(51.387);
        // The field is reached by its name "locationCallback", so renaming it in
        // SubCategoryFragment breaks this test at runtime, not at compile time.
        java.lang.reflect.Field callback = SubCategoryFragment.class.getDeclaredField("locationCallback");
        callback.setAccessible(true);
        ((LocationCallback) callback.get(fragment)).onLocationResult(LocationResult.create(Collections.singletonList(here)));
        waitFor("Paper Trail first", () -> "Paper Trail".equals(title(0)));
        // Sorting by distance must keep all five markets, not only those near the fix.
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("Kitchen Corner", title(1));
        assertEquals("River Farm Shop", title(4));
    }

    @Test
    public void openMarketOpensItsDetail() {
        // "Kitchen Corner" is the closed market, which asks first (see the next test), so row 1 is
        // taken when it is listed first and row 0 otherwise.
        int row = title(0).equals("Kitchen Corner") ? 1 : 0;
        String name = title(row);
        clickRow(list, row);
        Intent next = nextStarted(main);
        assertEquals(MarketDetailParentActivity.class.getName(), next.getComponent().getClassName());
        // The detail screen gets the market's name in the extra keyed "String".
        assertEquals(name, next.getStringExtra("String"));
    }

    @Test
    public void closedMarketAsksFirstThenOpens() {
        int row = 0;
        while (!title(row).equals("Kitchen Corner")) row++;
        clickRow(list, row);
        ShowMsgCloseMarketSheet sheet = shownFragment(main, ShowMsgCloseMarketSheet.class);
        // The sheet's open button goes on to the market despite it being closed, and the name is
        // passed the same way as for an open market.
        sheet.getView().findViewById(R.id.btnOpenMarket).performClick();
        assertEquals("Kitchen Corner", nextStarted(main).getStringExtra("String"));
    }
    @Test
    public void heartMakesTheMarketAFavourite() {
        int row = 0;
        while (!title(row).equals("Green Basket")) row++;
        row(list, row).findViewById(R.id.imgFav).performClick();
        // The check asks the server's favourite list, not the screen, and expects exactly one
        // market.
        waitFor("favourite saved", () -> api().getFavoriteList().blockingFirst().getResults().getMarkets().size() == 1);
        waitForSnackbar(main, "Added to your favourite markets.");
    }

    /** A group's markets: a further page that failed comes with the next scroll; a favourite set in a market reloads page 1. */
    @Test
    public void groupMarketsPageAgainAfterAFailureAndReloadFromPageOne() throws Exception {
        serveCopies("markets", 2, 20);
        // Tab 1 holds the categories; its three sub-group tiles load before the market list of the
        // group is opened.
        CategoryFragment categories = tabFragment(main, 1, CategoryFragment.class);
        RecyclerView tiles = categories.getView().findViewById(R.id.rvProductCategory);
        waitFor("sub-groups of Groceries", () -> tiles.getAdapter().getItemCount() == 3);
        categories.getView().findViewById(R.id.txtMarkets).performClick();
        // The group's markets are shown in a new SubCategoryFragment inside the main screen, not
        // in the markets tab's fragment.
        RecyclerView markets = shownFragment(main, SubCategoryFragment.class).getView().findViewById(R.id.rvSubCategory);
        waitFor("the first page", () -> markets.getAdapter().getItemCount() == 20);
        scrollToEndThroughAFailure(main, markets, "markets", 2, 20);
        // The second page of this group adds three rows, so the list goes from 20 to 23.
        waitFor("the second page", () -> markets.getAdapter().getItemCount() == 23);

        signIn("09120000001");
        // Scrolling back to the top makes row 1 the row that openMarket(1) works on.
        markets.scrollToPosition(0);
        openMarket(1).findViewById(R.id.imgFav).performClick();
        // A count of 20 again, down from 23, shows the list was reloaded from page 1 rather than
        // updated in place.
        waitFor("page 1 again", () -> markets.getAdapter().getItemCount() == 20);
    }
}
