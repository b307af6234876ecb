/*
 * Turns numbers from the launch check into yes/no answers. A flag counts as yes only when it
 * equals 1. The update check compares the server's version code with the installed one, read from
 * the package manager on every call. The methods are static and independent, so they can be called
 * in any order.
 */
package co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.common.session.SessionManager;

/**
 * Rules the splash screen applies to the answer of the version check (application/start):
 * flags are 1 for yes, and an update is required when the server's last version is newer than
 * the installed one.
 */
public final class CheckVersionAuthorizationHelper {

    private static final int FLAG_ON = 1;

    private CheckVersionAuthorizationHelper() {
    }

    /** Whether the server rejected the device's push token (the user must sign in again). */
    public static boolean isInvalidFirebaseToken(int isInvalidFirebaseToken) {
        // Only exactly 1 is true; 0, 2 or -1 all read as false.
        return isInvalidFirebaseToken == FLAG_ON;
    }

    /** Whether the server still accepts the user's login. */
    public static boolean isLoginValid(int userLogin) {
        return userLogin == FLAG_ON;
    }

    /** Whether a user is signed in on this device (a token is saved). */
    public static boolean isLoggedIn(SessionManager sessionManager) {
        // Just asks the session, so the answer follows whatever SessionManager has saved.
        return sessionManager.isLoggedIn();
    }

    /** Whether {@code lastVersion} (a version code) is newer than the installed app. */
    public static boolean isUpdateRequired(int lastVersion) {
        // Example: with installed code 12, lastVersion 13 gives true, while 12 or 11 gives false.
        return lastVersion > getVersionCode(App.getContext());
    }

    @SuppressWarnings("deprecation")
    private static int getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package counts as version 0, so any positive lastVersion then asks for an
            // update.
            return 0;
        }
    }
}
