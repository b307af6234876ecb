/*
 * Seeds two favourite markets through the API, then opens the favourites list from the profile tab
 * (tab index 4) and removes one with its heart icon. The last check reads the favourites again
 * from the server, so it proves the removal reached the server and not only the adapter.
 */
package co.brivedex.multishoppingapp.features.fragments.favorite.market;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import co.brivedex.multishoppingapp.ShopTestBase;
import co.brivedex.multishoppingapp.features.activities.mainActivity.MainActivity;
import co.brivedex.multishoppingapp.features.fragments.profile.profile.ProfileFragment;
import co.brivedex.multishoppingapp.mataco.R;

import static org.junit.Assert.assertEquals;

/** Favourite markets, opened from the profile tab: listed, and a tapped heart removes one. */
public class FavoriteFragmentTest extends ShopTestBase {

    @Test
    public void favouritesListedAndHeartUnfavourites() {
        signIn("09120000001");
        // blockingFirst makes each add finish before the screen launches, so the list's first load
        // already sees both favourites.
        api().addFavoriteMarket(1).blockingFirst();
        api().addFavoriteMarket(2).blockingFirst();
        MainActivity main = launch(MainActivity.class, null);
        ProfileFragment profile = tabFragment(main, 4, ProfileFragment.class);
        profile.getView().findViewById(R.id.txtFav).performClick();
        FavoriteFragment favorites = shownFragment(main, FavoriteFragment.class);
        RecyclerView list = favorites.getView().findViewById(R.id.rvFavorite);
        waitFor("two favourites", () -> list.getAdapter().getItemCount() == 2);

        // The heart on row 0 unfavourites that market; the adapter count must drop from 2 to 1.
        row(list, 0).findViewById(R.id.imgFav).performClick();
        waitFor("one favourite left", () -> list.getAdapter().getItemCount() == 1);
        // Markets 1 and 2 were added, so exactly one must remain in the server's list after the
        // tap.
        assertEquals(1, api().getFavoriteList().blockingFirst().getResults().getMarkets().size());
    }
}
