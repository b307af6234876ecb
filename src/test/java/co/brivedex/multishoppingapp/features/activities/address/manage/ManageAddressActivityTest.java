/*
 * Checks the address book against the stub server: addresses are stored through the API, then the
 * screen is opened as the profile opens it and its list, empty state and delete flow are compared
 * with what the server holds. Deletion is a two-step action: the row's delete icon opens a
 * confirmation sheet, and only its confirm button removes the address. After the screen updates,
 * the test reads the server again to check that the right entry is gone.
 */
package co.brivedex.multishoppingapp.features.activities.address.manage;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;

import java.util.List;

import co.brivedex.multishoppingapp.Models.BaseModel.AddressBase;
import co.brivedex.multishoppingapp.Models.address.AddressFactory;
import co.brivedex.multishoppingapp.ShopTestBase;
import co.brivedex.multishoppingapp.Sheets.ShowMessageSheet;
import co.brivedex.multishoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.multishoppingapp.mataco.R;

import static org.junit.Assert.assertEquals;

/** The address book: the saved addresses listed, deleted on the server after a confirmation. */
public class ManageAddressActivityTest extends ShopTestBase {

    /**
     * This is the server's list of the signed-in user's addresses, used as the truth the screen is
     * compared against.
     */
    static List<AddressBase> saved() {
        return api().getAddressList().blockingFirst().getResults().getAddress();
    }

    /**
     * Stores an address with fixed place fields; only the address text varies, so rows can be told
     * apart by it.
     */
    static void save(String address) {
        api().addNewAddress(AddressFactory.createNewAddress("", address, 0, 1, "0912", 35.7, 51.4)).blockingFirst();
    }

    /** As the profile's "manage addresses" row opens it. */
    private static ManageAddressActivity open() {
        return launch(ManageAddressActivity.class,
                startedBy(host -> ActivityNavigator.startActivity(host, ManageAddressActivity.class, false)));
    }

    @Test
    public void savedAddressesAreListed() {
        signIn("09121230001");
        save("12 Orchard Street");
        save("7 Mill Lane");
        ManageAddressActivity screen = open();
        // The list fills only after its request answers, so the count is awaited rather than read
        // once.
        waitFor("two addresses listed", () -> screen.rvOrderAddress.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, screen.empty_view.getVisibility());
    }

    @Test
    public void noAddressShowsTheEmptyState() {
        signIn("09121230002");
        ManageAddressActivity screen = open();
        // The empty state is recognised by its title text, which is set only after the empty
        // answer arrives.
        waitFor("the empty state", () -> screen.getString(R.string.addressEmpty).equals(screen.empty_title1.getText().toString()));
        assertEquals(View.VISIBLE, screen.empty_view.getVisibility());
    }

    @Test
    public void confirmedDeleteRemovesTheAddressOnTheServer() {
        signIn("09121230003");
        save("12 Orchard Street");
        save("7 Mill Lane");
        ManageAddressActivity screen = open();
        waitFor("two addresses listed", () -> screen.rvOrderAddress.getAdapter().getItemCount() == 2);

        // The second row is deleted and the first row's text is kept, so the survivor can be
        // compared by content whatever order the server lists them in.
        View second = row(screen.rvOrderAddress, 1);
        String kept = ((TextView) row(screen.rvOrderAddress, 0).findViewById(R.id.txt_address)).getText().toString();
        second.findViewById(R.id.img_delete).performClick();
        ShowMessageSheet sheet = shownFragment(screen, ShowMessageSheet.class);
        // The delete icon alone only opens the confirmation sheet; the server is asked only after
        // confirm.
        sheet.requireView().findViewById(R.id.btnConfirm).performClick();

        waitFor("one address left on screen", () -> screen.rvOrderAddress.getAdapter().getItemCount() == 1);
        List<AddressBase> left = saved();
        assertEquals(1, left.size());
        assertEquals(kept, left.get(0).getAddress());
    }
}
