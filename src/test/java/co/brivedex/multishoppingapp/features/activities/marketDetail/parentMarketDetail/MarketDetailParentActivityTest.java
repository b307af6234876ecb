/*
 * Covers a market's page opened with market 1 exactly as the server returns it, so the header is
 * compared with that server copy. followers() re-reads the count from the server on each call,
 * letting a test take the count before and after a follow tap. Signed-in and signed-out follow
 * taps show how the server's answer reaches the screen and the server's own data.
 */
package co.brivedex.multishoppingapp.features.activities.marketDetail.parentMarketDetail;

import android.widget.TextView;

import org.junit.Test;

import co.brivedex.multishoppingapp.Models.BaseModel.Markets;
import co.brivedex.multishoppingapp.ShopTestBase;
import co.brivedex.multishoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.multishoppingapp.mataco.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A market's page: its header and three tabs, and following it saved on the server. */
public class MarketDetailParentActivityTest extends ShopTestBase {

    /** Market 1 as the server lists it, opened as the home list's market tap does. */
    private static MarketDetailParentActivity open() {
        Markets market = api().getMarketInformation(1).blockingFirst().getResults().getMarket();
        return launch(MarketDetailParentActivity.class, startedBy(host ->
                ActivityNavigator.startWithMarket(host, MarketDetailParentActivity.class, false, market, market.getTitle())));
    }

    private static String tabText(MarketDetailParentActivity screen, int tab, int id) {
        // Reads the TextView with the given id inside a tab's custom view. For example, tab 0 with
        // R.id.txtCount gives "4" for market 1.
        return ((TextView) screen.tabMarketDetail.getTabAt(tab).getCustomView().findViewById(id)).getText().toString();
    }

    private static int followers() {
        return api().getMarketInformation(1).blockingFirst().getResults().getMarket().getFollowers_count();
    }

    @Test
    public void theMarketIsShownWithItsTabs() {
        int followers = followers();
        MarketDetailParentActivity screen = open();
        assertEquals("Green Basket", screen.txtTitle.getText().toString());
        // The follower text is the count, two spaces, then "followers", so 7 gives "7  followers".
        assertEquals(followers + "  followers", screen.txtFollow.getText().toString());
        assertEquals("Fresh fruit, vegetables and dairy every morning.", screen.txtBriefDesc.getText().toString());
        assertEquals(3, screen.tabMarketDetail.getTabCount());
        assertEquals("Products", tabText(screen, 0, R.id.txtTitle));
        assertEquals("4", tabText(screen, 0, R.id.txtCount));
        assertEquals("Comments", tabText(screen, 1, R.id.txtTitle));
        assertEquals("Information", tabText(screen, 2, R.id.txtTitle));
        // The pager starts on position 2, the Information tab. Moving to position 1, Comments,
        // hides the header background image.
        assertEquals(2, screen.vpMarketDetail.getCurrentItem());
        screen.vpMarketDetail.setCurrentItem(1);
        assertEquals(android.view.View.GONE, screen.imgBg.getVisibility());
    }

    @Test
    public void followingTheMarketIsSavedOnTheServer() {
        signIn("09121234001");
        int followers = followers();
        MarketDetailParentActivity screen = open();
        screen.imgFav.performClick();

        // After the tap the screen must show one more follower. The server's favorite list and its
        // own follower count must agree with the screen.
        waitFor("the follower count raised", () -> ((followers + 1) + "  followers").equals(screen.txtFollow.getText().toString()));
        assertTrue(api().getFavoriteList().blockingFirst().getResults().getMarkets().stream().anyMatch(m -> m.getId() == 1));
        assertEquals(followers + 1, followers());
    }

    @Test
    public void followingWhenSignedOutShowsTheServersMessage() {
        // There is no signIn here, so the follow call is refused. The snackbar shows the server's
        // text and the follower count stays as it was.
        int followers = followers();
        MarketDetailParentActivity screen = open();
        screen.imgFav.performClick();
        waitForSnackbar(screen, "Please sign in to continue.");
        assertEquals(followers + "  followers", screen.txtFollow.getText().toString());
    }
}
