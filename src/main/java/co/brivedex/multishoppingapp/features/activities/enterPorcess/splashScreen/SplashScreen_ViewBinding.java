/*
 * Butter Knife binding for SplashScreen. The constructor finds the required progress bar in the
 * root view and copies the onError and supportNumber strings from resources into the activity.
 * unbind clears only the progress bar reference.
 */
package co.brivedex.multishoppingapp.features.activities.enterPorcess.splashScreen;

import android.content.res.Resources;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.multishoppingapp.mataco.R;

public class SplashScreen_ViewBinding implements Unbinder {
    private SplashScreen target;

    public SplashScreen_ViewBinding(SplashScreen target, View source) {
        this.target = target;

        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);

        Resources res = source.getContext().getResources();
        target.onErrorText = res.getString(R.string.onError);
        target.defSupportNumber = res.getString(R.string.supportNumber);
    }

    @Override
    public void unbind() {
        SplashScreen t = this.target;
        // A second unbind throws, because the first one clears target.
        if (t == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        t.progressBar = null;
    }
}
