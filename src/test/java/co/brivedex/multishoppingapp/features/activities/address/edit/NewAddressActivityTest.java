/*
 * Drives the address form end to end against the stub server: each test signs in, opens the
 * address book the way the profile does, and reaches the form through its add button or a row's
 * edit icon. The form is then filled through its views, including a city picked from its sheet,
 * and submitted. Results are checked by reading the user's addresses back from the server, not
 * from the screen. Refusals are checked through the snackbar text, and the stored list is checked
 * to be still empty.
 */
package co.brivedex.multishoppingapp.features.activities.address.edit;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;

import java.util.List;

import co.brivedex.multishoppingapp.Models.BaseModel.AddressBase;
import co.brivedex.multishoppingapp.Models.address.AddressFactory;
import co.brivedex.multishoppingapp.ShopTestBase;
import co.brivedex.multishoppingapp.Sheets.citySheet.CityListSheet;
import co.brivedex.multishoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.multishoppingapp.features.activities.address.manage.ManageAddressActivity;
import co.brivedex.multishoppingapp.mataco.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The address form: a new address or an edited one is saved on the server; a form without city or text is refused. */
public class NewAddressActivityTest extends ShopTestBase {

    /**
     * Reads the user's stored addresses from the server, so each check sees what the form actually
     * sent rather than what the screen shows.
     */
    private static List<AddressBase> saved() {
        return api().getAddressList().blockingFirst().getResults().getAddress();
    }

    /** Opens the address book as the profile does and taps {@code id} there (add button) or on its first row. */
    private static Intent fromAddressBook(int id, boolean onRow) {
        ManageAddressActivity book = launch(ManageAddressActivity.class,
                startedBy(host -> ActivityNavigator.startActivity(host, ManageAddressActivity.class, false)));
        androidx.recyclerview.widget.RecyclerView list = book.findViewById(R.id.rvOrderAddress);
        // A row's button can only be tapped after the list has loaded, so the test waits for at
        // least one item first; the add button needs no wait.
        if (onRow) {
            waitFor("the address listed", () -> list.getAdapter().getItemCount() > 0);
            row(list, 0).findViewById(id).performClick();
        } else
            book.findViewById(id).performClick();
        // The form is launched with the intent the address book started, so it gets the same
        // extras as in the app, including the address being edited.
        return nextStarted(book);
    }

