/*
 * Checks the invite screen against the server. The invite fetched through api() before launch
 * supplies the expected code and message, and the screen is opened the way the app's navigator
 * opens it. The test then waits for the code to appear, taps share and unpacks the wrapped send
 * intent.
 */
package co.brivedex.multishoppingapp.features.activities.inviteFriend;

import android.content.Intent;

import org.junit.Test;

import co.brivedex.multishoppingapp.ShopTestBase;
import co.brivedex.multishoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.multishoppingapp.data.models.InviteResponse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Invite: the user's own invite code is typed out and shared with the invite message. */
public class InviteActivityTest extends ShopTestBase {

    @Test
    public void theInviteCodeIsShownAndShared() {
        signIn("09121112222");
        InviteResponse.Invite invite = api().inviteFriend().blockingFirst().getInvite();
        // as the profile's invite row opens it
        InviteActivity screen = launch(InviteActivity.class,
                startedBy(host -> ActivityNavigator.startActivity(host, InviteActivity.class, false)));

        waitFor("the code typed out", () -> {
            // pass(150) advances time on every check, so the screen gets time to fill the code
            // field between comparisons.
            pass(150);
            return invite.getCode().equals(screen.edtCode.getText().toString());
        });
        assertTrue(screen.txtShare.isEnabled());

        screen.txtShare.performClick();
        // The started intent wraps the real ACTION_SEND intent under EXTRA_INTENT. Its text must
        // be the message, a newline, then "Invite code: " and the code.
        Intent shared = nextStarted(screen).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).startsWith(invite.getMessage() + "\n"));
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).endsWith("\nInvite code: " + invite.getCode()));
        assertEquals(Intent.ACTION_SEND, shared.getAction());
    }
}
