/*
 * Registration screen reached after the phone step. The user types a name and a second text code,
 * picks province, city, region and user group from bottom sheets, and submits. Picks come back as
 * objects posted on the app RxBus. The subscription opened in onActivityReady stores each picked
 * id and shows its title. submit passes the stored ids to OtpCodeWithRegisterPresenter, whose
 * callbacks toggle the progress bar, show snackbars or open the main activity. Dependencies must
 * be injected before the presenter is built, and releaseResources closes both the bus subscription
 * and the presenter's requests.
 */
package co.brivedex.multishoppingapp.features.activities.enterPorcess.otpProcess.OtpCodeWithRegister;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.CityBase;
import co.brivedex.multishoppingapp.Models.BaseModel.ProvinceBase;
import co.brivedex.multishoppingapp.Models.BaseModel.RegionBase;
import co.brivedex.multishoppingapp.Models.BaseModel.UserGroupBase;
import co.brivedex.multishoppingapp.Models.profile.Profile;
import co.brivedex.multishoppingapp.Sheets.cityStateSheet.CityStateListSheet;
import co.brivedex.multishoppingapp.Sheets.provinceSheet.ProvinceListSheet;
import co.brivedex.multishoppingapp.Sheets.region.RegionListSheet;
import co.brivedex.multishoppingapp.Sheets.userGroup.UserGroupListSheet;
import co.brivedex.multishoppingapp.features.activities.BaseActivity.BaseActivity;
import co.brivedex.multishoppingapp.mataco.R;
import co.brivedex.multishoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.multishoppingapp.common.session.SessionManager;
import co.brivedex.multishoppingapp.common.snackbar.SnackbarUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Retrofit;

public class OtpCodeWithRegister extends BaseActivity implements OtpCodeWithRegisterView {
    @BindView(R.id.nameFamilyText)
    AppCompatEditText nameFamilyText;
    @BindView(R.id.regentCodeText)
    AppCompatEditText regentCodeText;

    @BindColor(R.color.colorAccent)
    int yellowColor;
    @BindColor(R.color.white)
    int whiteColor;
    @BindView(R.id.submit)
    AppCompatButton submit;
    @BindView(R.id.progressBarSubmit)
    ProgressBar progressBarSubmit;
    @BindView(R.id.scrollView)
    ScrollView scrollView;


