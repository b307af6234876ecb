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
import co.brivedex.multishoppingapp.Injection.AppComponentImpl2;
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
        ShopServer.stop();
    }

    protected static App app() {
        return (App) RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /** The ApiInterface as the app builds it (the app-level component's Retrofit). */
    protected static ApiInterface api() {
        return AppComponentImpl2.builder().appModule(new AppModule(app())).build()
                .getRetrofit().create(ApiInterface.class);
    }

    /** Signs the mobile number in with the server's one-time code and keeps the token, as the code screen does. */
    protected static String signIn(String mobile) {
        ApiInterface api = api();
        api.sendOtp(mobile).blockingFirst();
        String token = api.verifyOtpCode(mobile, ShopServer.lastCode(mobile), "", "android").blockingFirst()
                .getResults().getToken();
        new SessionManager(app()).saveToken(token);
        return token;
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = intent == null
                ? Robolectric.buildActivity(type) : Robolectric.buildActivity(type, intent);
        return controller.setup().get();
    }

    /** Waits for the activity to start another screen and returns that intent. */
    protected static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        waitFor("a screen started by " + activity.getClass().getSimpleName(),
                () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }
    /** Waits for the main screen's tabs, taps bottom tab {@code index} and returns that tab's fragment once shown. */
    protected static <F extends androidx.fragment.app.Fragment> F tabFragment(
            co.brivedex.multishoppingapp.features.activities.mainActivity.MainActivity main, int index, Class<F> type) {
        waitFor("the bottom tabs", () -> co.brivedex.multishoppingapp.features.activities.mainActivity.MainActivity
                .bottomBar.getChildCount() > index);
        co.brivedex.multishoppingapp.features.activities.mainActivity.MainActivity.bottomBar.getChildAt(index).performClick();
        return shownFragment(main, type);
    }

    /** Waits until the activity shows a fragment of the type (with its view) and returns it. */
    protected static <F extends androidx.fragment.app.Fragment> F shownFragment(
            androidx.fragment.app.FragmentActivity activity, Class<F> type) {
        Object[] found = new Object[1];
        waitFor(type.getSimpleName() + " shown", () -> {
            for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null && !f.isHidden()) {
                    found[0] = f;
                    return true;
                }
            }
            return false;
        });
        return type.cast(found[0]);
    }

    /** Lays the list out (as the screen would draw it) and taps the row at {@code position}. */
    protected static void clickRow(androidx.recyclerview.widget.RecyclerView list, int position) {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.scrollToPosition(position);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
