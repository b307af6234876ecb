/*
 * Checks the products tab of the market detail screen for market 1. The tab holds a nested
 * TabLayout with one tab per product group, and each tab shows a MarketDetailProductListFragment
 * with that group's products. The first test waits for the group tabs, then for the first list,
 * then selects the last tab and waits for a different list fragment. The second test recreates the
 * screen while the groups are loading and checks that the rebuilt screen shows its two group tabs.
 */
package co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.product.group.parent;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

import co.brivedex.multishoppingapp.ShopTestBase;
import co.brivedex.multishoppingapp.features.activities.marketDetail.parentMarketDetail.MarketDetailParentActivity;
import co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.product.item.MarketDetailProductListFragment;
import co.brivedex.multishoppingapp.mataco.R;

import static org.junit.Assert.assertEquals;

/** Market detail, products tab: one tab per product group of the market, each listing its products. */
public class MarketDetailParentGroupProductFragmentTest extends ShopTestBase {

    @Test
    public void groupTabsListTheirProducts() {
        signIn("09120000001");
        MarketDetailParentActivity detail = openMarket(1);
        ((TabLayout) detail.findViewById(R.id.tabMarketDetail)).getTabAt(0).select();
        // The products tab of the outer TabLayout was selected just above, so the group fragment
        // is looked up after that selection.
        MarketDetailParentGroupProductFragment groups = shownFragment(detail, MarketDetailParentGroupProductFragment.class);
        TabLayout tabs = groups.getView().findViewById(R.id.tabProduct);
        // The group tabs appear only after the server answers, so their count is polled instead of
        // read once.
        waitFor("group tabs", () -> tabs.getTabCount() > 0);
        // the first group's list is put in 100 ms after the tabs
        pass(150);
        MarketDetailProductListFragment first = shownFragment(detail, MarketDetailProductListFragment.class);
        RecyclerView list = first.getView().findViewById(R.id.rvProduct);
        // The first group holds two products.
        waitFor("products of the first group", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        // Selecting the last tab reaches the second group, since the market has two groups, as the
        // final assertion confirms.
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        waitFor("second group's list", () -> {
            MarketDetailProductListFragment now = shownFragment(detail, MarketDetailProductListFragment.class);
            // now != first makes the wait hold only once a new list fragment has replaced the
            // first group's, and that new fragment must list its own two products.
            return now != first && ((RecyclerView) now.getView().findViewById(R.id.rvProduct)).getAdapter().getItemCount() == 2;
        });
        assertEquals(2, tabs.getTabCount());
    }

    @Test
    public void turningTheScreenWhileGroupsLoadShowsThemAgain() {
        signIn("09120000001");
        MarketDetailParentActivity detail = openMarket(1);
        ((TabLayout) detail.findViewById(R.id.tabMarketDetail)).getTabAt(0).select();
        // recreate replaces the activity with a new instance, so `detail` afterwards refers to the
        // old screen.
        detail.recreate();
        // the first screen's answers arrive after its views are gone; the new screen loads its own
        waitFor("group tabs on the turned screen", () -> {
            // The new instance is found among the resumed activities. The old one is excluded, and
            // activities without a product TabLayout return null and are skipped.
            for (Activity shown : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
                TabLayout tabs = shown.findViewById(R.id.tabProduct);
                if (shown != detail && tabs != null && tabs.getTabCount() == 2) return true;
            }
            return false;
        });
    }
}
