/*
 * Checks the profile edit screen, reached from the profile tab (tab index 4) through the edit icon
 * or the avatar. The form is filled from the server's profile, and a save sends the names, email
 * and a picked avatar to the server. Each check reads the profile back through the API instead of
 * trusting the form, and the first test also checks that the new name appears on the profile tab.
 * The tests cover a refused email and an avatar upload, and check that a later save with the email
 * field cleared keeps the stored email.
 */
package co.brivedex.multishoppingapp.features.fragments.profile.edit;

import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;

import co.brivedex.multishoppingapp.Models.BaseModel.User;
import co.brivedex.multishoppingapp.ShopTestBase;
import co.brivedex.multishoppingapp.features.activities.mainActivity.MainActivity;
import co.brivedex.multishoppingapp.features.fragments.profile.profile.ProfileFragment;
import co.brivedex.multishoppingapp.mataco.R;

import static org.junit.Assert.assertEquals;

/** Profile edit, opened from the profile tab's edit icon: the form is filled from users/profile and saved. */
public class ProfileEditFragmentTest extends ShopTestBase {

    /**
     * Clicks the edit icon on the profile tab and waits until the form's progress bar is no longer
     * visible, which is taken to mean the server's profile has been loaded into the fields.
     */
    private static ProfileEditFragment openEdit(MainActivity main, ProfileFragment profile) {
        profile.getView().findViewById(R.id.imgEdit).performClick();
        ProfileEditFragment edit = shownFragment(main, ProfileEditFragment.class);
        waitFor("form loaded", () -> edit.getView().findViewById(R.id.progressBar).getVisibility() != android.view.View.VISIBLE);
        return edit;
    }

    @Test
    public void savedNamesReachTheServerAndTheProfileTabAndALaterSaveShowsAndKeepsTheEmail() {
        signIn("09120000002");
        MainActivity main = launch(MainActivity.class, null);
        ProfileEditFragment edit = openEdit(main, tabFragment(main, 4, ProfileFragment.class));
        // The toolbar title switches to the edit-profile string while the form is shown.
        assertEquals(main.getString(R.string.editProfile), ((TextView) main.findViewById(R.id.toolbar_title)).getText().toString());

        ((EditText) edit.getView().findViewById(R.id.edtFirstName)).setText("Reza");
        ((EditText) edit.getView().findViewById(R.id.edtLastName)).setText("Ahmadi");
        ((EditText) edit.getView().findViewById(R.id.edtEmail)).setText("reza@example.com");
        edit.getView().findViewById(R.id.btnSave).performClick();
        // Saving is asynchronous, so the server profile is polled until the new first name
        // appears, and the last name is then read once from a fresh fetch.
        waitFor("saved", () -> "Reza".equals(api().getProfile().blockingFirst().getResults().getUser().getFirst_name()));
        User user = api().getProfile().blockingFirst().getResults().getUser();
        assertEquals("Ahmadi", user.getLast_name());

        main.onBackPressed();
        ProfileFragment shown = shownFragment(main, ProfileFragment.class);
        TextView name = shown.getView().findViewById(R.id.txtName);
        // The profile tab must show the saved first and last names joined by a single space.
        waitFor("new name on the profile tab", () -> name.getText().toString().equals("Reza Ahmadi"));

        ProfileEditFragment again = openEdit(main, shown);
        EditText email = again.getView().findViewById(R.id.edtEmail);
        // Reopening the form must prefill the email saved in the previous step.
        assertEquals("reza@example.com", email.getText().toString());
        ((EditText) again.getView().findViewById(R.id.edtLastName)).setText("Karimi");
        // Clearing the field and saving again must change the last name but leave the stored email
        // as it was.
        email.setText("");
        again.getView().findViewById(R.id.btnSave).performClick();
        waitFor("saved again", () -> "Karimi".equals(api().getProfile().blockingFirst().getResults().getUser().getLast_name()));
        assertEquals("reza@example.com", api().getProfile().blockingFirst().getResults().getUser().getEmail());
    }
    @Test
    public void badEmailIsRefusedWithTheServersMessage() {
        signIn("09120000002");
        MainActivity main = launch(MainActivity.class, null);
        tabFragment(main, 4, ProfileFragment.class).getView().findViewById(R.id.imgEdit).performClick();
        ProfileEditFragment edit = shownFragment(main, ProfileEditFragment.class);
        waitFor("form loaded", () -> edit.getView().findViewById(R.id.progressBar).getVisibility() != android.view.View.VISIBLE);
        ((EditText) edit.getView().findViewById(R.id.edtFirstName)).setText("Reza");
        ((EditText) edit.getView().findViewById(R.id.edtEmail)).setText("not-an-email");
        edit.getView().findViewById(R.id.btnSave).performClick();
        // The snackbar must show the server's message for an invalid email.
        waitForSnackbar(main, "Please enter a valid email address.");
        // The rejected save must leave the server profile unchanged, so the first name typed with
        // the bad email is not stored.
        org.junit.Assert.assertNotEquals("Reza", api().getProfile().blockingFirst().getResults().getUser().getFirst_name());
    }
    @Test
    public void pickedAvatarIsUploadedOnSave() throws Exception {
        signIn("09120000002");
        MainActivity main = launch(MainActivity.class, null);
        // Tapping the avatar on the profile tab also opens the edit form.
        tabFragment(main, 4, ProfileFragment.class).getView().findViewById(R.id.imgAvatar).performClick();
        ProfileEditFragment edit = shownFragment(main, ProfileEditFragment.class);
        waitFor("form loaded", () -> edit.getView().findViewById(R.id.progressBar).getVisibility() != android.view.View.VISIBLE);

        edit.getView().findViewById(R.id.imgAvatar).performClick();
        // The form's avatar starts a picker for a result with ACTION_GET_CONTENT, and that request
        // is read from the started-for-result queue.
        android.content.Intent pick = org.robolectric.Shadows.shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(android.content.Intent.ACTION_GET_CONTENT, pick.getAction());
        java.io.File image = java.io.File.createTempFile("avatar", ".png");
        // A small file beginning with the PNG signature bytes is written as the picked image.
        java.nio.file.Files.write(image.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        // The picker's result is delivered by hand, with request code 2 and the file's Uri as
        // data, because no picker runs under the test.
        edit.onActivityResult(2, android.app.Activity.RESULT_OK, new android.content.Intent().setData(android.net.Uri.fromFile(image)));
        pass(1);
        edit.getView().findViewById(R.id.btnSave).performClick();
        // A non-null avatar on the server after saving shows that the picked image was uploaded as
        // part of the save.
        waitFor("avatar on the server", () -> api().getProfile().blockingFirst().getResults().getUser().getAvatar() != null);
    }
}
