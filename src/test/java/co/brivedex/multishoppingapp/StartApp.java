/*
 * Launches the launcher activity under Robolectric and reads the intent it starts to find the
 * screen the routing lands on. It then builds that screen with the same intent and prints the
 * texts of its visible views, walking the tree depth-first. Finally it draws the decor view into a
 * PNG, which native graphics mode lets render real pixels.
 */
package co.brivedex.multishoppingapp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import co.brivedex.multishoppingapp.features.activities.enterPorcess.splashScreen.SplashScreen;

/**
 * The README's start command (not part of the test suite): starts the stand-in server, launches the
 * app from its launcher SplashScreen, follows the app's own routing to the screen it lands on, prints
 * that screen's texts and saves a picture of it to target/start-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends ShopTestBase {

    @Test
    public void start() throws Exception {
        Activity screen = launch(SplashScreen.class, null);
        Intent next = nextStarted(screen);
        // The target is taken from the intent's explicit component; asSubclass throws
        // ClassCastException if the named class is not an Activity.
        Class<? extends Activity> target = Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class);
        // Passing the started intent keeps whatever extras the splash put on it, and setup()
        // carries the activity through create, start and resume so its views are laid out before
        // they are measured and drawn.
        screen = Robolectric.buildActivity(target, next).setup().get();
        waitFor("the screen to settle", () -> true);

        View root = screen.getWindow().getDecorView();
        System.out.println("Screen: " + target.getSimpleName());
        printTexts(root);
        File png = new File("target/start-screen.png");
        // The bitmap takes the decor view's laid-out size; a width or height of zero makes
        // createBitmap throw, so the screen must have been laid out by this point.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // try-with-resources closes the file even if compress throws.
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // isShown is false when this view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty EditText prints its hint instead, so input fields show what they ask for;
            // the hint can be null, which the next check handles.
            CharSequence shown = text.getText().length() == 0 && text instanceof EditText
                    ? text.getHint() : text.getText();
            if (shown != null && shown.length() > 0) {
                System.out.println("  " + shown);
            }
        }
        // Children are visited in index order, so texts print in drawing order, parents before
        // their children.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
