/*
 * Each test calls one static starter on ActivityNavigator from a bare Activity and takes the
 * started intent from Robolectric's shadow. It writes that intent to a Parcel and reads it back,
 * so extras must survive parceling as they do on a real device. It then checks the values under
 * the keys the target reads and whether the caller was finished. Products and markets come from
 * the api so the objects are fully populated, and are compared by their Gson JSON so every field
 * counts without relying on the models' equals.
 */
package co.brivedex.multishoppingapp.common.navigation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.parceler.Parcels;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import co.brivedex.multishoppingapp.Models.BaseModel.Images;
import co.brivedex.multishoppingapp.Models.BaseModel.Markets;
import co.brivedex.multishoppingapp.Models.BaseModel.Products;
import co.brivedex.multishoppingapp.ShopTestBase;
import co.brivedex.multishoppingapp.features.activities.BaseActivity.FullscreenImageActivity;
import co.brivedex.multishoppingapp.features.activities.BaseActivity.web.WebActivity;
import co.brivedex.multishoppingapp.features.activities.chat.ChatActivity;
import co.brivedex.multishoppingapp.features.activities.mainActivity.MainActivity;
import co.brivedex.multishoppingapp.features.activities.marketDetail.parentMarketDetail.MarketDetailParentActivity;
import co.brivedex.multishoppingapp.features.activities.order.detail.OrderDetailActivity;
import co.brivedex.multishoppingapp.features.activities.productDetail.DetailProductActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What each starter hands its target, read back (after the trip through a Parcel) as the target reads it. */
public class ActivityNavigatorTest extends ShopTestBase {

    /**
     * Rebuilt before every test, so started intents and the finishing state never carry over from
     * one test to the next.
     */
    private Activity caller;

    @Before
    public void openCaller() {
        caller = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The started intent as the target gets it: written to a Parcel and read back, as Android delivers it. */
    private Intent delivered(Class<?> target) {
        // getNextStartedActivity consumes the intent, and returns null if nothing was started,
        // which fails at the next line.
        Intent sent = shadowOf(caller).getNextStartedActivity();
        assertEquals(target.getName(), sent.getComponent().getClassName());
        Parcel parcel = Parcel.obtain();
        // Writing and reading back forces every extra, including Parceler wrappers, to be
        // marshalled and unmarshalled.
        sent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent intent = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // Without the app's class loader, the Parceler wrappers in the bundle could not be found
        // when the extras are first read.
        intent.setExtrasClassLoader(getClass().getClassLoader());
        return intent;
    }

    private static Products product(int id) {
        // blockingFirst makes the fetch synchronous, so the product is ready before the starter
        // runs.
        return api().getProductDetail(id).blockingFirst().getResults().getProduct();
    }

    @Test
    public void openMainActivityClosesTheCaller() {
        ActivityNavigator.openMainActivity(caller);
        // openMainActivity sends no extras at all, so getExtras() is null rather than an empty
        // bundle.
        assertNull(delivered(MainActivity.class).getExtras());
        assertTrue(caller.isFinishing());
    }

    @Test
    public void startWithDataHandsTheWholeProduct() {
        Products product = product(101);
        // The false flag leaves the caller open, checked at the end; the true flag in the id and
        // tab cases finishes it.
        ActivityNavigator.startWithData(caller, DetailProductActivity.class, false, product);
        Products got = Parcels.unwrap(delivered(DetailProductActivity.class).getParcelableExtra("list"));
        assertEquals(new Gson().toJson(product), new Gson().toJson(got));
        assertFalse(caller.isFinishing());
    }

    @Test
    public void startWithMarketHandsTheMarketAndTitle() {
        Markets market = api().getMarketInformation(1).blockingFirst().getResults().getMarket();
        ActivityNavigator.startWithMarket(caller, MarketDetailParentActivity.class, false, market, "Bakery");
        Bundle bundle = delivered(MarketDetailParentActivity.class).getExtras();
        Markets got = Parcels.unwrap(bundle.getParcelable("list"));
        assertEquals(new Gson().toJson(market), new Gson().toJson(got));
        assertEquals("Bakery", bundle.getString("String"));
    }

    @Test
    public void startWithIdHandsTheIdAndHome() {
        ActivityNavigator.startWithId(caller, OrderDetailActivity.class, true, 7, "");
        Intent intent = delivered(OrderDetailActivity.class);
        // The id and, below, the tab both travel under "int".
        assertEquals(7, intent.getExtras().getInt("int"));
        // The finish flag also becomes the "home" extra: true here, while navigateTo's false
        // arrives as false.
        assertTrue(intent.getBooleanExtra("home", false));
        assertTrue(caller.isFinishing());
    }

    @Test
    public void startWithTabHandsTheTab() {
        ActivityNavigator.startWithTab(caller, MainActivity.class, true, 1, "");
        assertEquals(1, delivered(MainActivity.class).getExtras().getInt("int"));
        assertTrue(caller.isFinishing());
    }

    @Test
    public void navigateToHandsBothIdsAndTheFlag() {
        // The ids 0 and 12 go to "int" and "int2"; since 0 equals getInt's default, the first
        // assertion cannot tell a present 0 from a missing key.
        ActivityNavigator.navigateTo(caller, ChatActivity.class, false, 0, 12, true);
        Intent intent = delivered(ChatActivity.class);
        Bundle bundle = intent.getExtras();
        assertEquals(0, bundle.getInt("int"));
        assertEquals(12, bundle.getInt("int2"));
        assertTrue(bundle.getBoolean("Boolean"));
        // Reading "home" with default true and getting false shows the extra is present and set to
        // false.
        assertFalse(intent.getBooleanExtra("home", true));
    }

    @Test
    public void startActivityWithExtrasHandsTitleAndUrl() {
        ActivityNavigator.startActivityWithExtras(caller, WebActivity.class, false, "Rules", "rules");
        Bundle extras = delivered(WebActivity.class).getExtras();
        assertEquals("Rules", extras.getString("titlePage"));
        assertEquals("rules", extras.getString("url"));
    }

    @Test
    public void openGalleryHandsThePathsAndTheTappedImage() {
        List<Images> images = product(101).getImages();
        // Index 1 and the path of the same image are passed, as a tap on the second image would.
        ActivityNavigator.openGallery(caller, new View(caller), images, images.get(1).getPath(), 1);
        Bundle extras = delivered(FullscreenImageActivity.class).getExtras();
        List<String> paths = new ArrayList<>();
        for (Images image : images)
            paths.add(image.getPath());
        // Only the image paths are handed over, as a string list in the images' order.
        assertEquals(paths, extras.getStringArrayList("list"));
        // The default of 0 differs from the expected 1, so this also proves the index is present.
        assertEquals(1, extras.getInt("int", 0));
        assertEquals(images.get(1).getPath(), extras.getString("String"));
    }
}
