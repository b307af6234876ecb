/*
 * Checks that tapping a product in a market's product list opens the product detail screen only
 * when the market is open. productsOf brings the first group's list on screen and waits for it to
 * fill, and startedDetail picks the detail intent out of everything the market screen has started.
 * Market 1 is the open case and market 3 the closed case.
 */
package co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.product.item;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.parceler.Parcels;

import co.brivedex.multishoppingapp.Models.BaseModel.Products;
import co.brivedex.multishoppingapp.ShopTestBase;
import co.brivedex.multishoppingapp.features.activities.marketDetail.parentMarketDetail.MarketDetailParentActivity;
import co.brivedex.multishoppingapp.features.activities.productDetail.DetailProductActivity;
import co.brivedex.multishoppingapp.mataco.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A market's product list: a tapped product opens its detail, but only while the market is open. */
public class MarketDetailProductListFragmentTest extends ShopTestBase {

    /**
     * Selects the products tab, waits until the group TabLayout exists and has tabs (it is null
     * until the products fragment's view is built), passes 150 ms for the delayed first list, then
     * waits for at least one product and returns that list.
     */
    private RecyclerView productsOf(MarketDetailParentActivity detail) {
        ((TabLayout) detail.findViewById(R.id.tabMarketDetail)).getTabAt(0).select();
        waitFor("group tabs", () -> detail.findViewById(R.id.tabProduct) != null
                && ((TabLayout) detail.findViewById(R.id.tabProduct)).getTabCount() > 0);
        pass(150);
        RecyclerView list = shownFragment(detail, MarketDetailProductListFragment.class).getView().findViewById(R.id.rvProduct);
        waitFor("products", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    /** The product detail screen started by the market screen, skipping the map's permission request. */
    private static Intent startedDetail(MarketDetailParentActivity detail) {
        // Idling the main looper first runs any pending work, so starts caused by the click are
        // recorded before the queue is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Drains the started intents and returns the first one whose component is
        // DetailProductActivity. Intents without a component, or for other screens, are skipped,
        // and null means no detail screen was started.
        for (Intent next; (next = shadowOf(detail).getNextStartedActivity()) != null; )
            if (next.getComponent() != null && next.getComponent().getClassName().equals(DetailProductActivity.class.getName()))
                return next;
        return null;
    }

    @Test
    public void productOfAnOpenMarketOpensItsDetail() {
        signIn("09120000001");
        MarketDetailParentActivity detail = openMarket(1);
        clickRow(productsOf(detail), 0);
        Intent next = startedDetail(detail);
        // The product arrives as a Parceler-wrapped extra under "list". Its market id of 1 shows
        // that the detail screen is for a product of the market that was opened.
        Products product = Parcels.unwrap(next.getParcelableExtra("list"));
        assertEquals(1, product.getMarket().getId());
    }

    @Test
    public void productOfAClosedMarketOpensNothing() {
        signIn("09120000001");
        MarketDetailParentActivity detail = openMarket(3);
        clickRow(productsOf(detail), 0);
        // For market 3 the tap must start no detail screen at all, so the lookup must return null.
        assertNull(startedDetail(detail));
    }
}
