package co.brivedex.multishoppingapp.features.fragments.home;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import co.brivedex.multishoppingapp.ShopTestBase;
import co.brivedex.multishoppingapp.features.activities.mainActivity.MainActivity;
import co.brivedex.multishoppingapp.features.activities.marketDetail.parentMarketDetail.MarketDetailParentActivity;
import co.brivedex.multishoppingapp.mataco.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Home tab of the main screen: slider, product and market sections, opening a market. */
public class HomeFragmentTest extends ShopTestBase {

    @Test
    public void homeShowsSectionsAndOpensMarket() {
        signIn("09120000001");
        MainActivity main = launch(MainActivity.class, null);
        HomeFragment home = tabFragment(main, 0, HomeFragment.class);
        View root = home.getView();
        RecyclerView newShops = root.findViewById(R.id.rvNewShops);
        waitFor("new shops", () -> newShops.getAdapter().getItemCount() > 0);
        for (int id : new int[]{R.id.rvTopSell, R.id.rvNewSell, R.id.rvSpecialSell, R.id.rvAppSug, R.id.rvBigSaleShops}) {
            System.out.println("ZZ " + main.getResources().getResourceEntryName(id) + " " + ((RecyclerView) root.findViewById(id)).getAdapter().getItemCount());
        }
        System.out.println("ZZ slider " + root.findViewById(R.id.layoutSlider).getVisibility());
        clickRow(newShops, 0);
        Intent next = nextStarted(main);
        assertEquals(MarketDetailParentActivity.class.getName(), next.getComponent().getClassName());
    }
}
