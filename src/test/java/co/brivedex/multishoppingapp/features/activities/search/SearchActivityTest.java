/*
 * Types into the search screen and reads both tabs. The market tab and the product tab each have
 * their own rvSearch list, found through the fragment that is shown. Looper passes let the typing
 * delay run out before the counts are read. To read the first row's text, the list is measured and
 * laid out by hand, and its text views are joined into one string.
 */
package co.brivedex.multishoppingapp.features.activities.search;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import co.brivedex.multishoppingapp.ShopTestBase;
import co.brivedex.multishoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.multishoppingapp.features.fragments.search.market.SearchMarketFragment;
import co.brivedex.multishoppingapp.features.fragments.search.product.SearchProductFragment;
import co.brivedex.multishoppingapp.mataco.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Search: typed text lists the matching markets and products in the two tabs. */
public class SearchActivityTest extends ShopTestBase {

    private static SearchActivity open() {
        // as the main screen's search icon opens it
        return launch(SearchActivity.class,
                startedBy(host -> ActivityNavigator.startActivity(host, SearchActivity.class, false)));
    }

    private static RecyclerView list(SearchActivity screen, Class<? extends Fragment> tab) {
        // Both tabs use the same view id, so the list is looked up inside the given fragment's own
        // view.
        return shownFragment(screen, tab).requireView().findViewById(R.id.rvSearch);
    }

    /** The texts of the first row, laid out as the screen draws it. */
    private static String firstRow(RecyclerView list) {
        // The list gets a 1080 by 1920 size and is laid out, because view holders exist only once
        // the rows are laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return texts(list.findViewHolderForAdapterPosition(0).itemView);
    }

    private static String texts(View view) {
        // Goes depth first; each TextView adds its text and a "|" to keep texts apart, and any
        // other leaf view adds nothing.
        if (view instanceof TextView)
            return ((TextView) view).getText() + "|";
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                all.append(texts(((ViewGroup) view).getChildAt(i)));
        return all.toString();
    }

    @Test
    public void typedTextListsMarketsAndProducts() {
        SearchActivity screen = open();
        RecyclerView markets = list(screen, SearchMarketFragment.class);
        RecyclerView products = list(screen, SearchProductFragment.class);
        screen.edt_search.setText("bread");
        // The search runs after a delay while typing, so the looper is moved on a second before
        // the lists are read.
        pass(1000);

        waitFor("the markets found", () -> markets.getAdapter().getItemCount() == 1);
        waitFor("the products found", () -> products.getAdapter().getItemCount() == 1);
        // On a failure, the message shows the row's joined texts.
        assertTrue(firstRow(markets), firstRow(markets).contains("Daily Bread"));
        assertTrue(firstRow(products), firstRow(products).contains("Flat bread"));
    }

    @Test
    public void oneLetterSearchesNothingAndClearEmptiesTheField() {
        SearchActivity screen = open();
        RecyclerView markets = list(screen, SearchMarketFragment.class);
        screen.edt_search.setText("b");
        // Even once 1.5 seconds have passed, a single letter starts no search, and the list stays
        // empty.
        pass(1500);
        assertEquals(0, markets.getAdapter().getItemCount());
        // The clear icon shows as soon as the field has text.
        assertEquals(View.VISIBLE, screen.imgClear.getVisibility());

        screen.imgClear.performClick();
        assertEquals("", screen.edt_search.getText().toString());
        // Once the field is cleared, the search icon shows again.
        assertEquals(View.VISIBLE, screen.imgSearch.getVisibility());
    }
}