    @BindView(R.id.txtLoginState)
    TextView txtLoginState;
    @BindView(R.id.txtLoginCity)
    TextView txtLoginCity;
    @BindView(R.id.txtLoginZone)
    TextView txtLoginZone;
    @BindView(R.id.txtLoginUserGroup)
    TextView txtLoginUserGroup;
    @BindView(R.id.ZoneTitle)
    TextView ZoneTitle;
    @BindView(R.id.usergropTitle)
    TextView usergropTitle;
    @BindView(R.id.zoneLayout)
    LinearLayout zoneLayout;
    @BindView(R.id.usergropLayout)
    LinearLayout usergropLayout;
    @BindString(R.string.onError)
    String onErrorText;
    @BindString(R.string.nameFamilyError)
    String nameFamilyError;
    @BindString(R.string.userGroupError)
    String userGroupError;
    @BindString(R.string.StateError)
    String StateError;
    @BindString(R.string.CityError)
    String CityError;
    @BindColor(R.color.rippleColorSplashButton)
    int hintColor;
    ApiInterface apiInterface;
    Retrofit retrofit;
    SessionManager sessionManager;
    private OtpCodeWithRegisterPresenter presenter;
    /**
     * A value of 0 means nothing has been picked yet. city() and zone() test for 0, and submit
     * sends 0 for any level left unpicked.
     */
    private int userGroupId, provinceId, cityId, regionId;
    /**
     * Cleared and refilled on each submit, so it always holds exactly one entry: the current
     * userGroupId as text, for example "0" before any group is picked.
     */
    private List<String> selectedGroupIds = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_enter_otp_code_with_register;
    }

    @Override
    public void onActivityReady(Bundle savedInstanceState) {
        loadLocations();

    }

    @Override
    public void injectDependencies() {
        ((App) getApplication()).getAppComponent().injectOtpCodeWithRegister(this);
        // The presenter is built after the injection above, so apiInterface is already assigned.
        presenter = new OtpCodeWithRegisterPresenter(apiInterface, this);
        // requireNonNull throws NullPointerException if the activity was started without any
        // extras bundle.
        Objects.requireNonNull(getIntent().getExtras()).getString("PhoneNumberTag");
    }

    /** The app-bus subscription, released with the screen. */
    private io.reactivex.disposables.Disposable busSubscription;

    @Override
    public void releaseResources() {
        // busSubscription is only set in loadLocations, so this relies on onActivityReady having
        // run first.
        busSubscription.dispose();
        presenter.release();
    }

    @Override
    public void showLoading() {
        showSubmitLoading();
    }

    @Override
    public void showError(String message) {
        // The message argument is ignored. The user always sees the generic onErrorText.
        SnackbarUtils.show(this, scrollView, onErrorText);
    }

    @Override
    public void hideLoading() {
        showSubmitForm();
    }

    @Override
    public void showMessage(String message) {
        // Server-supplied text, such as the user message on a zero success flag, is shown as is.
        SnackbarUtils.show(this, scrollView, message);
    }

    @Override
    public void onRegistered(Profile profile) {
        ActivityNavigator.openMainActivity(OtpCodeWithRegister.this);
    }

    /**
     * Runs on every edit of the name field. The submit button stays enabled only while the field
     * holds at least one character.
     */
    @OnTextChanged(R.id.nameFamilyText)
    protected void handleTextChange(CharSequence s) {
        if (isNameFilled()) {
            enableSubmit();
        } else {
            disableSubmit();
        }
    }

    @OnClick(R.id.submit)
    void submit() {
        // The name is checked again here, so an empty name shows nameFamilyError and sends
        // nothing. The location and group ids are not checked.
        if (isNameFilled()) {
            // Clearing first keeps the list at one element across repeated taps. Picking group 7
            // then tapping twice still sends ["7"].
            selectedGroupIds.clear();
            selectedGroupIds.add(String.valueOf(userGroupId));

            presenter.submitRegistration(nameFamilyText.getText().toString(),
                    provinceId,
                    cityId,
                    regionId,
                    regentCodeText.getText().toString(),
                    selectedGroupIds
            );

        } else {
            SnackbarUtils.show(this, scrollView, nameFamilyError);
        }
    }

    /**
     * The editPhone view is also routed here, so tapping it leaves this screen the same way the
     * system back action does.
     */
    @Override
    @OnClick(R.id.editPhone)
    public void onBackPressed() {
        super.onBackPressed();
    }

    private boolean isNameFilled() {
        // Any character counts as filled, so a single space passes.
        return nameFamilyText.getText().length() > 0;
    }

    private void disableSubmit() {
        submit.setEnabled(false);
        // Half opacity makes the disabled state visible; a disabled button ignores taps.
        submit.setAlpha(0.5f);

    }

    private void enableSubmit() {
        submit.setEnabled(true);
        submit.setAlpha(1f);
    }

    @SuppressLint({"CheckResult", "SetTextI18n"})
    private void loadLocations() {
        enableFocusOnTouch(nameFamilyText);
        enableFocusOnTouch(regentCodeText);
        // Receives every object posted on the bus, not only location picks. Observing on the main
        // thread lets bindLocation touch views directly.
        busSubscription = App.getRxBus().toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object -> bindLocation(object));
    }

    /**
     * The instanceof checks are independent, not else-if, and objects of other types are ignored.
     * Appending "" turns a null title into the text "null".
     */
    private void bindLocation(Object object) throws Exception {
        if (object instanceof ProvinceBase) {
            ProvinceBase provinceBase = (ProvinceBase) object;
            provinceId = provinceBase.getId();
            // Skips the text update when the view field is null, as after unbind clears it; the id
            // is still stored.
            if (txtLoginState != null) {
                txtLoginState.setText(provinceBase.getTitle() + "");
            }
        }
        if (object instanceof CityBase) {
            CityBase cityBase = (CityBase) object;
            cityId = cityBase.getId();
            if (txtLoginCity != null) {
                txtLoginCity.setText(cityBase.getTitle() + "");
            }
        }
        if (object instanceof RegionBase) {
            RegionBase regionBase = (RegionBase) object;
            regionId = regionBase.getId();
            if (txtLoginZone != null) {
                txtLoginZone.setText(regionBase.getTitle() + "");
            }
        }
        // Unlike the three branches above, this one has no null check on its text view.
        if (object instanceof UserGroupBase) {
            UserGroupBase userGroupBase = (UserGroupBase) object;
            userGroupId = userGroupBase.getId();
            txtLoginUserGroup.setText(userGroupBase.getTitle() + "");
        }

    }

    private void showSubmitForm() {
        scrollView.setEnabled(true);
        progressBarSubmit.setVisibility(View.GONE);
        submit.setVisibility(View.VISIBLE);
    }

    private void showSubmitLoading() {
        scrollView.setEnabled(false);
        submit.setVisibility(View.INVISIBLE);
        progressBarSubmit.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.txtLoginState)
    void state() {
        ProvinceListSheet sheet = ProvinceListSheet.newInstance(provinceId);
        sheet.show(getSupportFragmentManager(), sheet.getTag());
    }

    @OnClick(R.id.txtLoginCity)
    void city() {
        // The city sheet opens only after a province is picked. It gets the current city id and
        // the province id.
        if (provinceId != 0) {
            CityStateListSheet sheet = CityStateListSheet.newInstance(cityId, provinceId);
            sheet.show(getSupportFragmentManager(), sheet.getTag());
        }
    }

    @OnClick(R.id.txtLoginZone)
    void zone() {
        // Same rule one level down: the region sheet needs a picked city.
        if (cityId != 0) {
            RegionListSheet sheet = RegionListSheet.newInstance(regionId, cityId);
            sheet.show(getSupportFragmentManager(), sheet.getTag());
        }
    }

    @OnClick(R.id.usergropLayout)
    void userGroup() {
        // The group sheet opens with no precondition and receives the current group id and the
        // constant 13.
        UserGroupListSheet sheet = UserGroupListSheet.newInstance(userGroupId, 13);
        sheet.show(getSupportFragmentManager(), sheet.getTag());
    }

    @SuppressLint("ClickableViewAccessibility")
    private void enableFocusOnTouch(AppCompatEditText editText) {
        // Makes the field focusable on its first touch. Returning false leaves the touch
        // unconsumed, so the field still handles it normally.
        editText.setOnTouchListener((v, event) -> {
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            return false;
        });
    }
}
