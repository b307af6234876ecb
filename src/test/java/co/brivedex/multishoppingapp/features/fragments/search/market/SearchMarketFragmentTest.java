package co.brivedex.multishoppingapp.features.fragments.search.market;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;


import co.brivedex.multishoppingapp.ShopTestBase;
import co.brivedex.multishoppingapp.features.activities.search.SearchActivity;
import co.brivedex.multishoppingapp.mataco.R;

import static org.junit.Assert.assertEquals;

/** Search screen, markets tab: the typed text (sent on the bus by the search screen) lists matching markets. */
public class SearchMarketFragmentTest extends ShopTestBase {

    @Test
    public void typedTextListsMatchingMarkets() {
        signIn("09120000001");
        SearchActivity search = launch(SearchActivity.class, null);
        SearchMarketFragment markets = shownFragment(search, SearchMarketFragment.class);
        ((EditText) search.findViewById(R.id.edtSearch)).setText("bread");
        pass(1100);
        RecyclerView list = markets.getView().findViewById(R.id.rvSearch);
        waitFor("one market found", () -> list.getAdapter().getItemCount() == 1);
        waitFor("the spinner hidden", () -> search.findViewById(R.id.Loading).getVisibility() != android.view.View.VISIBLE);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("Daily Bread", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.txtTitle)).getText().toString());
    }
    @Test
    public void noMatchShowsTheEmptyState() {
        signIn("09120000001");
        SearchActivity search = launch(SearchActivity.class, null);
        SearchMarketFragment markets = shownFragment(search, SearchMarketFragment.class);
        ((EditText) search.findViewById(R.id.edtSearch)).setText("zzzz");
        pass(1100);
        TextView empty = markets.getView().findViewById(R.id.empty_view_title1);
        waitFor("empty state", () -> markets.getView().findViewById(R.id.empty_view).getVisibility() == android.view.View.VISIBLE);
        assertEquals(search.getString(R.string.searchEmptyMarket), empty.getText().toString());
    }
}
