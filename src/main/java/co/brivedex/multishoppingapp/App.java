/*
 * Builds, when the process starts, the app-level component from an AppModule holding this
 * Application and a NetworkModule. It then wraps that component in the screen injector that
 * activities, fragments and sheets reach through getAppComponent(). Alongside it the class keeps
 * process-wide statics: an event bus, the basket count, a debug logger and the name of the screen
 * in front. onCreate must have run before getInstance(), getContext() or getAppComponent() return
 * anything usable. The statics exist from class load and do not depend on it.
 */
package co.brivedex.multishoppingapp;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import co.brivedex.multishoppingapp.Injection.AppComponent;
import co.brivedex.multishoppingapp.Injection.AppInjector;
import co.brivedex.multishoppingapp.Injection.AppInjectorImpl;
import co.brivedex.multishoppingapp.Injection.AppModule;
import co.brivedex.multishoppingapp.Injection.DefaultAppComponent;
import co.brivedex.multishoppingapp.Injection.NetworkModule;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * The application. Builds the app-level component (network, database, preferences, Glide) and
 * from it the injector every screen uses, and holds the app-wide event bus.
 */
public class App extends Application {

    /**
     * Set in onCreate and null before it, so getContext() throws a NullPointerException if it is
     * called that early.
     */
    private static App instance;

    private static final RxBus rxBus = new RxBus();

    private static final CartCounter cartCounter = new CartCounter();

    private static final Logger logger = new Logger();

    /** Name of the screen in front, or null when none is. */
    private static String currentScreen;

    /**
     * Built once per onCreate and shared by every screen, so all screens also share the single API
     * interface it holds.
     */
    private AppInjector appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The app component is complete before the injector is built, because the injector's
        // builder rejects a missing component at build().
        AppComponent appDependencies = DefaultAppComponent.builder()
                .appModule(new AppModule(this))
                .networkModule(new NetworkModule())
                .build();
        appComponent = AppInjectorImpl.builder()
                .setAppDependencies(appDependencies)
                .build();
    }

    public static App getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    /**
     * The injector; each screen calls the method named after its own class.
     */
    public AppInjector getAppComponent() {
        return appComponent;
    }

    /**
     * The app-wide event bus.
     */
    public static RxBus getRxBus() {
        return rxBus;
    }

    public static CartCounter getCartCounter() {
        return cartCounter;
    }

    public static Logger getLogger() {
        return logger;
    }

    /**
     * Called by a screen when it comes to the front.
     */
    public static void screenResumed(String name) {
        // The last screen to resume wins, and a screen that never reports a pause stays recorded.
        currentScreen = name;
    }

    /**
     * Called by a screen when it leaves the front.
     */
    public static void screenPaused(String name) {
        // Clears only when the pausing screen is the one recorded. If screen B resumes before
        // screen A's pause arrives, A's pause leaves B in place. A null name never clears
        // anything.
        if (name != null && name.equals(currentScreen))
            currentScreen = null;
    }

    /**
     * Passes events between screens, sheets and adapters. Subscribers get only the events sent
     * after they subscribe.
     */
    public static final class RxBus {

        /**
         * toSerialized lets send() be called from several threads without overlapping onNext
         * calls. PublishSubject keeps no past events, so a send with no subscriber is simply lost.
         */
        private final Subject<Object> bus = PublishSubject.create().toSerialized();

        public void send(Object event) {
            bus.onNext(event);
        }

        public Observable<Object> toObservable() {
            return bus;
        }
    }

    /**
     * Number of items in the cart, as shown on the basket badge.
     */
    public static final class CartCounter {

        /**
         * Kept as text and never parsed. It starts at "0" and then holds whatever the last
         * setCount passed, including null.
         */
        private String count = "0";

        public void setCount(String count) {
            this.count = count;
        }

        public String getCount() {
            return count;
        }
    }

    /**
     * Writes debug lines under the tag "App".
     */
    public static final class Logger {

        public void log(String message) {
            Log.d("App", message);
        }
    }
}
