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
        waitFor("the address", () -> address.getText().toString().equals("12 Orchard Street, Old Town, Northgate"));
        assertEquals("40", ((TextView) root.findViewById(R.id.txtCapacity)).getText().toString());
        assertEquals("Old Town and Market Square", ((TextView) root.findViewById(R.id.txtServiceArea)).getText().toString());
        assertEquals(View.VISIBLE, root.findViewById(R.id.layout_main).getVisibility());
        assertEquals("08:00", ((TextView) root.findViewById(R.id.txtFromSat)).getText().toString());
        assertEquals("21:00", ((TextView) root.findViewById(R.id.txtToSat)).getText().toString());
    }
}
