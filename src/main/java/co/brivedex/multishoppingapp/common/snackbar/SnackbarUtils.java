/*
 * Keeps a static reference to the last snackbar made by show, so dismiss can close it from
 * anywhere; each show replaces the reference, so only the newest snackbar can be dismissed this
 * way.
 */
package co.brivedex.multishoppingapp.common.snackbar;

import android.content.Context;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * Shows short messages at the bottom of the screen, anchored to a view of the screen.
 */
public final class SnackbarUtils {

    /** The snackbar shown last, so that it can be dismissed. */
    private static Snackbar current;

    private SnackbarUtils() {
    }

    /**
     * Shows {@code message} in a long snackbar on the screen that holds {@code anchor}.
     */
    public static void show(Context context, View anchor, String message) {
        // Snackbar.make walks up from the anchor to find a parent, so any view on the screen can
        // serve as the anchor.
        current = Snackbar.make(anchor, message, Snackbar.LENGTH_LONG);
        current.show();
    }

    /** Dismisses the snackbar shown last, if it is still shown. */
    public static void dismiss() {
        if (current != null) {
            current.dismiss();
            // Cleared so a second dismiss does nothing and the old snackbar is no longer
            // referenced.
            current = null;
        }
    }
}
