/*
 * Hand-written ButterKnife binder for ResponsePaymentActivity. The constructor fills its four view
 * fields from the inflated layout and its two message strings from resources. unbind clears only
 * the view fields, and it can run once per binder.
 */
package co.brivedex.multishoppingapp.features.activities.responsePayment;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.multishoppingapp.mataco.R;

public class ResponsePaymentActivity_ViewBinding implements Unbinder {
    private ResponsePaymentActivity target;

    public ResponsePaymentActivity_ViewBinding(ResponsePaymentActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the layout or the view has
        // another type, so a layout change fails at binding time.
        target.image_succ = Utils.findRequiredViewAsType(source, R.id.payment_sucess, "field 'image_succ'", ImageView.class);
        target.btn_dl = Utils.findRequiredViewAsType(source, R.id.payment_btn, "field 'btn_dl'", Button.class);
        target.text_msg = Utils.findRequiredViewAsType(source, R.id.payment_msg, "field 'text_msg'", TextView.class);
        target.text_aut = Utils.findRequiredViewAsType(source, R.id.payment_aut, "field 'text_aut'", TextView.class);

        Resources res = source.getContext().getResources();

        // These strings stay set after unbind, because unbind clears only views.
        target.strMsgPayment  = res.getString(R.string.payment_faild);
        target.strMsgPaymentSucces  = res.getString(R.string.payment_successful);
    }

    @Override
    public void unbind() {
        ResponsePaymentActivity target = this.target;
        // A second unbind call throws here, because target was nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image_succ = null;
        target.btn_dl = null;
        target.text_msg = null;
        target.text_aut = null;

    }
}
