/*
 * Drives the main screen's profile tab against the test server that api() reaches. The first test
 * stores a first and last name through updateProfile, sending each as a text/plain part and null
 * for every other field. It then opens the main screen and waits until the tab shows both names
 * joined by a space. The second test puts one row in the Room cart, confirms sign-out in the
 * message sheet, and checks three things: the login screen is started, the session is over and the
 * cart is empty.
 */
package co.brivedex.multishoppingapp.features.fragments.profile.profile;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;

import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.multishoppingapp.Models.BaseModel.CartItemEntity;
import co.brivedex.multishoppingapp.Sheets.ShowMessageSheet;
import co.brivedex.multishoppingapp.ShopTestBase;
import co.brivedex.multishoppingapp.common.session.SessionManager;
import co.brivedex.multishoppingapp.features.activities.enterPorcess.login.LoginActivity;
import co.brivedex.multishoppingapp.features.activities.mainActivity.MainActivity;
import co.brivedex.multishoppingapp.mataco.R;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Profile tab: the user and wallet from application/index; signing out. */
public class ProfileFragmentTest extends ShopTestBase {

    /**
     * Wraps text as a text/plain request body, the form updateProfile takes for its text fields;
     * every field the test leaves unset is passed as null.
     */
    static RequestBody part(String text) {
        return RequestBody.create(MediaType.parse("text/plain"), text);
    }

    @Test
    public void showsTheServersUserAndWallet() {
        signIn("09120000001");
        // blockingFirst waits for the server's reply, so the name is already stored when the main
        // screen is launched on the next line.
        api().updateProfile(part("Sara"), part("Karimi"), null, null, null, null, null, null, null, null,
                null, null, null, null, null).blockingFirst();
        MainActivity main = launch(MainActivity.class, null);
        // The profile tab is index 4 of the main screen's tabs.
        ProfileFragment profile = tabFragment(main, 4, ProfileFragment.class);
        TextView name = profile.getView().findViewById(R.id.txtName);
        // The name arrives asynchronously, so the check polls until the text is exactly "Sara
        // Karimi", the first and last name joined by one space.
        waitFor("the user's name", () -> name.getText().toString().equals("Sara Karimi"));
        String wallet = ((TextView) profile.getView().findViewById(R.id.txtWalletPrice)).getText().toString();
        // Only the leading "0 " is checked, so whatever follows the amount in the text is not
        // tested.
        assertTrue(wallet, wallet.startsWith("0 "));
    }

    @Test
    public void signOutClearsSessionAndCartAndOpensLogin() {
        signIn("09120000001");
        // A cart row is inserted first, so the last assertion shows that sign-out empties the cart
        // rather than finding it already empty.
        AppDatabase.getInstance(app()).cartDao().insert(new CartItemEntity(102, 1, null));
        MainActivity main = launch(MainActivity.class, null);
        ProfileFragment profile = tabFragment(main, 4, ProfileFragment.class);
        profile.getView().findViewById(R.id.imgSignOut).performClick();
        // Sign-out only asks first; nothing changes until the sheet's confirm button is pressed on
        // the next line.
        ShowMessageSheet sheet = shownFragment(main, ShowMessageSheet.class);
        sheet.getView().findViewById(R.id.btnConfirm).performClick();
        Intent next = nextStarted(main);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // A fresh SessionManager reads the stored session, so this checks what sign-out saved, not
        // state held by the fragment.
        assertFalse(new SessionManager(app()).isLoggedIn());
        assertEquals(0, AppDatabase.getInstance(app()).cartDao().getAll().size());
    }
}
