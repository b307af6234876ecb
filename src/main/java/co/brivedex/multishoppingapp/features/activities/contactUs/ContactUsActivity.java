/*
 * Contact screen. onActivityReady shows the support number from the session, falling back to a
 * string resource, and fills a subject list from a string array. Picking or clearing a subject
 * goes through the adapter listener and is mirrored in selectedSubject, which send reads together
 * with the trimmed message. The request runs on the io scheduler and is handled on the main
 * thread. Its subscription sits in a composite that releaseResources disposes.
 */
package co.brivedex.multishoppingapp.features.activities.contactUs;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.ContactUsRequest;
import co.brivedex.multishoppingapp.Models.BaseModel.ContactUsResponse;
import co.brivedex.multishoppingapp.adapter.ContactUsSelectAdapter;
import co.brivedex.multishoppingapp.common.base.BaseObserver;
import co.brivedex.multishoppingapp.common.session.SessionManager;
import co.brivedex.multishoppingapp.common.snackbar.SnackbarUtils;
import co.brivedex.multishoppingapp.features.activities.BaseActivity.BaseActivity;
import co.brivedex.multishoppingapp.mataco.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;

/**
 * Contact us: shows the support number (tap to dial), lets the user pick a subject and sends the
 * message to the shop.
 */
public class ContactUsActivity extends BaseActivity implements ContactUsSelectAdapter.ContactSelectListener {

    @BindView(R.id.toolbar_title)
    TextView txtTitle;
    @BindView(R.id.txtSupportNumber)
    TextView txtSupportNumber;
    @BindView(R.id.rvSubjects)
    RecyclerView rvSubjects;
    @BindView(R.id.edtMessage)
    EditText edtMessage;
    @BindView(R.id.btnSend)
    View btnSend;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindString(R.string.contactUs)
    String strTitle;
    @BindString(R.string.enter_params)
    String enterParam;
    @BindString(R.string.serverErorr)
    String serverError;

    /**
     * Set by ContactUsInjector before onActivityReady runs.
     */
    ApiInterface apiInterface;
    SessionManager supportInfo;

    /**
     * Disposed once in releaseResources; a disposed composite disposes anything added to it later
     * at once, so no callback reaches the screen after destroy.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private ContactUsSelectAdapter adapter;
    /**
     * The picked subject, or null while none is picked.
     */
    private String selectedSubject;

    @Override
    public int getLayoutId() {
        return R.layout.activity_contact_us;
    }

    @Override
    public void injectDependencies() {
        ((App) getApplication()).getAppComponent().injectContactUsActivity(this);
    }

    @Override
    public void onActivityReady(Bundle savedInstanceState) {
        txtTitle.setText(strTitle);
        String supportNumber = supportInfo.getSupportNumber();
        // An empty or null session value shows the built-in number from R.string.supportNumber
        // instead.
        txtSupportNumber.setText(TextUtils.isEmpty(supportNumber) ? getString(R.string.supportNumber) : supportNumber);

        adapter = new ContactUsSelectAdapter(this);
        adapter.setListener(this);
        rvSubjects.setLayoutManager(new LinearLayoutManager(this));
        rvSubjects.setAdapter(adapter);
        // Subjects come from the contact_us_subjects string array, in its order.
        adapter.setItems(Arrays.asList(getResources().getStringArray(R.array.contact_us_subjects)));
        // Hidden until a send starts.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void releaseResources() {
        disposables.dispose();
    }

    @Override
    public void onContactPicked(String subject) {
        selectedSubject = subject;
        // The adapter gets the same value, and notifyDataSetChanged redraws all rows with it.
        adapter.setSelectedItem(subject);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRemoveRequested() {
        // Also called after a successful send, which resets the picker.
        selectedSubject = null;
        adapter.setSelectedItem(null);
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.toolbar_menu)
    void backPress() {
        onBackPressed();
    }

    @OnClick(R.id.txtSupportNumber)
    void callSupport() {
        // Dials whatever the label shows, so the fallback number is used when the session has
        // none; ACTION_DIAL opens the dialer and places no call.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + txtSupportNumber.getText())));
    }

    /**
     * A subject and a message are both needed.
     */
    @OnClick(R.id.btnSend)
    void send() {
        String message = edtMessage.getText().toString().trim();
        // Whitespace alone counts as empty because the message was trimmed.
        if (selectedSubject == null || message.isEmpty()) {
            SnackbarUtils.show(this, edtMessage, enterParam);
            return;
        }
        apiInterface.getContactUs(new ContactUsRequest(selectedSubject, message))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ContactUsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so releaseResources can cancel the request if the screen closes
                        // first.
                        disposables.add(d);
                    }

                    @Override
                    protected void onStart() {
                        // Disabling the button stops a second request while one is in flight.
                        btnSend.setEnabled(false);
                        progressBar.setVisibility(View.VISIBLE);
                    }

                    @Override
                    protected void onSuccess(ContactUsResponse response) {
                        // 1 means the server accepted the message, and only then are the field and
                        // subject cleared; the server's user message is shown either way.
                        if (response.getSuccess() == 1) {
                            edtMessage.setText("");
                            onRemoveRequested();
                        }
                        // The "" prefix turns a null message into the text "null" rather than
                        // passing null on.
                        SnackbarUtils.show(ContactUsActivity.this, edtMessage, "" + response.getUser_message());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        hideLoading();
                        SnackbarUtils.show(ContactUsActivity.this, edtMessage, serverError);
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void onFinished() {
                        hideLoading();
                    }
                });
    }

    private void hideLoading() {
        // Undoes onStart by re-enabling the button and hiding the progress bar.
        btnSend.setEnabled(true);
        progressBar.setVisibility(View.GONE);
    }
}
