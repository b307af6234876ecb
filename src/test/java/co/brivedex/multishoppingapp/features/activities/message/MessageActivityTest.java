/*
 * Opens the messages screen for a signed-in user and compares it with the notification list the
 * server returns to the same call. The row count must match the server's, and tapping the first
 * row must show an appcompat alert dialog with that message's title.
 */
package co.brivedex.multishoppingapp.features.activities.message;

import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import co.brivedex.multishoppingapp.ShopTestBase;
import co.brivedex.multishoppingapp.common.navigation.ActivityNavigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Messages: the user's notifications are listed, newest first; tapping one shows it whole. */
public class MessageActivityTest extends ShopTestBase {

    @Test
    public void notificationsAreListedAndOpen() {
        signIn("09121116666");
        // as the profile's messages row opens it
        MessageActivity screen = launch(MessageActivity.class,
                startedBy(host -> ActivityNavigator.startActivity(host, MessageActivity.class, false)));
        int count = api().getNotifications().blockingFirst().getResults().getNotifications().size();
        // The list must hold exactly the number of notifications the server returned. count > 1 is
        // then required so that the test covers more than a single row.
        waitFor("the messages", () -> screen.rvMessages.getAdapter().getItemCount() == count);
        assertTrue(count > 1);

        clickRow(screen.rvMessages, 0);
        AlertDialog shown = (AlertDialog) ShadowDialog.getLatestDialog();
        // The title is looked up by appcompat's alertTitle id, because the shown dialog is an
        // androidx AlertDialog.
        assertEquals("Welcome!", ((TextView) shown.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
    }
}