    /**
     * Opens the city sheet from the form, then picks the entry whose text is exactly the title
     * given.
     */
    private static void pickCity(NewAddressActivity screen, String title) {
        screen.txtCity.performClick();
        ListView list = shownFragment(screen, CityListSheet.class).requireView().findViewById(R.id.listView);
        waitFor("cities listed", () -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        // The title must be in the list: the loop has no bound of its own. For example, "Riverton"
        // at the third entry stops with position 2.
        int position = 0;
        while (!title.equals(list.getAdapter().getItem(position)))
            position++;
        // The position is also passed as the row id; the view is null because no row view is
        // needed to fire the item listener.
        list.performItemClick(null, position, position);
        // The pick only counts once the form's city field shows the title.
        waitFor(title + " shown", () -> title.equals(screen.txtCity.getText().toString()));
    }

    @Test
    public void aNewAddressIsSavedOnTheServer() {
        // Each test signs in with its own number, so the address counts checked below belong to
        // that test's user alone.
        signIn("09121231001");
        NewAddressActivity screen = launch(NewAddressActivity.class, fromAddressBook(R.id.layoutAddAddress, false));
        pickCity(screen, "Riverton");
        screen.edtAddress.setText("3 Bridge Road");
        screen.edtPhone.setText("09121231001");
        screen.findViewById(R.id.btn).performClick();

        // The server is read only once the form is finishing, so the check does not race the save
        // request.
        waitFor("the form closed", screen::isFinishing);
        List<AddressBase> saved = saved();
        // Exactly one entry shows the form added one address and sent nothing twice.
        assertEquals(1, saved.size());
        assertEquals("3 Bridge Road", saved.get(0).getAddress());
        assertEquals("Riverton", saved.get(0).getCity().getTitle());
        assertEquals("09121231001", saved.get(0).getContact_number());
    }

    @Test
    public void anEditedAddressIsSavedUnderItsId() {
        signIn("09121231002");
        // The address is stored directly through the API, so the book lists exactly one row to
        // edit.
        api().addNewAddress(AddressFactory.createNewAddress("", "12 Orchard Street", 0, 1, "0912", 35.7, 51.4)).blockingFirst();
        NewAddressActivity screen = launch(NewAddressActivity.class, fromAddressBook(R.id.img_edit, true));
        assertEquals("12 Orchard Street", screen.edtAddress.getText().toString());
        // The city is not typed anywhere; the form shows the title the server returns for the
        // stored address.
        assertEquals("Northgate", screen.txtCity.getText().toString());

        screen.edtAddress.setText("14 Orchard Street");
        screen.findViewById(R.id.btn).performClick();

        waitFor("the form closed", screen::isFinishing);
        List<AddressBase> saved = saved();
        // Still one address after the save means the edit replaced the stored entry under its id
        // instead of adding a new one.
        assertEquals(1, saved.size());
        assertEquals("14 Orchard Street", saved.get(0).getAddress());
        assertEquals("Northgate", saved.get(0).getCity().getTitle());
    }

    @Test
    public void aFormWithoutCityOrAddressIsRefusedBeforeAnyRequest() {
        signIn("09121231003");
        NewAddressActivity screen = launch(NewAddressActivity.class, fromAddressBook(R.id.layoutAddAddress, false));
        // No city has been picked, so the city check fails first even though the address text is
        // filled.
        screen.edtAddress.setText("3 Bridge Road");
        screen.findViewById(R.id.btn).performClick();
        waitForSnackbar(screen, screen.getString(R.string.CityError));

        pickCity(screen, "Northgate");
        // Spaces alone count as an empty address once a city is set, and the field itself also
        // carries the error.
        screen.edtAddress.setText("  ");
        screen.findViewById(R.id.btn).performClick();
        waitForSnackbar(screen, screen.getString(R.string.error_field_required));
        assertEquals(screen.getString(R.string.error_field_required), String.valueOf(screen.edtAddress.getError()));
        // An empty list proves neither refused submit reached the server.
        assertTrue(saved().isEmpty());
    }

    @Test
    public void touchesOnTheMapBeforeItHasArrivedChangeNothing() {
        signIn("09121231005");
        // Location permissions and an enabled GPS provider let the form start its location path,
        // so the touches land while the map is still pending.
        shadowOf(app()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((android.location.LocationManager) app().getSystemService(android.content.Context.LOCATION_SERVICE))
                .setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        NewAddressActivity screen = launch(NewAddressActivity.class, fromAddressBook(R.id.layoutAddAddress, false));
        android.view.View map = screen.findViewById(R.id.helperView);
        // Two taps 100 ms apart: down at 1000 and up at 1050, then down at 1100 and up at 1150.
        for (long at : new long[]{1000, 1100}) {
            map.dispatchTouchEvent(android.view.MotionEvent.obtain(at, at, android.view.MotionEvent.ACTION_DOWN, 50, 50, 0));
            map.dispatchTouchEvent(android.view.MotionEvent.obtain(at, at + 50, android.view.MotionEvent.ACTION_UP, 50, 50, 0));
        }
        // Tapping the marker before the map is ready must not save the address or close the form.
        screen.imgMarker.performClick();
        assertTrue(!screen.isFinishing());
    }

    @Test
    public void anEditTheServerRefusesShowsItsMessageAndStays() {
        signIn("09121231004");
        api().addNewAddress(AddressFactory.createNewAddress("", "12 Orchard Street", 0, 1, "0912", 35.7, 51.4)).blockingFirst();
        NewAddressActivity screen = launch(NewAddressActivity.class, fromAddressBook(R.id.img_edit, true));
        // The stored address is deleted after the form has loaded it, so the save targets an id
        // the server no longer has.
        api().deleteAddress(saved().get(0).getId()).blockingFirst();

        screen.edtAddress.setText("14 Orchard Street");
        screen.findViewById(R.id.btn).performClick();
        // The snackbar shows the server's own refusal text, and the form stays open for another
        // try.
        waitForSnackbar(screen, "This address was not found.");
        assertTrue(!screen.isFinishing());
        assertTrue(saved().isEmpty());
    }
}
