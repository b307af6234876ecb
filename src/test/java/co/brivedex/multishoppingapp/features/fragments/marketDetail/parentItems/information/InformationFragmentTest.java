/*
 * Checks the tab the market detail screen opens on, for market 1: the address, capacity, service
 * area and Saturday hours that the server returns, and the call and website buttons that start
 * dial and view intents built from that market's contact data.
 */
package co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.information;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;

import co.brivedex.multishoppingapp.ShopTestBase;
import co.brivedex.multishoppingapp.features.activities.marketDetail.parentMarketDetail.MarketDetailParentActivity;
import co.brivedex.multishoppingapp.mataco.R;

import static org.junit.Assert.assertEquals;

/** Market detail, information tab (the tab the screen opens on): the market's details from the server. */
public class InformationFragmentTest extends ShopTestBase {

    @Test
    public void showsTheMarketsDetails() {
        signIn("09120000001");
        MarketDetailParentActivity detail = openMarket(1);
        InformationFragment info = shownFragment(detail, InformationFragment.class);
        View root = info.getView();
        TextView address = root.findViewById(R.id.txtAddress);
        // The address is the one field waited on. The other fields are read straight away, so the
        // test relies on them being set by the time the address is.
        waitFor("the address", () -> address.getText().toString().equals("12 Orchard Street, Old Town, Northgate"));
        assertEquals("40", ((TextView) root.findViewById(R.id.txtCapacity)).getText().toString());
        assertEquals("Old Town and Market Square", ((TextView) root.findViewById(R.id.txtServiceArea)).getText().toString());
        // The main layout must be visible once the details have loaded.
        assertEquals(View.VISIBLE, root.findViewById(R.id.layout_main).getVisibility());
        // Saturday's opening and closing times are shown as "08:00" and "21:00".
        assertEquals("08:00", ((TextView) root.findViewById(R.id.txtFromSat)).getText().toString());
        assertEquals("21:00", ((TextView) root.findViewById(R.id.txtToSat)).getText().toString());
    }
    @Test
    public void callAndWebsiteButtonsOpenTheMarketsContacts() {
        signIn("09120000001");
        MarketDetailParentActivity detail = openMarket(1);
        View root = shownFragment(detail, InformationFragment.class).getView();
        // The buttons are pressed only once the details have loaded, because the intents they
        // start are built from the market's contact data.
        waitFor("the details", () -> ((TextView) root.findViewById(R.id.txtAddress)).length() > 0);
        root.findViewById(R.id.imgCallMarker).performClick();
        pass(1);
        root.findViewById(R.id.website).performClick();
        java.util.List<String> opened = new java.util.ArrayList<>();
        // The loop drains every started activity. Intents without data are skipped, so only the
        // dial and view intents are collected.
        for (android.content.Intent next; (next = org.robolectric.Shadows.shadowOf(detail).getNextStartedActivity()) != null; )
            if (next.getData() != null) opened.add(next.getAction() + " " + next.getData());
        // Both sides are compared as sets, so the order in which the two intents were started
        // doesn't matter.
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList("android.intent.action.DIAL tel:+1 555 0111",
                "android.intent.action.VIEW https://greenbasket.example")), new java.util.HashSet<>(opened));
    }
}
