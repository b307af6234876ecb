/*
 * Update screen that reads an update model from the intent, shows its latest change notes as HTML,
 * and shows up to three app-market logos. Each logo opens its own market link when tapped.
 * loadUpdateData unwraps the model and fills the change card, then loadMarketLogos walks the first
 * three app link entries. It stores each link in a marketLink field and loads each logo with the
 * injected Glide RequestManager. The click handlers read those fields, which stay null when the
 * list has no entry at that position.
 */
package co.brivedex.multishoppingapp.features.activities.enterPorcess.update;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationUpdateModel;
import co.brivedex.multishoppingapp.features.activities.BaseActivity.BaseActivity;
import co.brivedex.multishoppingapp.mataco.R;
import co.brivedex.multishoppingapp.common.utils.AppUtils;

import com.bumptech.glide.RequestManager;

import org.parceler.Parcels;

public class UpdateActivity extends BaseActivity {

    @BindView(R.id.tvChangeVersion)
    TextView tvChangeVersion;
    @BindView(R.id.tvUpdate)
    TextView tvUpdate;
    @BindView(R.id.toolbar_title)
    TextView txtTitle;
    @BindView(R.id.imgMarket1)
    ImageView imgMarket1;
    @BindView(R.id.imgMarket2)
    ImageView imgMarket2;
    @BindView(R.id.imgMarket3)
    ImageView imgMarket3;
    @BindView(R.id.cardInfoUpdate)
    CardView cardInfoUpdate;

    @BindString(R.string.update)
    String strTitle;
    /**
     * Package-visible so UpdateActivityInjector can set it; it must be set before loadMarketLogos
     * runs.
     */
    RequestManager glideRequestManager;

    private UpdateActivity activity;
    private CheckVersionAuthorizationUpdateModel updateModel;
    /**
     * Filled by loadMarketLogos from entries 0, 1 and 2, and read by the three click handlers.
     */
    private String marketLink1, marketLink2, marketLink3;

    /* ================= BaseActivity implementation ================= */

    @Override
    public void injectDependencies() {
        ((App) getApplication()).getAppComponent().injectUpdateActivity(this);
        activity = UpdateActivity.this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_update;
    }

    @Override
    public void afterViewSetup() {
        // nothing here yet
    }

    @Override
    public void onActivityReady(Bundle savedInstanceState) {
        loadUpdateData();
    }

    /* ================= Data & UI ================= */

    private void loadUpdateData() {
        // The model arrives as a Parceler wrapper under the "list" extra. Without that extra, only
        // the title is set.
        if (getIntent().getParcelableExtra("list") != null) {

            updateModel = Parcels.unwrap(getIntent().getParcelableExtra("list"));

            // Null or empty change text hides the card, so no blank card is shown.
            if (updateModel.getGeneral() != null
                    && updateModel.getGeneral().getLatest_version_changes() != null
                    && !updateModel.getGeneral().getLatest_version_changes().equals("")) {

                cardInfoUpdate.setVisibility(View.VISIBLE);
                tvUpdate.setText(
                        Html.fromHtml(updateModel.getGeneral().getLatest_version_changes())
                );
            } else {
                cardInfoUpdate.setVisibility(View.GONE);
            }

            loadMarketLogos();
        }

        txtTitle.setText(strTitle);
    }

    private void loadMarketLogos() {
        if (updateModel == null || updateModel.getAndroid() == null
                || updateModel.getAndroid().getAndroid_app_links() == null) {
            return;
        }

        // No branch reads entries past index 2. Each non-empty link shows images 1 through its own
        // position and hides the rest. For example, with two non-empty links, index 0 shows only
        // image 1, then index 1 shows images 1 and 2 and leaves image 3 hidden.
        for (int i = 0; i < updateModel.getAndroid().getAndroid_app_links().size(); i++) {

            if (i == 0) {
                marketLink1 = updateModel.getAndroid()
                        .getAndroid_app_links()
                        .get(i)
                        .getMarket_link();

                // A null or empty link loads no logo and leaves every image's visibility as it was
                // at this step.
                if (marketLink1 != null && !marketLink1.equals("")) {
                    imgMarket1.setVisibility(View.VISIBLE);
                    imgMarket2.setVisibility(View.GONE);
                    imgMarket3.setVisibility(View.GONE);

                    glideRequestManager
                            .load(updateModel.getAndroid()
                                    .getAndroid_app_links()
                                    .get(i)
                                    .getMarket_logo())
                            .into(imgMarket1);
                }
            } else if (i == 1) {
                marketLink2 = updateModel.getAndroid()
                        .getAndroid_app_links()
                        .get(i)
                        .getMarket_link();

                if (marketLink2 != null && !marketLink2.equals("")) {
                    imgMarket1.setVisibility(View.VISIBLE);
                    imgMarket2.setVisibility(View.VISIBLE);
                    imgMarket3.setVisibility(View.GONE);

                    glideRequestManager
                            .load(updateModel.getAndroid()
                                    .getAndroid_app_links()
                                    .get(i)
                                    .getMarket_logo())
                            .into(imgMarket2);
                }
            } else if (i == 2) {
                marketLink3 = updateModel.getAndroid()
                        .getAndroid_app_links()
                        .get(i)
                        .getMarket_link();

                if (marketLink3 != null && !marketLink3.equals("")) {
                    imgMarket1.setVisibility(View.VISIBLE);
                    imgMarket2.setVisibility(View.VISIBLE);
                    imgMarket3.setVisibility(View.VISIBLE);

                    glideRequestManager
                            .load(updateModel.getAndroid()
                                    .getAndroid_app_links()
                                    .get(i)
                                    .getMarket_logo())
                            .into(imgMarket3);
                }
            }
        }
    }

    /* ================= Clicks ================= */

    @OnClick(R.id.toolbar_menu)
    void imBack() {
        // The toolbar menu acts as the back button.
        onBackPressed();
    }

    @OnClick(R.id.imgMarket1)
    void download() {
        // Passes whatever loadMarketLogos stored, which is null if the list had no entry at this
        // position and may be empty if the entry had no link.
        AppUtils.openLink(activity, marketLink1);
    }

    @OnClick(R.id.imgMarket2)
    void download2() {
        AppUtils.openLink(activity, marketLink2);
    }

    @OnClick(R.id.imgMarket3)
    void download3() {
        AppUtils.openLink(activity, marketLink3);
    }
}
