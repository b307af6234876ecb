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

    @Test
    public void savedNamesReachTheServerAndTheProfileTab() {
        signIn("09120000002");
        MainActivity main = launch(MainActivity.class, null);
        ProfileFragment profile = tabFragment(main, 4, ProfileFragment.class);
        profile.getView().findViewById(R.id.imgEdit).performClick();
        ProfileEditFragment edit = shownFragment(main, ProfileEditFragment.class);
        waitFor("form loaded", () -> edit.getView().findViewById(R.id.progressBar).getVisibility() != android.view.View.VISIBLE);

        ((EditText) edit.getView().findViewById(R.id.edtFirstName)).setText("Reza");
        ((EditText) edit.getView().findViewById(R.id.edtLastName)).setText("Ahmadi");
        ((EditText) edit.getView().findViewById(R.id.edtEmail)).setText("reza@example.com");
        edit.getView().findViewById(R.id.btnSave).performClick();
        waitFor("saved", () -> "Reza".equals(api().getProfile().blockingFirst().getResults().getUser().getFirst_name()));
        User user = api().getProfile().blockingFirst().getResults().getUser();
        assertEquals("Ahmadi", user.getLast_name());

        main.onBackPressed();
        ProfileFragment shown = shownFragment(main, ProfileFragment.class);
        TextView name = shown.getView().findViewById(R.id.txtName);
        waitFor("new name on the profile tab", () -> name.getText().toString().equals("Reza Ahmadi"));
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
        waitForSnackbar(main, "Please enter a valid email address.");
        org.junit.Assert.assertNotEquals("Reza", api().getProfile().blockingFirst().getResults().getUser().getFirst_name());
    }
}
