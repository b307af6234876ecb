/*
 * Looks up each of ProfileEditFragment's views by id in the inflated layout and assigns them to
 * its fields. It also attaches debouncing click listeners that call pickAvatar and save, and
 * resolves the title string. The two clicked views are kept so unbind can remove their listeners;
 * unbind may be called only once.
 */
package co.brivedex.multishoppingapp.features.fragments.profile.edit;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.multishoppingapp.mataco.R;

/**
 * Binds ProfileEditFragment's views, click handlers and strings by id; unbind clears them again.
 */
public class ProfileEditFragment_ViewBinding implements Unbinder {

    /**
     * Null after unbind; a second unbind sees this and throws.
     */
    private ProfileEditFragment target;
    private View imgAvatarClickView;
    private View btnSaveClickView;

    public ProfileEditFragment_ViewBinding(final ProfileEditFragment target, View source) {
        this.target = target;
        View view;
        // findRequiredView throws if the id is missing, and the description names the field and
        // method in that message.
        view = Utils.findRequiredView(source, R.id.imgAvatar, "field 'imgAvatar' and method 'pickAvatar'");
        target.imgAvatar = Utils.castView(view, R.id.imgAvatar, "field 'imgAvatar'", ImageView.class);
        // Kept only so unbind can remove the listener.
        imgAvatarClickView = view;
        // The debouncing listener drops rapid repeat taps, so one burst of taps opens one picker.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.pickAvatar();
            }
        });
        // Each lookup also checks the view's type and throws on a mismatch.
        target.edtFirstName = Utils.findRequiredViewAsType(source, R.id.edtFirstName, "field 'edtFirstName'", EditText.class);
        target.edtLastName = Utils.findRequiredViewAsType(source, R.id.edtLastName, "field 'edtLastName'", EditText.class);
        target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edtEmail, "field 'edtEmail'", EditText.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.btnSave, "method 'save'");
        btnSaveClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.save();
            }
        });
        // The title is read from the layout's context resources.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.strTitle = res.getString(R.string.editProfile);
    }

    @Override
    public void unbind() {
        ProfileEditFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a repeat unbind fails at once instead of touching stale views.
        this.target = null;

        target.imgAvatar = null;
        target.edtFirstName = null;
        target.edtLastName = null;
        target.edtEmail = null;
        target.progressBar = null;
        // Removing the listeners drops their references to the fragment.
        imgAvatarClickView.setOnClickListener(null);
        imgAvatarClickView = null;
        btnSaveClickView.setOnClickListener(null);
        btnSaveClickView = null;
    }
}
