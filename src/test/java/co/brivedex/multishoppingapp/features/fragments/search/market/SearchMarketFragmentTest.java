/*
 * Types into the search screen's field and checks what the markets tab of that screen shows. Each
 * test signs in, launches SearchActivity, finds the SearchMarketFragment it shows and sets the
 * text. It then calls pass(1100) before it waits on the fragment's list or empty view. The paging
 * test needs the first page full, so that the end of the list asks for a second one after a
 * failure. The last test builds and destroys one search screen first, then searches in a new one;
 * errors RxJava cannot deliver are collected, and the list of them must stay empty.
 */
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
        // Every test here puts pass(1100) between setting the text and the first check of the
        // list.
        pass(1100);
        RecyclerView list = markets.getView().findViewById(R.id.rvSearch);
        // Of the test server's markets only one matches "bread"; the final assertion reads that
        // row's title.
        waitFor("one market found", () -> list.getAdapter().getItemCount() == 1);
        // The loading spinner is looked up on the activity, not in the fragment's view, so it
        // belongs to the search screen itself.
        waitFor("the spinner hidden", () -> search.findViewById(R.id.Loading).getVisibility() != android.view.View.VISIBLE);
        assertEquals("Daily Bread", ((TextView) row(list, 0).findViewById(R.id.txtTitle)).getText().toString());
    }
    @Test
    public void noMatchShowsTheEmptyState() {
        signIn("09120000001");
        SearchActivity search = launch(SearchActivity.class, null);
        SearchMarketFragment markets = shownFragment(search, SearchMarketFragment.class);
        ((EditText) search.findViewById(R.id.edtSearch)).setText("zzzz");
        pass(1100);
        TextView empty = markets.getView().findViewById(R.id.empty_view_title1);
        // The check waits for the empty view to become visible, then compares its title with the
        // app's string resource rather than fixed text.
        waitFor("empty state", () -> markets.getView().findViewById(R.id.empty_view).getVisibility() == android.view.View.VISIBLE);
        assertEquals(search.getString(R.string.searchEmptyMarket), empty.getText().toString());
    }

    /** A further page that failed (the server gone for a while) comes with the next scroll to the end. */
    @Test
    public void aFailedFurtherPageComesOnTheNextScroll() throws Exception {
        // The first page must hold exactly 20 rows, as the next wait expects, so that scrolling to
        // its end asks for a further page.
        serveCopies("markets", 2, 20);
        signIn("09120000001");
        SearchActivity search = launch(SearchActivity.class, null);
        RecyclerView list = shownFragment(search, SearchMarketFragment.class).getView().findViewById(R.id.rvSearch);
        ((EditText) search.findViewById(R.id.edtSearch)).setText("bread");
        pass(1100);
        waitFor("the first page", () -> list.getAdapter().getItemCount() == 20);
        // This call takes the same arguments as serveCopies. After it, the list must grow by one
        // row, from 20 to 21.
        scrollToEndThroughAFailure(search, list, "markets", 2, 20);
        waitFor("the second page", () -> list.getAdapter().getItemCount() == 21);
    }
    /** Searching again after an earlier search screen was closed must not reach (and crash) the closed one. */
    @Test
    public void closedSearchScreenIgnoresLaterSearches() {
        signIn("09120000001");
        // The first screen is driven by hand with Robolectric's controller through pause, stop and
        // destroy, so it is fully gone before the second screen opens.
        org.robolectric.android.controller.ActivityController<SearchActivity> first =
                org.robolectric.Robolectric.buildActivity(SearchActivity.class).setup();
        shownFragment(first.get(), SearchMarketFragment.class);
        first.pause().stop().destroy();
        java.util.List<Throwable> crashes = new java.util.ArrayList<>();
        // RxJava hands errors it cannot deliver to this plugin handler. Collecting them turns a
        // crash in the closed screen into an entry the last assertion sees.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            SearchActivity search = launch(SearchActivity.class, null);
            RecyclerView list = shownFragment(search, SearchMarketFragment.class).getView().findViewById(R.id.rvSearch);
            ((EditText) search.findViewById(R.id.edtSearch)).setText("bread");
            pass(1100);
            waitFor("one market found", () -> list.getAdapter().getItemCount() == 1);
            // The extra pass after the result gives any late delivery to the destroyed screen time
            // to happen before the errors are read.
            pass(500);
        } finally {
            // Resetting in finally restores RxJava's default handler even when a wait fails, so
            // later tests don't keep this test's handler.
            io.reactivex.plugins.RxJavaPlugins.reset();
        }
        // Comparing the list's text with "[]" puts any caught exceptions into the failure message.
        assertEquals("[]", crashes.toString());
    }
}
