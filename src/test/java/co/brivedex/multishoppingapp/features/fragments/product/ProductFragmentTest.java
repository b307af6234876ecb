/*
 * Opens the first sub-group of the categories tab (tab index 1) and exercises its product list.
 * The shared setup clears the local cart, waits for the three products, and stores the main
 * screen, fragment and list in fields that every test uses. The tests cover sorting through the
 * sort sheet, the toolbar title and back button when moving to the category filter and back,
 * adding to and removing from the cart database, a failed load, and a further page that first
 * failed and then loads.
 */
package co.brivedex.multishoppingapp.features.fragments.product;

import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;

import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.multishoppingapp.Sheets.SortSheet;
import co.brivedex.multishoppingapp.ShopTestBase;
import co.brivedex.multishoppingapp.features.activities.mainActivity.MainActivity;
import co.brivedex.multishoppingapp.features.fragments.category.CategoryFragment;
import co.brivedex.multishoppingapp.mataco.R;
import stubs.server.ShopServer;

import static org.junit.Assert.assertEquals;

/** Product list of a group, reached from the categories tab: listing, sort sheet, add to cart. */
public class ProductFragmentTest extends ShopTestBase {

    private MainActivity main;
    private ProductFragment fragment;
    private RecyclerView list;

    /** Opens Groceries > Fruit and vegetables (products 101, 102, 502). */
    @Before
    public void openFruitProducts() {
        signIn("09120000001");
        // The cart is emptied first, so counts read from the cart DAO reflect only this test's
        // clicks.
        AppDatabase.getInstance(app()).cartDao().deleteAll();
        main = launch(MainActivity.class, null);
        CategoryFragment categories = tabFragment(main, 1, CategoryFragment.class);
        RecyclerView tiles = categories.getView().findViewById(R.id.rvProductCategory);
        waitFor("sub-groups", () -> tiles.getAdapter().getItemCount() == 3);
        // The first of the three sub-group tiles is the fruit and vegetables group named in the
        // javadoc above.
        clickRow(tiles, 0);
        fragment = shownFragment(main, ProductFragment.class);
        list = fragment.getView().findViewById(R.id.rvProduct);
        waitFor("fruit products", () -> list.getAdapter().getItemCount() == 3);
    }

    private String title(int position) {
        return ((TextView) row(list, position).findViewById(R.id.txtTitle)).getText().toString();
    }

    /** Opens the sort sheet and picks the choice at {@code position}, 2 being the most expensive first. */
    private void sortBy(int position) {
        // The sort label opens the sheet, and its choices are awaited because the sheet's adapter
        // is set after it is shown.
        fragment.getView().findViewById(R.id.txtSort).performClick();
        SortSheet sheet = shownFragment(main, SortSheet.class);
        ListView choices = sheet.getView().findViewById(R.id.listView);
        waitFor("sort choices", () -> choices.getAdapter() != null && choices.getAdapter().getCount() == 6);
        // The click passes no view and uses the position as the item id as well.
        choices.performItemClick(null, position, position);
    }

    @Test
    public void sortByPriceHighToLowReordersTheList() {
        sortBy(2);
        // With the most expensive first, this title is at row 0 and the cheapest of the three is
        // at row 2.
        waitFor("most expensive first", () -> "Red apples".equals(title(0)));
        assertEquals("Potatoes", title(2));
        // After a choice is picked, the sort label shows that choice's text.
        assertEquals(main.getString(R.string.filterByPriceMax),
                ((TextView) fragment.getView().findViewById(R.id.txtSort)).getText().toString());
    }

    @Test
    public void theToolbarNamesTheGroupWithBackAndShowsProductsAgainOnReturn() {
        TextView title = main.findViewById(R.id.toolbar_title);
        android.view.View back = main.findViewById(R.id.toolbar_menu);
        assertEquals(main.getString(R.string.product) + " Fruit and vegetables", title.getText().toString());
        assertEquals(android.view.View.VISIBLE, back.getVisibility());

        // The filter link replaces the product list with the categories fragment, which changes
        // the toolbar title. Going back restores the product list, with its plain title and a
        // visible back button.
        fragment.getView().findViewById(R.id.txtFilter).performClick();
        shownFragment(main, CategoryFragment.class);
        assertEquals(main.getString(R.string.categoryFilter), title.getText().toString());
        main.onBackPressed();
        shownFragment(main, ProductFragment.class);
        assertEquals(main.getString(R.string.product), title.getText().toString());
        assertEquals(android.view.View.VISIBLE, back.getVisibility());
    }

    @Test
    public void basketIconAddsTheProductToTheCart() {
        row(list, 0).findViewById(R.id.imgBasket).performClick();
        int id = fragmentProductId(0);
        // getCount returns the quantity as a double, and the delta of 0 requires it to be exactly
        // 1.
        assertEquals(1.0, AppDatabase.getInstance(app()).cartDao().getCount(id), 0);
    }

    /** With the server gone, a load ends its spinner and says so. */
    @Test
    public void aFailedLoadShowsTheServerError() {
        // Stopping the server before sorting makes the reload that the sort triggers fail.
        ShopServer.stop();
        sortBy(2);
        waitForSnackbar(main, main.getString(R.string.serverErorr));
        // The failed load must hide the progress bar as well as show the server error.
        assertEquals(android.view.View.GONE, fragment.getView().findViewById(R.id.progressBar).getVisibility());
    }

    /** A further page that failed (the server gone for a while) comes with the next scroll to the end. */
    @Test
    public void aFailedFurtherPageComesOnTheNextScroll() throws Exception {
        // 18 copies of product 101 plus the three fruit products make 21 items; a first page of 20
        // leaves one item for the second page.
        serveCopies("products", 101, 18);
        sortBy(2);
        waitFor("the first page", () -> list.getAdapter().getItemCount() == 20);
        // The helper scrolls to the end while the further page fails, and the next scroll to the
        // end must still fetch page two.
        scrollToEndThroughAFailure(main, list, "products", 101, 18);
        waitFor("the second page", () -> list.getAdapter().getItemCount() == 21);
    }

    private int fragmentProductId(int row) {
        String name = title(row);
        // Maps a row title back to its product id. Any title other than the two named ones is
        // taken as 101, which matches a list that holds only products 101, 102 and 502.
        return name.equals("Potatoes") ? 502 : name.equals("Tomatoes") ? 102 : 101;
    }
    @Test
    public void minusBackToZeroTakesTheProductOutOfTheCart() {
        android.view.View row = row(list, 0);
        int id = fragmentProductId(0);
        // The basket icon adds one unit and plus raises it to two, so the DAO count must read 2.0.
        row.findViewById(R.id.imgBasket).performClick();
        row.findViewById(R.id.imgPluse).performClick();
        assertEquals(2.0, AppDatabase.getInstance(app()).cartDao().getCount(id), 0);
        row.findViewById(R.id.imgMinus).performClick();
        // Two minus taps take the count from 2 to 1 to 0, and at 0 the product must be removed
        // from the cart, not stored with a count of 0.
        row.findViewById(R.id.imgMinus).performClick();
        assertEquals(0, AppDatabase.getInstance(app()).cartDao().getAll().size());
        row.findViewById(R.id.imgBasket).performClick();
        ((android.widget.EditText) row.findViewById(R.id.edtCnts)).setText("0.5");
        row.findViewById(R.id.imgMinus).performClick();
        assertEquals(0, AppDatabase.getInstance(app()).cartDao().getAll().size());
    }
}
