/*
 * Checks the contact screen: the support number comes from the start answer stored in the session,
 * and a subject picked from the list plus a message are sent, with the outcome shown in a
 * snackbar.
 */
package co.brivedex.multishoppingapp.features.activities.contactUs;

import org.junit.Test;

import co.brivedex.multishoppingapp.ShopTestBase;
import co.brivedex.multishoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.multishoppingapp.common.session.SessionManager;
import co.brivedex.multishoppingapp.mataco.R;

import static org.junit.Assert.assertEquals;

/** Contact us: the support number is shown; a subject and a message are sent to the shop. */
public class ContactUsActivityTest extends ShopTestBase {

    private static ContactUsActivity open() {
        // the start screen has saved the support number the server announced
        new SessionManager(app()).saveSupportNumber(
                api().checkVersionAuthorization().blockingFirst().getResults().getSupportNumber());
        // The screen is started through the navigator, as the app starts it, rather than by a bare
        // intent.
        return launch(ContactUsActivity.class,
                startedBy(host -> ActivityNavigator.startActivity(host, ContactUsActivity.class, false)));
    }

    @Test
    public void theMessageIsSent() {
        ContactUsActivity screen = open();
        // The number shown is the one the stub server announced at start.
        assertEquals("+1 555 0100", screen.txtSupportNumber.getText().toString());

        // Both the row and its text view are tapped, so the subject is selected whichever of the
        // two holds the listener.
        clickRow(screen.rvSubjects, 0);
        screen.rvSubjects.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text).performClick();
        screen.edtMessage.setText("My order came late.");
        // Pending main-thread work is run before sending, so the typed message and the picked
        // subject are in place.
        pass(0);
        screen.btnSend.performClick();

        waitForSnackbar(screen, "Your message was sent. Thank you!");
        // A sent message clears the message field.
        assertEquals("", screen.edtMessage.getText().toString());
    }

    @Test
    public void aMessageWithoutASubjectIsAskedFor() {
        ContactUsActivity screen = open();
        screen.edtMessage.setText("My order came late.");
        // No subject was picked, so the send is refused with the generic missing-fields text.
        screen.btnSend.performClick();

        waitForSnackbar(screen, screen.getString(R.string.enter_params));
    }
}
