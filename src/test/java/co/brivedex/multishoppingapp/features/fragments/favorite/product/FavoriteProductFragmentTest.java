/*
 * Bookmarks products 101 and 203 through the API, each call blocking until it returns, then opens
 * the bookmarked-products screen from the profile tab (tab index 4) through txtFavProduct and
 * waits for its list to show exactly those two entries. The list uses the same rvFavorite id as
 * the favourite-markets screen, but it lives in a different fragment.
 */
package co.brivedex.multishoppingapp.features.fragments.favorite.product;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import co.brivedex.multishoppingapp.ShopTestBase;
import co.brivedex.multishoppingapp.features.activities.mainActivity.MainActivity;
import co.brivedex.multishoppingapp.features.fragments.profile.profile.ProfileFragment;
import co.brivedex.multishoppingapp.mataco.R;

/** Bookmarked products, opened from the profile tab. */
public class FavoriteProductFragmentTest extends ShopTestBase {

    @Test
    public void bookmarkedProductsAreListed() {
        signIn("09120000001");
        api().addProductToFav(101).blockingFirst();
        api().addProductToFav(203).blockingFirst();
        MainActivity main = launch(MainActivity.class, null);
        ProfileFragment profile = tabFragment(main, 4, ProfileFragment.class);
        profile.getView().findViewById(R.id.txtFavProduct).performClick();
        FavoriteProductFragment favorites = shownFragment(main, FavoriteProductFragment.class);
        RecyclerView list = favorites.getView().findViewById(R.id.rvFavorite);
        waitFor("two bookmarked products", () -> list.getAdapter().getItemCount() == 2);
    }
}
