/*
 * Builds explicit intents for other screens, fills them with a fixed set of extra keys, and hands
 * all but the gallery intent to launch, which starts the screen and then optionally finishes the
 * current one. Each receiving screen must read the same keys with the same types; "int", for
 * instance, holds an id in startWithId but a tab index in startWithTab. Parcels.wrap needs the
 * wrapped object's class to be a Parceler type. Only startWithId and navigateTo also put "home",
 * copying the finish flag into it.
 */
package co.brivedex.multishoppingapp.common.navigation;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;

import co.brivedex.multishoppingapp.Models.BaseModel.Images;
import co.brivedex.multishoppingapp.Models.BaseModel.Markets;
import co.brivedex.multishoppingapp.features.activities.BaseActivity.FullscreenImageActivity;
import co.brivedex.multishoppingapp.features.activities.mainActivity.MainActivity;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts screens and puts the extras each screen reads: "list" (a Parcels-wrapped object),
 * "String", "int", "int2", "Boolean", "home" (the starter closed itself, so back leads home),
 * "titlePage" and "url". When {@code finish} is true the starting screen is closed.
 */
public final class ActivityNavigator {

    /** Transition name shared by the clicked image and the full-screen gallery. */
    public static final String GALLERY_TRANSITION = "gallery_image";

    private ActivityNavigator() {
    }

    /** Starts {@code target} without extras. */
    public static void startActivity(Activity activity, Class<?> target, boolean finish) {
        // Goes through launch, so finish behaves the same as in every other starter.
        launch(activity, new Intent(activity, target), finish);
    }

    /** Opens the main screen and closes the current one. */
    public static void openMainActivity(Activity activity) {
        // finish is true, so back from the main screen doesn't return to the calling screen.
        startActivity(activity, MainActivity.class, true);
    }

    /** Starts {@code target} with {@code data} wrapped by Parceler under "list". */
    public static void startWithData(Activity activity, Class<?> target, boolean finish, Object data) {
        Intent intent = new Intent(activity, target);
        // The object is wrapped whatever its class, so the receiver must unwrap "list" with
        // Parcels.unwrap to get it back.
        intent.putExtra("list", Parcels.wrap(data));
        launch(activity, intent, finish);
    }

    /** Starts a market screen: the market under "list", its title under "String". */
    public static void startWithMarket(Activity activity, Class<?> target, boolean finish, Markets market, String title) {
        Intent intent = new Intent(activity, target);
        // Same "list" key as startWithData, with the title added under "String".
        intent.putExtra("list", Parcels.wrap(market));
        intent.putExtra("String", title);
        launch(activity, intent, finish);
    }

    /** Starts {@code target} with an id under "int", a text under "String" and "home" = finish. */
    public static void startWithId(Activity activity, Class<?> target, boolean finish, int id, String text) {
        Intent intent = new Intent(activity, target);
        intent.putExtra("int", id);
        intent.putExtra("String", text);
        // "home" repeats finish so the new screen knows whether the caller is gone; finish=true
        // puts home=true and closes the caller.
        intent.putExtra("home", finish);
        launch(activity, intent, finish);
    }

    /** Starts {@code target} on tab {@code tab} ("int"), with a text under "String". */
    public static void startWithTab(Activity activity, Class<?> target, boolean finish, int tab, String text) {
        Intent intent = new Intent(activity, target);
        // The tab index travels under the same "int" key that startWithId uses for an id.
        intent.putExtra("int", tab);
        intent.putExtra("String", text);
        launch(activity, intent, finish);
    }

    /** Starts {@code target} with two ids ("int", "int2"), a flag ("Boolean") and "home" = finish. */
    public static void navigateTo(Activity activity, Class<?> target, boolean finish, int first, int second, boolean flag) {
        Intent intent = new Intent(activity, target);
        intent.putExtra("int", first);
        // The second id has its own key, "int2", so it doesn't overwrite the first under "int".
        intent.putExtra("int2", second);
        intent.putExtra("Boolean", flag);
        intent.putExtra("home", finish);
        launch(activity, intent, finish);
    }

    /** Starts a page screen with its title ("titlePage") and address ("url"). */
    public static void startActivityWithExtras(Activity activity, Class<?> target, boolean finish, String title, String url) {
        Intent intent = new Intent(activity, target);
        intent.putExtra("titlePage", title);
        intent.putExtra("url", url);
        launch(activity, intent, finish);
    }

    /**
     * Opens the full-screen gallery at image {@code index}: the image paths under "list" (a String
     * list), the clicked path under "String", the index under "int". The clicked view grows into
     * the gallery image (shared element {@link #GALLERY_TRANSITION}).
     */
    public static void openGallery(Activity activity, View sharedView, List<Images> images, String path, int index) {
        // Only the paths are passed, as a String ArrayList, so the gallery needs no Parceler; an
        // empty images list gives an empty list.
        ArrayList<String> paths = new ArrayList<>();
        for (Images image : images) {
            paths.add(image.getPath());
        }
        Intent intent = new Intent(activity, FullscreenImageActivity.class);
        intent.putStringArrayListExtra("list", paths);
        intent.putExtra("String", path);
        intent.putExtra("int", index);
        // The gallery's image view needs the transition name GALLERY_TRANSITION for the clicked
        // view to animate into it.
        ActivityOptionsCompat options =
                ActivityOptionsCompat.makeSceneTransitionAnimation(activity, sharedView, GALLERY_TRANSITION);
        // Started directly rather than through launch, so the current screen always stays open
        // under the gallery.
        activity.startActivity(intent, options.toBundle());
    }

    private static void launch(Activity activity, Intent intent, boolean finish) {
        activity.startActivity(intent);
        // finish runs after startActivity, so the new screen has already been requested when this
        // one closes.
        if (finish) {
            activity.finish();
        }
    }
}
