/*
 * Exercises the categories tab of the main screen against the stub server's data, checking list
 * counts at each step: the top-level groups, the tile list of the selected group's sub-groups, and
 * then the product or market screen that a tile or the markets link opens. Each test signs in,
 * launches the main screen and takes the fragment of tab index 1. Every list fills asynchronously,
 * so each check waits on an adapter count instead of reading it at once. The first group is
 * selected on launch, which is what makes the expected counts known before any click.
 */
package co.brivedex.multishoppingapp.features.fragments.category;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import co.brivedex.multishoppingapp.ShopTestBase;
import co.brivedex.multishoppingapp.features.activities.mainActivity.MainActivity;
import co.brivedex.multishoppingapp.features.fragments.product.ProductFragment;
import co.brivedex.multishoppingapp.features.fragments.subCategory.SubCategoryFragment;
import co.brivedex.multishoppingapp.mataco.R;

import static org.junit.Assert.assertEquals;

/** Categories tab: top-level groups, the groups of the selected one, a group opening its products. */
public class CategoryFragmentTest extends ShopTestBase {

    @Test
    public void groupsShownAndAGroupOpensItsProducts() {
        signIn("09120000001");
        MainActivity main = launch(MainActivity.class, null);
        CategoryFragment categories = tabFragment(main, 1, CategoryFragment.class);
        RecyclerView top = categories.getView().findViewById(R.id.rvMarketCategory);
        RecyclerView tiles = categories.getView().findViewById(R.id.rvProductCategory);
        // The tiles are awaited before the top list is asserted: three tiles mean the default
        // first group has loaded, and by then the top-level count of 3 can be read directly.
        waitFor("sub-groups of the first group", () -> tiles.getAdapter().getItemCount() == 3);
        assertEquals(3, top.getAdapter().getItemCount());

        // Clicking the second top-level row switches the tiles to that group's sub-groups, and the
        // expected count falls from 3 to 2, which is what shows the switch happened.
        clickRow(top, 1);
        waitFor("sub-groups of Home and kitchen", () -> tiles.getAdapter().getItemCount() == 2);

        // The first tile replaces the tab content with a ProductFragment for that sub-group, whose
        // list is then awaited at two products.
        clickRow(tiles, 0);
        ProductFragment products = shownFragment(main, ProductFragment.class);
        RecyclerView list = products.getView().findViewById(R.id.rvProduct);
        waitFor("cookware products", () -> list.getAdapter().getItemCount() == 2);
    }
    @Test
    public void marketsLinkListsTheMarketsOfTheSelectedGroup() {
        signIn("09120000001");
        MainActivity main = launch(MainActivity.class, null);
        CategoryFragment categories = tabFragment(main, 1, CategoryFragment.class);
        RecyclerView tiles = categories.getView().findViewById(R.id.rvProductCategory);
        waitFor("sub-groups of Groceries", () -> tiles.getAdapter().getItemCount() == 3);
        // The markets link is clicked only after the tiles have loaded, so the selected group is
        // the default first one, whose three markets the opened SubCategoryFragment must list.
        categories.getView().findViewById(R.id.txtMarkets).performClick();
        SubCategoryFragment markets = shownFragment(main, SubCategoryFragment.class);
        RecyclerView list = markets.getView().findViewById(R.id.rvSubCategory);
        waitFor("the three grocery markets", () -> list.getAdapter().getItemCount() == 3);
    }
}
