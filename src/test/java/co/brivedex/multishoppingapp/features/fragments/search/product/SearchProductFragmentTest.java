/*
 * Types into the search screen's products tab and checks its list. The first test empties the cart
 * and waits for the single product matching "bread". It then clicks that row's basket icon and
 * checks that the Room cart holds one of product 201. The second test fills a first page of 20
 * products and expects one more row after a failed further page is retried on the next scroll to
 * the end.
 */
package co.brivedex.multishoppingapp.features.fragments.search.product;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;


import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.multishoppingapp.ShopTestBase;
import co.brivedex.multishoppingapp.features.activities.search.SearchActivity;
import co.brivedex.multishoppingapp.mataco.R;

import static org.junit.Assert.assertEquals;

/** Search screen, products tab (the one it opens on): typed text lists products; a row adds to the cart. */
public class SearchProductFragmentTest extends ShopTestBase {

    @Test
    public void typedTextListsProductsThatCanBeAddedToCart() {
        signIn("09120000001");
        // Emptying the cart first makes the count checked after the click this click's alone.
        AppDatabase.getInstance(app()).cartDao().deleteAll();
        SearchActivity search = launch(SearchActivity.class, null);
        SearchProductFragment products = shownFragment(search, SearchProductFragment.class);
        ((EditText) search.findViewById(R.id.edtSearch)).setText("bread");
        pass(1100);
        RecyclerView list = products.getView().findViewById(R.id.rvSearch);
        waitFor("Flat bread found", () -> list.getAdapter().getItemCount() == 1);

        row(list, 0).findViewById(R.id.imgBasket).performClick();
        // Product 201 is the row found for "bread". The count is compared as a number with zero
        // tolerance, so exactly one unit must have been added.
        assertEquals(1.0, AppDatabase.getInstance(app()).cartDao().getCount(201), 0);
    }

    /** A further page that failed (the server gone for a while) comes with the next scroll to the end. */
    @Test
    public void aFailedFurtherPageComesOnTheNextScroll() throws Exception {
        // The first page must hold exactly 20 products for the end of the list to ask for a second
        // page; after the retry it holds 21.
        serveCopies("products", 201, 20);
        signIn("09120000001");
        SearchActivity search = launch(SearchActivity.class, null);
        RecyclerView list = shownFragment(search, SearchProductFragment.class).getView().findViewById(R.id.rvSearch);
        ((EditText) search.findViewById(R.id.edtSearch)).setText("bread");
        pass(1100);
        waitFor("the first page", () -> list.getAdapter().getItemCount() == 20);
        scrollToEndThroughAFailure(search, list, "products", 201, 20);
        waitFor("the second page", () -> list.getAdapter().getItemCount() == 21);
    }
}
