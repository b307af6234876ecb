/*
 * Plays the default notification tone once and vibrates for VIBRATION_MS, skipping each step when
 * the device gives no ringtone or has no vibrator.
 */
package co.brivedex.multishoppingapp.common.notification;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Vibrator;

/**
 * Alerts the user to a notification that arrives while a screen showing it is open: the default
 * notification sound and a short vibration.
 */
public final class NotificationHelper {

    /**
     * Length of the vibration in milliseconds.
     */
    private static final long VIBRATION_MS = 300L;

    private NotificationHelper() {
    }

    /** Plays the notification sound and vibrates briefly. */
    public static void onNotification(Context context) {
        // getRingtone can return null, for example when no default sound is set, and the check
        // below covers that.
        Ringtone ringtone = RingtoneManager.getRingtone(context,
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        if (ringtone != null) {
            ringtone.play();
        }
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(VIBRATION_MS);
        }
    }
}
