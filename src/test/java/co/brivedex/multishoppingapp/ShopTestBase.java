/*
 * Base for Robolectric tests that run the real App against a local HTTP server. Before every test
 * the server starts, the app's static singletons are nulled and ButterKnife clicks are re-enabled;
 * the server stops after each test. Helpers build the same ApiInterface the app uses, sign a
 * number in, launch activities, and wait by idling the main looper in short steps until a
 * condition holds. Other helpers find lists, tabs, fragments and snackbars the way a user reaches
 * them. serveCopies restarts the server on an enlarged catalogue so paging can be tested.
 */
package co.brivedex.multishoppingapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Injection.DefaultAppComponent;
import co.brivedex.multishoppingapp.Injection.AppModule;
import co.brivedex.multishoppingapp.common.session.SessionManager;
import stubs.server.ShopServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the stand-in shop server for each test; the app under test is the manifest's App, built by
 * Robolectric, talking to the server through its own Retrofit on the base URL setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTestBase {

    @Before
    public void startServer() throws Exception {
        ShopServer.start(ShopServer.DEFAULT_PORT);
    }

    @After
    public void stopServer() {
        // Runs even when the test fails, so the port is free for the next test.
        ShopServer.stop();
    }

    protected static App app() {
        // Robolectric creates a new App for each test, so this is fetched on every call rather
        // than cached.
        return (App) RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        // Gives a 15 s budget. The loop alternates running due main-thread work with a 20 ms
        // sleep, so replies from background network threads have time to be posted.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            // Runs only what is already due on the main looper; work posted later from a network
            // thread is picked up on a following pass.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Turns an interrupt into a test failure instead of swallowing it.
                throw new AssertionError(e);
            }
        }
        // Checks once more after the deadline, so a condition met at the last moment still passes,
        // and the failure message names what was awaited.
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /** The ApiInterface as the app builds it (the app-level component's Retrofit). */
    protected static ApiInterface api() {
        // Builds a new component each call, so every call gets its own Retrofit and service;
        // signIn holds one in a local so that both of its requests share it.
        return DefaultAppComponent.builder().appModule(new AppModule(app())).build()
                .getRetrofit().create(ApiInterface.class);
    }

    /** Signs the mobile number in with the server's one-time code and keeps the token, as the code screen does. */
    protected static String signIn(String mobile) {
        ApiInterface api = api();
        // The OTP request must complete first, so that the server has a code to report for this
        // number.
        api.sendOtp(mobile).blockingFirst();
        // blockingFirst waits for each reply, so the code read back from the server is the one
        // just sent.
        String token = api.verifyOtpCode(mobile, ShopServer.lastCode(mobile), "", "android").blockingFirst()
                .getResults().getToken();
        // Saved in this test's App preferences; Robolectric starts the next test with a fresh App
        // and empty preferences, so that test is signed out again.
        new SessionManager(app()).saveToken(token);
        return token;
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // A null intent falls back to Robolectric's default launch intent for the type.
        ActivityController<T> controller = intent == null
                ? Robolectric.buildActivity(type) : Robolectric.buildActivity(type, intent);
        // setup drives create, start, post-create, resume and visible, so the returned activity is
        // already on screen.
        return controller.setup().get();
    }

    /** Waits for the activity to start another screen and returns that intent. */
    protected static Intent nextStarted(Activity activity) {
        // A one-slot array lets the lambda hand back the intent it found, since captured locals
        // must be effectively final.
        Intent[] next = new Intent[1];
        waitFor("a screen started by " + activity.getClass().getSimpleName(),
                () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }
    /** Waits for the main screen's tabs, taps bottom tab {@code index} and returns that tab's fragment once shown. */
    protected static <F extends androidx.fragment.app.Fragment> F tabFragment(
            co.brivedex.multishoppingapp.features.activities.mainActivity.MainActivity main, int index, Class<F> type) {
        // Waits until the tab at index exists; for example, index 2 needs at least three children.
        // bottomBar is read as a static field of MainActivity, not through main.
        waitFor("the bottom tabs", () -> co.brivedex.multishoppingapp.features.activities.mainActivity.MainActivity
                .bottomBar.getChildCount() > index);
        // Clicks the tab view itself, so the same listener a user's tap reaches runs.
        co.brivedex.multishoppingapp.features.activities.mainActivity.MainActivity.bottomBar.getChildAt(index).performClick();
        return shownFragment(main, type);
    }

    /** Waits until the activity shows a fragment of the type (with its view) and returns it. */
    protected static <F extends androidx.fragment.app.Fragment> F shownFragment(
            androidx.fragment.app.FragmentActivity activity, Class<F> type) {
        Object[] found = new Object[1];
        waitFor(type.getSimpleName() + " shown",
                () -> (found[0] = findShown(activity.getSupportFragmentManager(), type)) != null);
        // type.cast restores the generic type without an unchecked cast.
        return type.cast(found[0]);
    }

    private static androidx.fragment.app.Fragment findShown(androidx.fragment.app.FragmentManager manager, Class<?> type) {
        for (androidx.fragment.app.Fragment f : manager.getFragments()) {
            // A fragment without a view, or one hidden by a tab switch, is skipped together with
            // its children, so only what is on screen counts.
            if (f.getView() == null || f.isHidden()) {
                continue;
            }
            if (type.isInstance(f)) {
                return f;
            }
            // Depth-first: a match nested inside a shown parent is found once the parent itself
            // has not matched.
            androidx.fragment.app.Fragment child = findShown(f.getChildFragmentManager(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** Lays the list out (as the screen would draw it) and taps the row at {@code position}. */
    protected static void clickRow(androidx.recyclerview.widget.RecyclerView list, int position) {
        // A fixed 1080 by 1920 measure and layout give the list a size, so it creates view
        // holders; unlaid out, findViewHolderForAdapterPosition finds none.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.scrollToPosition(position);
        // Laid out a second time because scrollToPosition only takes effect on the next layout
        // pass.
        list.layout(0, 0, 1080, 1920);
        // Throws NullPointerException if the position still has no holder after layout, for
        // example when it lies beyond the adapter's count.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Waits until a snackbar showing {@code text} is on the activity's screen. */
    protected static void waitForSnackbar(Activity activity, String text) {
        // Starts from the decor view, which covers the whole window the snackbar is attached to.
        waitForSnackbar(activity.getWindow().getDecorView(), text);
    }

    /** Waits until a snackbar showing {@code text} is within {@code root} (e.g. a sheet's view). */
    protected static void waitForSnackbar(android.view.View root, String text) {
        // getRootView climbs from a sheet's view to the root of its own window, where that sheet's
        // snackbar appears instead of in the activity's window.
        waitFor("the snackbar \"" + text + "\"", () -> hasSnackbar(root.getRootView(), text));
    }

    private static boolean hasSnackbar(android.view.View view, String text) {
        // Matches only the Material snackbar text view by id and compares its whole text exactly.
        if (view.getId() == com.google.android.material.R.id.snackbar_text)
            return text.equals(((android.widget.TextView) view).getText().toString());
        // Searches all children depth-first and returns on the first match.
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++)
                if (hasSnackbar(((android.view.ViewGroup) view).getChildAt(i), text))
                    return true;
        return false;
    }

    /** Runs {@code caller} (the app's own navigation call) from a plain host screen and returns the intent it started. */
    protected static Intent startedBy(java.util.function.Consumer<Activity> caller) {
        // A bare Activity is enough because only the intent started from it is read.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        caller.accept(host);
        return nextStarted(host);
    }

    /** Lets {@code millis} of (main looper) time pass, running what was posted for it. */
    protected static void pass(long millis) {
        // Advances the looper clock so that work posted with delays up to millis runs; anything
        // scheduled later stays queued.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }
    /**
     * The app keeps its data sources (and Room) in static singletons made with the first Application's
     * ApiInterface/session; each test has a new Application, so they are forgotten before each test.
     */
    private static final String[] APP_SINGLETONS = {
            "co.brivedex.multishoppingapp.Sheets.walletCharge.WalletChargeRepository",
            "co.brivedex.multishoppingapp.features.activities.BaseActivity.web.WebContentSourceImpl",
            "co.brivedex.multishoppingapp.features.activities.chat.ChatRepository",
            "co.brivedex.multishoppingapp.features.activities.conversation.ConversationRemoteSource",
            "co.brivedex.multishoppingapp.features.activities.cooperationrequest.CooperationRemoteSource",
            "co.brivedex.multishoppingapp.features.activities.inviteFriend.ApiInviteFriendSource",
            "co.brivedex.multishoppingapp.features.activities.mainActivity.ApiMainMenuSource",
            "co.brivedex.multishoppingapp.features.activities.marketDetail.parentMarketDetail.FavoriteMarketRepository",
            "co.brivedex.multishoppingapp.features.activities.order.detail.OrderDetailServiceImpl",
            "co.brivedex.multishoppingapp.features.activities.order.list.OrderStatusesRepositoryImpl",
            "co.brivedex.multishoppingapp.features.activities.payment.PaymentRepositoryImpl",
            "co.brivedex.multishoppingapp.features.activities.productDetail.ProductApiService",
            "co.brivedex.multishoppingapp.features.activities.rate.RateRemoteDataSource",
            "co.brivedex.multishoppingapp.features.activities.shopAround.MarketSearchRepository",
            "co.brivedex.multishoppingapp.features.activities.wallet.ApiWalletDataSource",
            "co.brivedex.multishoppingapp.features.fragments.basket.BasketRepository",
            "co.brivedex.multishoppingapp.features.fragments.category.CategoryRepository",
            "co.brivedex.multishoppingapp.features.fragments.favorite.market.FavoriteRepository",
            "co.brivedex.multishoppingapp.features.fragments.home.HomeRemoteDataSource",
            "co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.comments.CommentApiImpl",
            "co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.information.InformationModel",
            "co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.product.group.parent.GroupProductRemote",
            "co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.product.item.ProductAdvanceSearchDataSource",
            "co.brivedex.multishoppingapp.features.fragments.order.parentItem.OrderListRemoteSource",
            "co.brivedex.multishoppingapp.features.fragments.product.ProductSearchSourceImpl",
            "co.brivedex.multishoppingapp.features.fragments.profile.edit.ProfileEditRepository",
            "co.brivedex.multishoppingapp.features.fragments.profile.profile.AppMenuSourceImpl",
            "co.brivedex.multishoppingapp.features.fragments.search.market.SearchMarketDataSourceImpl",
            "co.brivedex.multishoppingapp.features.fragments.subCategory.SubCategoryRepositoryImpl",
            "co.brivedex.multishoppingapp.features.activities.address.edit.AddressEditApiImpl",
            "co.brivedex.multishoppingapp.features.activities.address.manage.AddressManageApiImpl",
            "co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.AppDatabase"
    };

    /**
     * Runs before each test so that no data source keeps the ApiInterface or session of an earlier
     * App.
     */
    @Before
    public void forgetAppSingletons() throws Exception {
        for (String name : APP_SINGLETONS) {
            // Passing false loads the class without running its static initializers.
            Class<?> type = Class.forName(name, false, ShopTestBase.class.getClassLoader());
            for (java.lang.reflect.Field field : type.getDeclaredFields()) {
                // Picks static, non-final fields whose type can hold the class itself (its own
                // type or a supertype other than Object), which is the singleton slot; other
                // static fields are left alone. Example: SubCategoryRepositoryImpl.instance is
                // nulled, so the next getInstance builds a new one with the current ApiInterface.
                if (java.lang.reflect.Modifier.isStatic(field.getModifiers()) && field.getType().isAssignableFrom(type)
                        && field.getType() != Object.class && !java.lang.reflect.Modifier.isFinal(field.getModifiers())) {
                    // Needed because the singleton fields are private.
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
    }

    /** Lays the list out (as the screen would draw it) and returns the row view at {@code position}. */
    protected static android.view.View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        // Same layout steps as clickRow, but returns the row so a test can inspect it instead of
        // tapping it.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.scrollToPosition(position);
        list.layout(0, 0, 1080, 1920);
        // Throws NullPointerException when the position has no holder after layout.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * ButterKnife ignores clicks until the main looper runs the re-enable it posted after a click; a test
     * that ended right after a click leaves that switch off for the next test, whose looper starts empty.
     */
    @Before
    public void enableClicks() throws Exception {
        // Reaches the private static flag by name; if the library drops or renames it, this throws
        // NoSuchFieldException and every test fails.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The flag is static, so one write re-enables clicks for every listener.
        enabled.setBoolean(null, true);
    }
    /** Opens the market's detail screen with the intent the app's lists build (ActivityNavigator.startWithMarket). */
    protected static co.brivedex.multishoppingapp.features.activities.marketDetail.parentMarketDetail.MarketDetailParentActivity
            openMarket(int marketId) {
        // Fetches the market first, so the intent carries a Markets object built from the server's
        // reply.
        co.brivedex.multishoppingapp.Models.BaseModel.Markets market =
                api().getMarketInformation(marketId).blockingFirst().getResults().getMarket();
        // Works in two steps: startedBy captures the intent ActivityNavigator builds from a plain
        // host, then launch starts the detail screen with that intent.
        return launch(co.brivedex.multishoppingapp.features.activities.marketDetail.parentMarketDetail.MarketDetailParentActivity.class,
                startedBy(caller -> co.brivedex.multishoppingapp.common.navigation.ActivityNavigator.startWithMarket(caller,
                        co.brivedex.multishoppingapp.features.activities.marketDetail.parentMarketDetail.MarketDetailParentActivity.class,
                        false, market, market.getTitle())));
    }

    /**
     * Restarts the stand-in server (its state empty) on its catalogue plus {@code copies} copies, ids 901 on,
     * of the {@code array} element with id {@code id}, so that a list of them runs past one page.
     */
    protected static void serveCopies(String array, int id, int copies) throws Exception {
        com.google.gson.JsonObject root;
        // A relative path, so the tests must run with the module directory as the working
        // directory.
        try (java.io.Reader in = new java.io.FileReader("stubs/stubs/server/catalogue.json")) {
            root = com.google.gson.JsonParser.parseReader(in).getAsJsonObject();
        }
        com.google.gson.JsonArray items = root.getAsJsonArray(array);
        // Iterates over a deep copy because items grows inside the loop; the inner loop only runs
        // for the element whose id matches.
        for (com.google.gson.JsonElement item : items.deepCopy())
            for (int i = 1; i <= copies && item.getAsJsonObject().get("id").getAsInt() == id; i++) {
                com.google.gson.JsonObject copy = item.getAsJsonObject().deepCopy();
                copy.addProperty("id", 900 + i);
                items.add(copy);
            }
        java.io.File file = java.io.File.createTempFile("catalogue", ".json");
        // Deleted when the JVM exits, not when the server stops.
        file.deleteOnExit();
        java.nio.file.Files.write(file.toPath(), root.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        // The property is set only around start, so this start reads the enlarged catalogue and
        // later starts fall back to the default one.
        System.setProperty("shop.catalogue", file.getPath());
        try {
            ShopServer.start(ShopServer.DEFAULT_PORT);
        } finally {
            // Cleared even when start throws.
            System.clearProperty("shop.catalogue");
        }
    }

    /**
     * Scrolls {@code list} to its end while the server is gone, waits for the screen to say the page failed,
     * then brings the server back ({@link #serveCopies}) and scrolls up and to the end again.
     */
    protected static void scrollToEndThroughAFailure(Activity screen, androidx.recyclerview.widget.RecyclerView list,
                                                     String array, int id, int copies) throws Exception {
        // The index is taken from the rows already loaded, before the server goes away.
        int last = list.getAdapter().getItemCount() - 1;
        // Stopped first so that the page request triggered by reaching the end fails.
        ShopServer.stop();
        list.scrollToPosition(last);
        // R.string.serverErorr is the text the screen shows when a page fails to load.
        waitForSnackbar(screen, screen.getString(co.brivedex.multishoppingapp.mataco.R.string.serverErorr));
        serveCopies(array, id, copies);
        // Scrolling up and back to the end makes the list ask for the page again; pass lets the
        // scroll to the top settle in between.
        list.scrollToPosition(0);
        pass(100);
        list.scrollToPosition(last);
    }
}
