/*
 * Drives the product page the way the app opens it: the product is fetched from the stub server
 * and handed over as a list row would hand it, and the test then waits until the page shows it.
 * Each test then taps the live views and checks the result in two places, the Room cart read
 * through CartDao and the server's own answers. The tap helper runs the main looper after every
 * click, so taps in a row are all taken. Some tests stop the server first, to reach the failure
 * paths.
 */
package co.brivedex.multishoppingapp.features.activities.productDetail;

import android.content.Intent;
import android.view.View;

import org.junit.Test;

import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.CartDao;
import co.brivedex.multishoppingapp.Models.BaseModel.Products;
import co.brivedex.multishoppingapp.ShopTestBase;
import co.brivedex.multishoppingapp.Sheets.EnterCountSheet;
import co.brivedex.multishoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.multishoppingapp.features.activities.mainActivity.MainActivity;
import co.brivedex.multishoppingapp.mataco.R;
import stubs.server.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** A product's page: shown with its price, put in the Room cart with its count, bookmarked on the server. */
public class DetailProductActivityTest extends ShopTestBase {

    /**
     * Each call goes to the app's shared database, so the rows it reads are the ones the screen
     * wrote.
     */
    private static CartDao cart() {
        return AppDatabase.getInstance(app()).cartDao();
    }

    /** The product as the server lists it, opened as a product list's row does; waits until it is shown. */
    private static DetailProductActivity open(int id, String name) {
        // The product comes from the server's detail answer, so its price, market and related
        // products match what the page would load.
        Products product = api().getProductDetail(id).blockingFirst().getResults().getProduct();
        // startedBy records the intent that ActivityNavigator builds from a host, so the page gets
        // its extras exactly as in the app.
        DetailProductActivity screen = launch(DetailProductActivity.class, startedBy(host ->
                ActivityNavigator.startWithData(host, DetailProductActivity.class, false, product)));
        // The title is filled in after launch, so the test waits for the title rather than reading
        // it at once.
        waitFor(name + " shown", () -> name.equals(screen.txtProductTitle.getText().toString()));
        return screen;
    }

    /** A tap, then the main looper runs (the bound buttons take one tap per frame). */
    private static void tap(View view) {
        view.performClick();
        // Without this looper pass, a second tap in the same frame would be dropped and the counts
        // would come out one short.
        pass(0);
    }

    @Test
    public void theProductIsShownAndAddedToTheCartWithItsCount() {
        DetailProductActivity screen = open(201, "Flat bread");
        assertEquals("8,000 Toman", screen.txtNewPrice.getText().toString());
        assertEquals("Daily Bread", screen.txtMarketTitle.getText().toString());
        // From the two ratings, (5 + 3) / 2 = 4 of 5 stars, shown as 80.0.
        assertEquals("80.0 %", screen.txtRateMarket.getText().toString()); // its comments rate 5 and 3
        assertEquals("0", screen.txtCnt.getText().toString());

        tap(screen.imgPluse);
        tap(screen.imgPluse);
        assertEquals("2", screen.txtCnt.getText().toString());
        // The cart already holds 2.0 before Next is tapped, so each plus is written to Room as it
        // happens.
        assertEquals(2.0, cart().getCount(201), 0);

        tap(screen.layoutNext);
        Intent main = nextStarted(screen);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // MainActivity gets an int extra of 1, and Next leaves the stored count as it was.
        assertEquals(1, main.getIntExtra("int", 0));
        assertEquals(2.0, cart().getCount(201), 0);
    }

