/*
 * Fills a form with the current profile, lets the user pick a new avatar from any image content,
 * and sends the form through ProfileEditPresenter on save. The picked image is read fully into
 * memory and kept as a multipart part until a save succeeds; onProfileUpdated then drops it and
 * reloads the profile. Progress and errors appear as the progress bar and a snackbar on the
 * first-name field.
 */
package co.brivedex.multishoppingapp.features.fragments.profile.edit;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.User;
import co.brivedex.multishoppingapp.Models.profile.Profile;
import co.brivedex.multishoppingapp.common.session.SessionManager;
import co.brivedex.multishoppingapp.common.snackbar.SnackbarUtils;
import co.brivedex.multishoppingapp.mataco.R;
import co.brivedex.multishoppingapp.ui.base.BaseFragment;

import com.bumptech.glide.RequestManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Edits the signed-in user's profile: first and last name, email and avatar. The profile is read
 * from users/profile when the screen opens and sent to users/update as multipart parts on save.
 */
public class ProfileEditFragment extends BaseFragment implements ProfileEditView {

    /**
     * Request code that ties the image picker's result back to onActivityResult.
     */
    private static final int PICK_AVATAR = 2;

    @BindView(R.id.imgAvatar)
    ImageView imgAvatar;
    @BindView(R.id.edtFirstName)
    EditText edtFirstName;
    @BindView(R.id.edtLastName)
    EditText edtLastName;
    @BindView(R.id.edtEmail)
    EditText edtEmail;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindString(R.string.editProfile)
    String strTitle;

    RequestManager requestManager;
    ApiInterface apiInterface;
    SessionManager dataManager;

    private ProfileEditPresenter presenter;
    private FragmentActivity activity;
    /**
     * The avatar picked in this session, sent with the next save; null keeps the current avatar.
     */
    private MultipartBody.Part avatarPart;

    @Override
    public FragmentActivity attachActivity(Activity activity) {
        this.activity = (FragmentActivity) activity;
        return this.activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_profile_edit;
    }

    @Override
    public String getTitle() {
        return strTitle;
    }

    @Override
    public boolean useToolbar() {
        return false;
    }

    @Override
    public void injectDependencies() {
        App.getInstance().getAppComponent().injectProfileEditFragment(this);
        // The repository takes the injected api, so the inject call has to run first, or the
        // repository would get a null api.
        presenter = new ProfileEditPresenterImpl(this, ProfileEditRepository.getInstance(apiInterface));
    }

    @Override
    public void onViewReady() {
        presenter.loadProfile();
    }

    @Override
    public void releasePresenter() {
        presenter.dispose();
    }

    @Override
    public void setPresenter(ProfileEditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProfile(Profile profile) {
        // A reply without results or without a user leaves the form as it is.
        if (profile.getResults() == null || profile.getResults().getUser() == null)
            return;
        User user = profile.getResults().getUser();
        // Missing names or email become empty text rather than null.
        edtFirstName.setText(user.getFirst_name() != null ? user.getFirst_name() : "");
        edtLastName.setText(user.getLast_name() != null ? user.getLast_name() : "");
        edtEmail.setText(user.getEmail() != null ? user.getEmail() : "");
        // Without an avatar url, the image view keeps whatever it already shows.
        if (user.getAvatar() != null)
            requestManager.load(user.getAvatar()).into(imgAvatar);
    }

    @OnClick(R.id.imgAvatar)
    void pickAvatar() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, PICK_AVATAR);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code, a confirmed pick and a returned uri are handled; a cancelled
        // pick keeps the earlier avatar choice.
        if (requestCode == PICK_AVATAR && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            byte[] bytes = readBytes(uri);
            // If the image cannot be read, neither the part nor the preview changes.
            if (bytes != null) {
                // The form field is named avatar and the file avatar.jpg whatever the picked
                // format; the preview loads from the uri, not from the bytes.
                avatarPart = MultipartBody.Part.createFormData("avatar", "avatar.jpg",
                        RequestBody.create(MediaType.parse("image/*"), bytes));
                requestManager.load(uri).into(imgAvatar);
            }
        }
    }

    private byte[] readBytes(Uri uri) {
        // try-with-resources closes the stream on every path.
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            if (in == null) return null;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            return out.toByteArray();
        } catch (IOException e) {
            Log.d("readBytes", ": " + e.getMessage());
            // A failed read returns null, as a null stream does, and the caller then ignores the
            // pick.
            return null;
        }
    }

    /**
     * The parts go in the order of ApiInterface.updateProfile (first_name, last_name, email, ...);
     * parts left null are not sent, so the server keeps those values (an empty email among them).
     */
    @OnClick(R.id.btnSave)
    void save() {
        // A blank or whitespace-only email is left out; first and last name are always sent, even
        // when empty.
        RequestBody email = edtEmail.getText().toString().trim().isEmpty() ? null : text(edtEmail);
        presenter.updateProfile(text(edtFirstName), text(edtLastName), email, null, null, null, null, null,
                null, null, null, null, null, avatarPart, null);
    }

    private RequestBody text(EditText editText) {
        // Trims before sending, so an input of "  Sam " goes out as "Sam".
        return RequestBody.create(MediaType.parse("text/plain"), editText.getText().toString().trim());
    }

    /**
     * Reloads the saved profile into the form; the profile tab reloads when it is shown again.
     */
    @Override
    public void onProfileUpdated() {
        // Cleared so the next save does not send the same image again.
        avatarPart = null;
        presenter.loadProfile();
    }

    @Override
    public void showMessage(String s) {
        SnackbarUtils.show(activity, edtFirstName, s);
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        // Hides the progress bar before the generic server error is shown.
        progressBar.setVisibility(View.GONE);
        SnackbarUtils.show(activity, edtFirstName, activity.getResources().getString(R.string.serverErorr));
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }
}
