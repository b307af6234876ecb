/*
 * Drives the main screen through its bottom tabs for a signed-in user, opened the way the app's
 * navigator opens it. The bar positions used are 0 home, 1 category, 2 sub-category, 3 basket and
 * 4 profile, and the toolbar checks rely on that order. The lifecycle, server-failure and
 * back-press cases build or start the activity so that the menu request is interrupted or fails.
 * The badge case seeds the Room cart before the screen opens.
 */
package co.brivedex.multishoppingapp.features.activities.mainActivity;

import android.content.Intent;

import org.junit.Test;

import co.brivedex.multishoppingapp.ShopTestBase;
import co.brivedex.multishoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.multishoppingapp.features.activities.search.SearchActivity;
import co.brivedex.multishoppingapp.features.fragments.basket.BasketFragment;
import co.brivedex.multishoppingapp.features.fragments.category.CategoryFragment;
import co.brivedex.multishoppingapp.features.fragments.home.HomeFragment;
import co.brivedex.multishoppingapp.features.fragments.profile.profile.ProfileFragment;
import co.brivedex.multishoppingapp.features.fragments.subCategory.SubCategoryFragment;
import co.brivedex.multishoppingapp.mataco.R;
import stubs.server.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Main screen: the menu builds the bottom tabs; tabs switch; back twice at the root exits. */
public class MainActivityTest extends ShopTestBase {

    private static MainActivity open() {
        // Signing in comes first so the screen starts with stored user data; every test that calls
        // open() shares this mobile.
        signIn("09121110000");
        return launch(MainActivity.class, startedBy(ActivityNavigator::openMainActivity));
    }

    @Test
    public void tabsSwitchAndTheMenuIsSaved() {
        MainActivity main = open();
        shownFragment(main, HomeFragment.class);
        assertNotNull(tabFragment(main, 4, ProfileFragment.class));
        assertNotNull(tabFragment(main, 3, BasketFragment.class));
        assertNotNull(tabFragment(main, 0, HomeFragment.class));
        // The profile stored in main.prefs must carry the signed-in mobile, which shows that the
        // sign-in reached the screen.
        assertEquals("09121110000", main.prefs.getUserData().getUser().getMobile());
    }

    @Test
    public void eachTabPutsItsOwnTitleOnTheToolbarOrHidesIt() {
        MainActivity main = open();
        shownFragment(main, HomeFragment.class);
        tabFragment(main, 1, CategoryFragment.class);
        assertEquals(android.view.View.VISIBLE, main.toolbarLayout.getVisibility());
        assertEquals(main.strShopCategory, main.txtToolbar.getText().toString());

        // Basket and profile hide the toolbar, while category and sub-category show it with their
        // own titles. Going back to category after basket checks that its title is set again and
        // not left over from before.
        tabFragment(main, 3, BasketFragment.class);
        assertEquals(android.view.View.GONE, main.toolbarLayout.getVisibility());
        tabFragment(main, 1, CategoryFragment.class);
        assertEquals(main.strShopCategory, main.txtToolbar.getText().toString());
        tabFragment(main, 4, ProfileFragment.class);
        assertEquals(android.view.View.GONE, main.toolbarLayout.getVisibility());
        tabFragment(main, 2, SubCategoryFragment.class);
        assertEquals(android.view.View.VISIBLE, main.toolbarLayout.getVisibility());
        assertEquals(main.strServicesCategory, main.txtToolbar.getText().toString());
    }

    @Test
    public void theBasketTabOpensWhenAskedFor() {
        signIn("09121110000");
        // as the product screen's basket button opens it
        MainActivity main = launch(MainActivity.class, startedBy(host ->
                ActivityNavigator.startWithTab(host, MainActivity.class, true, 1, "")));
        // The tab value 1 given to startWithTab opens the basket, while bar position 1 is
        // category. The launch argument and the bar index are therefore separate numberings.
        shownFragment(main, BasketFragment.class);
    }

    @Test
    public void backTwiceAtTheRootExitsButNotWhenThePressesAreFarApart() {
        MainActivity main = open();
        shownFragment(main, HomeFragment.class);

        // The first press only shows the double-back snackbar. After 4000 ms the next press counts
        // as a new first press and does not finish the screen; only the press right after it
        // finishes the activity.
        main.onBackPressed();
        waitForSnackbar(main, main.getString(R.string.double_backpres));
        pass(4000);
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void aPauseBeforeTheMenuArrivesAsksForItAgainOnResume() {
        signIn("09121110000");
        // The activity is built directly rather than through launch, so a pause lands right after
        // the first resume. The home fragment must still appear after the second resume.
        MainActivity main = org.robolectric.Robolectric.buildActivity(MainActivity.class).create().start().resume().pause().resume().get();
        shownFragment(main, HomeFragment.class);
    }

    @Test
    public void theSearchIconOpensSearch() {
        MainActivity main = open();
        main.imgSearch.performClick();
        Intent next = nextStarted(main);
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void withoutTheMenuTheErrorIsShownAndBackCloses() {
        signIn("09121110000");
        // Stopping the stub server before launch makes the menu request fail. The error snackbar
        // then shows, and a single back press finishes the screen with no double-back prompt.
        ShopServer.stop();
        MainActivity main = launch(MainActivity.class, startedBy(ActivityNavigator::openMainActivity));

        waitForSnackbar(main, main.getString(R.string.serverErorr));
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void theBasketTabCountsTheProductsInTheCart() {
        co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.CartDao cart =
                co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.AppDatabase.getInstance(app()).cartDao();
        // Two rows with quantities 1.5 and 3 are stored before the screen opens. The badge must
        // read "2", the row count, not the summed quantity 4.5.
        cart.insert(new co.brivedex.multishoppingapp.Models.BaseModel.CartItemEntity(101, 1.5, new java.util.ArrayList<>()));
        cart.insert(new co.brivedex.multishoppingapp.Models.BaseModel.CartItemEntity(201, 3, new java.util.ArrayList<>()));
        MainActivity main = open();
        shownFragment(main, HomeFragment.class);

        // bottomBar is a static field of MainActivity, and child 3 is the basket tab.
        android.view.ViewGroup basketTab = (android.view.ViewGroup) MainActivity.bottomBar.getChildAt(3);
        waitFor("the badge 2", () -> badge(basketTab, "2"));
    }

    /**
     * Searches depth first for a shown TextView whose text equals count exactly, returning true at
     * the first match below the view. A view that is neither a TextView nor a ViewGroup, or an
     * empty group, gives false.
     */
    private static boolean badge(android.view.View view, String count) {
        if (view instanceof android.widget.TextView)
            return view.isShown() && count.equals(((android.widget.TextView) view).getText().toString());
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++)
                if (badge(((android.view.ViewGroup) view).getChildAt(i), count))
                    return true;
        return false;
    }
}
