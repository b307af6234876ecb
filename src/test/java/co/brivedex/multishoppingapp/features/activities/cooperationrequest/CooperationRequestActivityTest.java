/*
 * Checks the cooperation request form: a signed-in user whose menu data is stored in the session
 * fills the shop name, address and description, and sending reports either success or a missing
 * field in a snackbar.
 */
package co.brivedex.multishoppingapp.features.activities.cooperationrequest;

import org.junit.Test;

import co.brivedex.multishoppingapp.ShopTestBase;
import co.brivedex.multishoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.multishoppingapp.common.session.SessionManager;
import co.brivedex.multishoppingapp.mataco.R;

/** Cooperation request: the three fields are sent to the shop; an empty one is asked for first. */
public class CooperationRequestActivityTest extends ShopTestBase {

    private static CooperationRequestActivity open() {
        // The screen needs a signed-in user, whose menu data is then put in the session as the
        // main screen would.
        signIn("09121113333");
        // the main screen has saved the signed-in user's menu data before the profile offers this screen
        new SessionManager(app()).setUserData(api().getAppMenu().blockingFirst().getResults());
        return launch(CooperationRequestActivity.class,
                startedBy(host -> ActivityNavigator.startActivity(host, CooperationRequestActivity.class, false)));
    }

    @Test
    public void theRequestIsSent() {
        CooperationRequestActivity screen = open();
        screen.edtShopName.setText("Corner Shop");
        screen.edtShopAddress.setText("1 High Street");
        screen.edtDescription.setText("We sell fruit.");
        // The request's answer is awaited through the snackbar text, since the screen stays open
        // after sending.
        screen.findViewById(R.id.btnSendRequest).performClick();

        waitForSnackbar(screen, "Your message was sent. Thank you!");
    }

    @Test
    public void anEmptyFieldIsAskedFor() {
        CooperationRequestActivity screen = open();
        screen.edtShopName.setText("Corner Shop");
        // The shop address is left empty, so the form asks for it before sending anything.
        screen.edtDescription.setText("We sell fruit.");
        screen.findViewById(R.id.btnSendRequest).performClick();

        waitForSnackbar(screen, screen.getString(R.string.enter_params));
    }
}
