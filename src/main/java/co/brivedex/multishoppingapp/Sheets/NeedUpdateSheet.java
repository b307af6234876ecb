/*
 * Shows a blocking notice that the app must be updated, built from an update model passed through
 * the arguments bundle. newInstance wraps the model with Parceler under the key "list".
 * initDependencies unwraps it and makes the sheet not cancelable, and onViewReady shows the latest
 * Android version when there is one. The update button is the only way out: it starts
 * UpdateActivity with the same model and dismisses the sheet.
 */
package co.brivedex.multishoppingapp.Sheets;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationUpdateModel;
import co.brivedex.multishoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.multishoppingapp.features.activities.enterPorcess.update.UpdateActivity;
import co.brivedex.multishoppingapp.mataco.R;

import org.parceler.Parcels;

/**
 * Tells the user that a newer version of the app is needed. The update button opens the update
 * screen with the update data (version, changes, store links); the sheet cannot be dismissed
 * otherwise.
 */
public class NeedUpdateSheet extends BaseBottomSheet {

    private CheckVersionAuthorizationUpdateModel update;

    public static NeedUpdateSheet newInstance(CheckVersionAuthorizationUpdateModel update) {
        Bundle args = new Bundle();
        args.putParcelable("list", Parcels.wrap(update));
        NeedUpdateSheet sheet = new NeedUpdateSheet();
        sheet.setArguments(args);
        return sheet;
    }

    @Override
    public int getLayoutId() {
        return R.layout.sheet_need_update;
    }

    @Override
    public void initDependencies() {
        // The model stays null when the arguments or the "list" entry are missing; onViewReady and
        // the button both cope with that null.
        if (getArguments() != null && getArguments().getParcelable("list") != null)
            update = Parcels.unwrap(getArguments().getParcelable("list"));
        // Because the sheet is not cancelable, a back press or a touch outside does not close it.
        setCancelable(false);
    }

    @Override
    public void setupViews() {
    }

    @Override
    public void onViewReady() {
        View view = requireView();
        TextView txtVersion = view.findViewById(R.id.txtVersion);
        Button btnUpdate = view.findViewById(R.id.btnUpdate);
        // The version line needs the model, its Android part and a non-empty last version; without
        // all three the line is hidden.
        String version = update != null && update.getAndroid() != null ? update.getAndroid().getLast_version() : null;
        if (version != null && !version.isEmpty()) {
            txtVersion.setText(getString(R.string.latestVersion, version));
            txtVersion.setVisibility(View.VISIBLE);
        } else
            txtVersion.setVisibility(View.GONE);
        btnUpdate.setOnClickListener(v -> {
            // The model is passed on as it is, null included, and the sheet is dismissed after the
            // activity has been started.
            ActivityNavigator.startWithData(requireActivity(), UpdateActivity.class, false, update);
            dismiss();
        });
    }
}
