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
        AppDatabase.getInstance(app()).cartDao().deleteAll();
        SearchActivity search = launch(SearchActivity.class, null);
        SearchProductFragment products = shownFragment(search, SearchProductFragment.class);
        ((EditText) search.findViewById(R.id.edtSearch)).setText("bread");
        pass(1100);
        RecyclerView list = products.getView().findViewById(R.id.rvSearch);
        waitFor("Flat bread found", () -> list.getAdapter().getItemCount() == 1);

        row(list, 0).findViewById(R.id.imgBasket).performClick();
        assertEquals(1.0, AppDatabase.getInstance(app()).cartDao().getCount(201), 0);
    }
}
