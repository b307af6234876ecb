/*
 * Form screen where a user enters a shop name, a shop address and a description and sends them as
 * a cooperation request. injectDependencies injects the ApiInterface and SessionManager and then
 * builds the presenter over the CooperationRemoteSource singleton. The send button validates the
 * three fields, joins them into one message and hands it to the presenter. Results, validation
 * failures and server errors are all shown as snackbars anchored to the description field.
 */
package co.brivedex.multishoppingapp.features.activities.cooperationrequest;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.cooperation.CooperationMessage;
import co.brivedex.multishoppingapp.Models.cooperation.CooperationResponse;
import co.brivedex.multishoppingapp.common.snackbar.SnackbarUtils;
import co.brivedex.multishoppingapp.common.session.SessionManager;
import co.brivedex.multishoppingapp.features.activities.BaseActivity.BaseActivity;
import co.brivedex.multishoppingapp.mataco.R;

public class CooperationRequestActivity extends BaseActivity implements CooperationView {

    /**
     * Both fields are filled by CooperationRequestInjector during injectDependencies.
     */
    public ApiInterface apiInterface;
    public SessionManager sessionManager;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.edtShopName)
    EditText edtShopName;
    @BindView(R.id.edtShopAddress)
    EditText edtShopAddress;
    @BindView(R.id.edtDescription)
    EditText edtDescription;
    @BindString(R.string.cooperation)
    String cooperation;
    @BindString(R.string.enter_params)
    String enterParam;
    @BindString(R.string.serverErorr)
    String serverError;
    private CooperationPresenter presenter;
    private Context context;


    @Override
    public void onActivityReady(Bundle savedInstanceState) {

        toolbarTitle.setText(cooperation);
    }

    @Override
    public void injectDependencies() {

        // Injection must come first, because the next line reads apiInterface to obtain the remote
        // source.
        App.getInstance().getAppComponent().injectCooperationRequestActivity(this);
        presenter = new CooperationPresenterImpl(this, CooperationRemoteSource.getInstance(apiInterface));
        context = this;
    }

    @Override
    public void releaseResources() {

        presenter.dispose();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cooperation_request;
    }


    @Override
    public void setPresenter(CooperationPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void showMessage(String message) {
        SnackbarUtils.show(context, edtDescription, message);
    }

    @Override
    public void showCooperationResponse(CooperationResponse body) {
        // A successful response is shown only as its user message; the form is left as it is.
        SnackbarUtils.show(context, edtDescription, body.getUser_message());
    }

    @OnClick(R.id.toolbar_menu)
    void onbackClick() {
        onBackPressed();
    }

    private CooperationMessage createRequest() {

        // The three fields are joined with hyphens. For example, name "A", address "B" and
        // description "C" give "A-B-C".
        String message = edtShopName.getText().toString() + "-"
                + edtShopAddress.getText().toString() + "-"
                + edtDescription.getText().toString();

        // The localized cooperation title goes first, the joined text second and the user's mobile
        // number from the stored session fourth. The third and fifth arguments are empty strings.
        return new CooperationMessage(cooperation,
                message,
                "",
                sessionManager.getUserData().getUser().getMobile(),
                "");
    }

    private boolean isFormValid() {

        // Valid only when all three fields have at least one character. Whitespace counts, so a
        // single space passes.
        return edtDescription.getText().length() > 0
                && edtShopName.getText().length() > 0
                && edtShopAddress.getText().length() > 0;
    }

    /**
     * Left empty, so the presenter's loading calls have no visible effect on this screen.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @OnClick(R.id.btnSendRequest)
    void sendRequest() {

        // An invalid form never reaches the presenter; only the prompt string is shown.
        if (isFormValid()) {
            presenter.submitRequest(createRequest());
        } else {
            showMessage(enterParam);
        }
    }

    @Override
    public void showServerError() {

        showMessage(serverError);
    }
}