    @Test
    public void minusToZeroRemovesTheRowAndNextIsRefused() {
        DetailProductActivity screen = open(201, "Flat bread");
        tap(screen.imgPluse);
        tap(screen.imgMinus);
        // Going from 1 back to 0 removes the row rather than keeping a row with count zero.
        assertEquals(0, cart().getItemCount());

        tap(screen.layoutNext);
        waitForSnackbar(screen, screen.getString(R.string.selectProduct));
        // With the cart empty, Next shows the snackbar and starts no screen.
        assertNull(org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void minusOnHalfAKiloRemovesTheRow() {
        DetailProductActivity screen = open(102, "Tomatoes");
        // Tapping the count opens EnterCountSheet, which takes a decimal amount such as half a
        // kilo.
        tap(screen.txtCnt);
        View sheet = shownFragment(screen, EnterCountSheet.class).requireView();
        ((android.widget.EditText) sheet.findViewById(R.id.edtCount)).setText("0.5");
        sheet.findViewById(R.id.btnConfirm).performClick();
        assertEquals(0.5, cart().getCount(102), 0);

        tap(screen.imgMinus);
        // One minus on 0.5 stops at zero, shown as 0.0, and the row is removed just as it is for a
        // whole unit.
        assertEquals("0.0", screen.txtCnt.getText().toString());
        assertEquals(0, cart().getItemCount());
    }

    @Test
    public void pickedSideFeaturesGoToTheCartWithTheirCount() {
        DetailProductActivity screen = open(202, "Seeded loaf");
        // A product with side features hides its own plus, so its count comes only from the plus
        // buttons of the feature values.
        assertEquals(View.INVISIBLE, screen.imgPluse.getVisibility());
        // The second value of the first feature row; the last assertion shows that this value is
        // "Sliced".
        View sliced = ((android.view.ViewGroup) row(screen.rvSideFeatures, 0).findViewById(R.id.layoutValues)).getChildAt(1);
        sliced.findViewById(R.id.imgPluse).performClick();
        sliced.findViewById(R.id.imgPluse).performClick();
        // The page's count is the sum of the values picked, so it is read once the two picks have
        // shown.
        waitFor("the count shown", () -> "2".equals(screen.txtCnt.getText().toString()));

        tap(screen.layoutNext);
        assertEquals(MainActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
        assertEquals(2.0, cart().getCount(202), 0);
        assertEquals("Sliced", cart().getAll().get(0).getSideFeatures().get(0).getFeature_values().get(0).getValue());
    }

    @Test
    public void bookmarkingIsSavedOnTheServer() {
        signIn("09121237001");
        DetailProductActivity screen = open(201, "Flat bread");
        tap(screen.imgFav);
        waitForSnackbar(screen, "The product was bookmarked.");
        // Reading the product again from the server shows is_bookmarked set to 1.
        assertEquals(1, api().getProductDetail(201).blockingFirst().getResults().getProduct().getIs_bookmarked());
    }

    @Test
    public void aFailedBookmarkGivesTheIconBack() {
        DetailProductActivity screen = open(201, "Flat bread");
        // With the server down, the bookmark request fails.
        ShopServer.stop();
        tap(screen.imgFav);
        waitForSnackbar(screen, screen.getString(R.string.serverErorr));
        // After the failure the icon is shown again and the spinner is hidden, so the user can try
        // again.
        assertEquals(View.VISIBLE, screen.imgFav.getVisibility());
        assertEquals(View.GONE, screen.progressBarSubmit.getVisibility());
    }

    @Test
    public void followingTheMarketFromTheProductIsSaved() {
        signIn("09121237002");
        DetailProductActivity screen = open(201, "Flat bread");
        tap(screen.imgFavMarket);
        waitForSnackbar(screen, "Added to your favourite markets.");
        // The followed market, id 2, is now first in the server's favourite list, and the icon has
        // replaced the spinner.
        assertEquals(2, api().getFavoriteList().blockingFirst().getResults().getMarkets().get(0).getId());
        assertEquals(View.VISIBLE, screen.imgFavMarket.getVisibility());
        assertEquals(View.GONE, screen.progressBarMarket.getVisibility());
    }

    @Test
    public void picksOnARelatedProductOpenedOnTopLeaveTheScreenBelowAlone() {
        Products bread = api().getProductDetail(201).blockingFirst().getResults().getProduct();
        org.robolectric.android.controller.ActivityController<DetailProductActivity> below =
                org.robolectric.Robolectric.buildActivity(DetailProductActivity.class, startedBy(host ->
                        ActivityNavigator.startWithData(host, DetailProductActivity.class, false, bread))).setup();
        DetailProductActivity first = below.get();
        waitFor("the related products", () -> first.rvRelaited.getAdapter().getItemCount() > 0);
        // Finds where product 202 sits among the related products; the loop runs past the end if
        // 202 is not there.
        int at = 0;
        while (bread.getRelated_products().get(at).getId() != 202)
            at++;
        clickRow(first.rvRelaited, at);
        Intent related = nextStarted(first);
        // The lower page is paused and stopped, as it is once the related page covers it.
        below.pause().stop();

        DetailProductActivity loaf = launch(DetailProductActivity.class, related);
        waitFor("Seeded loaf shown", () -> "Seeded loaf".equals(loaf.txtProductTitle.getText().toString()));
        ((android.view.ViewGroup) row(loaf.rvSideFeatures, 0).findViewById(R.id.layoutValues)).getChildAt(1)
                .findViewById(R.id.imgPluse).performClick();
        waitFor("the loaf's count", () -> "1".equals(loaf.txtCnt.getText().toString()));
        // A pick on the page on top leaves the count of the page below at 0, so the two pages keep
        // their counts apart.
        assertEquals("0", first.txtCnt.getText().toString());
    }
}
