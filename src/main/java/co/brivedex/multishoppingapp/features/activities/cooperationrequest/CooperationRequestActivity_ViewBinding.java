/*
 * Connects CooperationRequestActivity to its layout: it assigns the toolbar title and the three
 * input fields, attaches debounced click listeners that call sendRequest and onbackClick, and
 * resolves three strings from resources at bind time. unbind clears the fields and both listeners,
 * and throws if it is called a second time.
 */
package co.brivedex.multishoppingapp.features.activities.cooperationrequest;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.multishoppingapp.mataco.R;

public class CooperationRequestActivity_ViewBinding implements Unbinder {
    private CooperationRequestActivity target;

    private View viewSendRequest;
    private View viewToolbarMenu;

    public CooperationRequestActivity_ViewBinding(final CooperationRequestActivity target, View source) {
        this.target = target;

        View view;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.edtShopName = Utils.findRequiredViewAsType(source, R.id.edtShopName, "field 'edtShopName'", EditText.class);
        target.edtShopAddress = Utils.findRequiredViewAsType(source, R.id.edtShopAddress, "field 'edtShopAddress'", EditText.class);
        target.edtDescription = Utils.findRequiredViewAsType(source, R.id.edtDescription, "field 'edtDescription'", EditText.class);
        // The send button is required. Its debounced listener calls sendRequest, so a quick double
        // tap triggers at most one submit per burst.
        view = Utils.findRequiredView(source, R.id.btnSendRequest, "method 'sendRequest'");
        viewSendRequest = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendRequest();
            }
        });
        // The same local variable is reused for the toolbar menu view, which is kept in its own
        // field for unbind.
        view = Utils.findRequiredView(source, R.id.toolbar_menu, "method 'onbackClick'");
        viewToolbarMenu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onbackClick();
            }
        });

        // The strings come from the source view's context and are copied once, at bind time.
        Context context = source.getContext();
        Resources resources = context.getResources();
        target.cooperation = resources.getString(R.string.cooperation);
        target.enterParam = resources.getString(R.string.enter_params);
        target.serverError = resources.getString(R.string.serverErorr);
    }

    @Override
    public void unbind() {
        CooperationRequestActivity target = this.target;
        // A cleared target means unbind already ran, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.edtShopName = null;
        target.edtShopAddress = null;
        target.edtDescription = null;

        // The listeners are detached so the two views no longer reference the activity.
        viewSendRequest.setOnClickListener(null);
        viewSendRequest = null;
        viewToolbarMenu.setOnClickListener(null);
        viewToolbarMenu = null;
    }
}
