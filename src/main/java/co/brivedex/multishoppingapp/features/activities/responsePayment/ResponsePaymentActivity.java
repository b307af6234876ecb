/*
 * Shows the outcome of a payment when this screen is opened from a link whose query carries
 * "success" and "message" values. onActivityReady reads those values, picks the success or failure
 * image, text and button background, and on success empties the cart through the Room database.
 * The single button and the back key both run onBackPressed, which closes this screen and starts
 * MainActivity. injectDependencies must run before onActivityReady, because it sets the activity
 * field that onActivityReady dereferences.
 */
package co.brivedex.multishoppingapp.features.activities.responsePayment;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import butterknife.BindString;
import butterknife.BindView;

import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.multishoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.multishoppingapp.features.activities.BaseActivity.BaseActivity;
import co.brivedex.multishoppingapp.features.activities.mainActivity.MainActivity;
import co.brivedex.multishoppingapp.mataco.R;

public class ResponsePaymentActivity extends BaseActivity {
    private final String logTag = ResponsePaymentActivity.class.getSimpleName();

    @BindView(R.id.payment_sucess)
    ImageView image_succ;
    @BindView(R.id.payment_btn)
    Button btn_dl;
    @BindView(R.id.payment_msg)
    TextView text_msg;
    @BindView(R.id.payment_aut)
    TextView text_aut;
    private String success;

    @BindString(R.string.payment_faild)
    String strMsgPayment;
    @BindString(R.string.payment_successful)
    String strMsgPaymentSucces;

    private String message;
    /**
     * Set to this in injectDependencies; null until then.
     */
    private ResponsePaymentActivity activity;

    @Override
    public void onActivityReady(Bundle savedInstanceState) {
        // Builds a database named "Products" every time the screen opens; main-thread queries are
        // allowed because the deleteAll below runs on the UI thread, where Room would otherwise
        // throw.
        RoomDatabase.Builder builder = Room.databaseBuilder(activity.getApplicationContext(),
                AppDatabase.class, "Products");
        builder.allowMainThreadQueries();
        builder.fallbackToDestructiveMigration();
        AppDatabase db = (AppDatabase) builder.build();

        Uri data = getIntent().getData();
        Log.d(logTag, "onCreate=: " + data);
        // With no link data nothing is filled in and no click listener is attached, so the button
        // does nothing.
        if (null != data) {
            data.getQueryParameter("status");
            Log.d(logTag, "onCreate=: " + data);

            Log.d(logTag, "onCreate: " + data.getQueryParameter("success"));
            Log.d(logTag, "getQueryParameter: " + data.getQueryParameter("message"));

            success = data.getQueryParameter("success");
            message = data.getQueryParameter("message");

            // Only the exact string "1" counts as success; "0", "true", or a missing parameter all
            // take the failure branch.
            if ("1".equals(success)) {
                image_succ.setImageResource(R.drawable.sucess);
                // A null or empty message falls back to the bound string, so success=1 with
                // message= shows strMsgPaymentSucces.
                text_msg.setText(message != null && !message.equals("") ? message : strMsgPaymentSucces);
                btn_dl.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.selector_button_succ));

                // The cart is cleared only after a successful payment, never on failure.
                db.getInstance(App.getInstance()).cartDao().deleteAll();
            } else {
                image_succ.setImageResource(R.drawable.failed);
                text_msg.setText(message != null && !message.equals("") ? message : strMsgPayment);
                btn_dl.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.selector_button_faild));
            }
            btn_dl.setOnClickListener(this::onButtonClick);

        }

    }

    private void onButtonClick(View v) {
        onBackPressed();
    }

    @Override
    public void injectDependencies() {
        ((App) getApplication()).getAppComponent().injectResponsePaymentActivity(this);
        activity = this;
    }

    @Override
    public void afterViewSetup() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_response_payment;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityNavigator.startActivity(activity, MainActivity.class, true);

    }
}
