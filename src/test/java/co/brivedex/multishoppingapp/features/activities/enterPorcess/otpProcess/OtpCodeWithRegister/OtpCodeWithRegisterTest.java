/*
 * Checks the registration screen reached after a new user's code: a name and, optionally,
 * province, city, region and user group are picked from their sheets, and submitting saves the
 * profile and opens the main screen. Picks must go in order, because the city sheet depends on the
 * chosen province and the region on the city. The saved profile is read back from the server. The
 * region, which the user model does not read, is checked in the server's raw answer.
 */
package co.brivedex.multishoppingapp.features.activities.enterPorcess.otpProcess.OtpCodeWithRegister;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

import co.brivedex.multishoppingapp.Models.BaseModel.User;
import co.brivedex.multishoppingapp.ShopTestBase;
import co.brivedex.multishoppingapp.Sheets.ListSheet;
import co.brivedex.multishoppingapp.Sheets.cityStateSheet.CityStateListSheet;
import co.brivedex.multishoppingapp.Sheets.provinceSheet.ProvinceListSheet;
import co.brivedex.multishoppingapp.Sheets.region.RegionListSheet;
import co.brivedex.multishoppingapp.Sheets.userGroup.UserGroupListSheet;
import co.brivedex.multishoppingapp.features.activities.mainActivity.MainActivity;
import co.brivedex.multishoppingapp.mataco.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Registration: name, places and user group picked from their sheets are saved on the server. */
public class OtpCodeWithRegisterTest extends ShopTestBase {

    private static final String MOBILE = "09125550001";

    /** The screen as the code screen opens it for a new user (signed in, number in the extra). */
    private static OtpCodeWithRegister open() {
        // Registration runs for a signed-in user, as after a right code.
        signIn(MOBILE);
        return launch(OtpCodeWithRegister.class,
                new Intent(app(), OtpCodeWithRegister.class).putExtra("PhoneNumberTag", MOBILE));
    }

    /** Taps {@code opener}, waits for the sheet's list and picks the entry titled {@code title}. */
    private static void pick(OtpCodeWithRegister screen, View opener, Class<? extends ListSheet<?>> sheet,
                             String title, TextView shown) {
        opener.performClick();
        // The sheet's list fills only after its data arrives, so the wait also covers an adapter
        // not yet set.
        ListView list = shownFragment(screen, sheet).requireView().findViewById(R.id.listView);
        waitFor(title + " listed", () -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        // The title must be in the list: the loop has no bound of its own. For example, "Old Town"
        // as the second entry stops with position 1.
        int position = 0;
        while (!title.equals(list.getAdapter().getItem(position)))
            position++;
        list.performItemClick(null, position, position);
        // The shown view is passed separately because for the user group the tapped view and the
        // text showing the pick are different views.
        waitFor(title + " shown", () -> title.equals(shown.getText().toString()));
    }

    private static User profile() {
        return api().getProfile().blockingFirst().getResults().getUser();
    }

    @Test
    public void pickingPlacesAndGroupThenSubmittingSavesTheProfile() throws Exception {
        OtpCodeWithRegister screen = open();
        screen.nameFamilyText.setText("Sara Karimi");
        // Province is picked first; the city sheet, and then the region sheet, depend on the
        // choice before them.
        pick(screen, screen.txtLoginState, ProvinceListSheet.class, "North Province", screen.txtLoginState);
        pick(screen, screen.txtLoginCity, CityStateListSheet.class, "Northgate", screen.txtLoginCity);
        pick(screen, screen.txtLoginZone, RegionListSheet.class, "Old Town", screen.txtLoginZone);
        pick(screen, screen.usergropLayout, UserGroupListSheet.class, "Students", screen.txtLoginUserGroup);
        screen.submit.performClick();

        assertEquals(MainActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
        User user = profile();
        // The full name typed in is stored in the last-name field of the profile.
        assertEquals("Sara Karimi", user.getLast_name());
        assertEquals("Northgate", user.getCity().getTitle());
        assertEquals("North Province", user.getProvince().getTitle());
        // the user model reads no region: the server's answer shows it
        retrofit2.Retrofit retrofit = co.brivedex.multishoppingapp.Injection.DefaultAppComponent.builder()
                .appModule(new co.brivedex.multishoppingapp.Injection.AppModule(app())).build().getRetrofit();
        String json = retrofit.callFactory().newCall(new okhttp3.Request.Builder()
                .url(retrofit.baseUrl() + "users/profile").build()).execute().body().string();
        // The body is also the failure message, so a failing check prints what the server sent.
        assertTrue(json, json.contains("\"title\":\"Old Town\""));
    }

    @Test
    public void aNameAloneIsEnoughWithNoGroupPicked() {
        OtpCodeWithRegister screen = open();
        screen.nameFamilyText.setText("Ali Rezaei");
        // Nothing but the name is set, so places and group are optional for saving.
        screen.submit.performClick();

        assertEquals(MainActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
        assertEquals("Ali Rezaei", profile().getLast_name());
    }

    @Test
    public void anEmptyNameIsRefusedAndTheCityWaitsForAProvince() {
        OtpCodeWithRegister screen = open();
        // With no province picked, tapping the city opens no sheet; the fragment count of zero
        // below checks this.
        screen.txtLoginCity.performClick();
        // Pending main-thread work runs first, so a sheet, if one were opened, would already be
        // counted.
        pass(0);
        screen.submit.performClick();

        waitForSnackbar(screen, screen.getString(R.string.nameFamilyError));
        assertEquals(0, screen.getSupportFragmentManager().getFragments().size());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void anUnknownInviteCodeShowsTheServersRefusalAndStays() {
        OtpCodeWithRegister screen = open();
        screen.nameFamilyText.setText("Sara Karimi");
        // An invite code the server does not know refuses the whole registration, even with a
        // valid name.
        screen.regentCodeText.setText("NOPE");
        screen.submit.performClick();

        waitForSnackbar(screen, "This invite code was not found.");
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
