/*
 * Builds a plain-text ACTION_SEND intent and wraps it in a chooser, so the user picks the target
 * app each time instead of a default app being used.
 */
package co.brivedex.multishoppingapp.common.utils;

import android.content.Context;
import android.content.Intent;

/**
 * Shares text through the apps the user picks.
 */
public final class ShareUtils {

    private ShareUtils() {
    }

    /** Opens the share chooser with {@code text}; {@code subject} titles the chooser and the message. */
    public static void share(Context context, String subject, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // The subject serves both as EXTRA_SUBJECT above and as the chooser's title.
        context.startActivity(Intent.createChooser(intent, subject));
    }
}
