/*
 * Static helpers used across screens, most of them independent of each other. The price formatter
 * is one lazily created shared DecimalFormat: init builds it once, and every formatPrice call runs
 * init first, so callers never need to call init themselves. The cart helpers read through the
 * CartDao passed in, the link helpers turn text into view, dial or map intents, and logout pairs
 * SessionManager.clearSession with a new task that holds only the login screen.
 */
package co.brivedex.multishoppingapp.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.CartDao;
import co.brivedex.multishoppingapp.Models.BaseModel.CartItemEntity;
import co.brivedex.multishoppingapp.common.session.SessionManager;
import co.brivedex.multishoppingapp.common.snackbar.SnackbarUtils;
import co.brivedex.multishoppingapp.features.activities.enterPorcess.login.LoginActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Small helpers shared by the screens: number formatting, the cart count, the keyboard, sheets
 * and links opened in other apps.
 */
public final class AppUtils {

    /** Groups thousands with commas and keeps up to two decimals, e.g. 1500000 -> "1,500,000". */
    private static DecimalFormat priceFormat;

    private AppUtils() {
    }

    /** Prepares the number format; the formatting methods also call it when needed. */
    public static void init() {
        if (priceFormat == null) {
            // Locale.US symbols fix the separators to ',' and '.' whatever the device language,
            // which the comma removal in formatPrice(String) depends on.
            priceFormat = new DecimalFormat("#,##0.##", DecimalFormatSymbols.getInstance(Locale.US));
        }
    }

    /**
     * Formats a price or any other number given as text with thousands separators. Text that is
     * not a number is returned as it is.
     */
    public static String formatPrice(String value) {
        if (value == null) {
            return null;
        }
        try {
            // Commas are removed first so already formatted text parses again, e.g. "1,500,000.50"
            // becomes 1500000.5 and then "1,500,000.5".
            return formatPrice(Double.parseDouble(value.replace(",", "").trim()));
        } catch (NumberFormatException e) {
            // Text that isn't a number, such as "free" or "", comes back unchanged instead of
            // failing.
            return value;
        }
    }

    /** Formats a number with thousands separators. */
    public static String formatPrice(double value) {
        init();
        // Rounds to at most two decimals, e.g. 12.3456 gives "12.35".
        return priceFormat.format(value);
    }

    /** A count as shown to the user: "3" for a whole count, "2.5" otherwise. */
    public static String formatCount(double count) {
        // rint gives the nearest whole number, so equality means there is no fraction: 3.0 shows
        // "3" and 2.5 shows "2.5".
        if (count == Math.rint(count)) {
            // The cast to long drops the ".0" that String.valueOf(double) would add.
            return String.valueOf((long) count);
        }
        return String.valueOf(count);
    }

    /** Number of products in the cart with a count above zero. */
    public static int getCartCount(CartDao cartDao) {
        int count = 0;
        for (CartItemEntity item : cartDao.getAll()) {
            // Counts products, not units: two items with counts 2 and 5 give 2, and rows at 0 or
            // below are ignored.
            if (item.getCount() > 0) {
                count++;
            }
        }
        return count;
    }

    /** The stored count of one product in the cart, 0 when it is not in the cart. */
    public static double getCartCount(CartDao cartDao, int productId) {
        return cartDao.getCount(productId);
    }

    /** Closes every screen of the app. */
    public static void exitApp(Activity activity) {
        // finishAffinity closes this activity and the ones below it in the same task that share
        // its affinity.
        activity.finishAffinity();
    }

    /** Hides the soft keyboard shown for the window of {@code view}. */
    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Hides the soft keyboard shown for the activity. */
    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // When nothing has focus, the decor view supplies the window token, so the keyboard is
        // still hidden.
        hideKeyboard(view != null ? view : activity.getWindow().getDecorView());
    }

    /** Whether the text holds something other than blanks. */
    public static boolean isValid(String text) {
        return !isBlank(text);
    }

    /** Whether the text is null, empty or only blanks. */
    public static boolean isBlank(String text) {
        // trim removes spaces and control characters, so "  " counts as blank.
        return text == null || text.trim().isEmpty();
    }

    /** Shows a bottom sheet on the activity {@code context}. */
    public static void showSheet(Context context, BottomSheetDialogFragment sheet) {
        // The context must be a FragmentActivity, otherwise the cast throws ClassCastException.
        sheet.show(((FragmentActivity) context).getSupportFragmentManager(), sheet.getTag());
    }

    /** Opens {@code url} in the browser (or the app that handles it); "http://" is added when no scheme is given. */
    public static void openLink(Context context, String url) {
        // Only the "://" separator is checked, so any text lacking it, whatever it starts with,
        // gets the http scheme.
        Uri uri = Uri.parse(url.contains("://") ? url : "http://" + url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (!(context instanceof Activity)) {
            // A non-activity context has no task to start into, so Android requires
            // FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Opens the map app at the given place, labelled with {@code title}. */
    public static void openMap(Activity activity, double lat, double lng, String title) {
        // The title is encoded so spaces or parentheses in it don't break the query; the label in
        // parentheses after the coordinates names the point in the geo URI.
        Uri uri = Uri.parse("geo:" + lat + "," + lng + "?q=" + lat + "," + lng + "(" + Uri.encode(title) + ")");
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    /** Opens the dialer with {@code phone}. */
    public static void dial(Activity activity, String phone) {
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    /** Opens an Instagram page given as a link or as a user name. */
    public static void openInstagram(Activity activity, String page) {
        // A bare name is appended to the Instagram address, after which openLink finds a scheme
        // and leaves the link as it is.
        openLink(activity, page.contains("://") ? page : "https://instagram.com/" + page);
    }

    /** Opens a Telegram channel given as a link or as a user name. */
    public static void openTelegram(Activity activity, String channel) {
        openLink(activity, channel.contains("://") ? channel : "https://t.me/" + channel);
    }

    /** Signs the user out: clears the session and opens the login screen as the only screen. */
    public static void logout(Activity activity, SessionManager sessionManager) {
        sessionManager.clearSession();
        Intent intent = new Intent(activity, LoginActivity.class);
        // CLEAR_TASK together with NEW_TASK empties the task before the login screen starts, so
        // back can't return to signed-in screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /** Dismisses the snackbar shown last on the screen of {@code view}. */
    public static void dismissSnackbar(View view) {
        // Closes the last snackbar shown anywhere, since SnackbarUtils tracks only one.
        SnackbarUtils.dismiss();
    }

    /** Puts a view back to its hidden starting state. */
    public static void resetView(View view) {
        view.setVisibility(View.GONE);
    }
}
