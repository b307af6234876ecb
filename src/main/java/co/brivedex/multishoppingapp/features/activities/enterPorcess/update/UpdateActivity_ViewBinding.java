/*
 * Butter Knife binding for UpdateActivity. The constructor looks up each required view by id and
 * stores it in the activity's fields. It attaches click listeners that call download, download2,
 * download3 and imBack, and copies the update title string. unbind undoes this by nulling the
 * activity's view fields and removing the listeners from the views it kept. It may run only once
 * per binding.
 */
package co.brivedex.multishoppingapp.features.activities.enterPorcess.update;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.multishoppingapp.mataco.R;

public class UpdateActivity_ViewBinding implements Unbinder {
    private UpdateActivity target;

    /**
     * Kept apart from the activity's fields so unbind can still remove listeners after those
     * fields are nulled. toolbar_menu has no field in the activity at all.
     */
    private View viewImgMarket3;
    private View viewImgMarket2;
    private View viewImgMarket1;
    private View viewToolbarMenu;

    public UpdateActivity_ViewBinding(UpdateActivity target, View source) {
        this.target = target;

        target.tvChangeVersion = Utils.findRequiredViewAsType(source, R.id.tvChangeVersion, "field 'tvChangeVersion'", TextView.class);
        target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tvUpdate, "field 'tvUpdate'", TextView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'txtTitle'", TextView.class);

        // findRequiredView throws if the id is missing from the layout, naming the field and
        // method in the message. castView then checks that the view is an ImageView.
        View v = Utils.findRequiredView(source, R.id.imgMarket1, "field 'imgMarket1' and method 'download'");
        target.imgMarket1 = Utils.castView(v, R.id.imgMarket1, "field 'imgMarket1'", ImageView.class);
        viewImgMarket1 = v;
        // DebouncingOnClickListener ignores taps that arrive before the previous click has been
        // processed, so a quick double tap calls download once.
        v.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.download();
            }
        });

        v = Utils.findRequiredView(source, R.id.imgMarket2, "field 'imgMarket2' and method 'download2'");
        target.imgMarket2 = Utils.castView(v, R.id.imgMarket2, "field 'imgMarket2'", ImageView.class);
        viewImgMarket2 = v;
        v.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.download2();
            }
        });

        v = Utils.findRequiredView(source, R.id.imgMarket3, "field 'imgMarket3' and method 'download3'");
        target.imgMarket3 = Utils.castView(v, R.id.imgMarket3, "field 'imgMarket3'", ImageView.class);
        viewImgMarket3 = v;
        v.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.download3();
            }
        });

        target.cardInfoUpdate = Utils.findRequiredViewAsType(source, R.id.cardInfoUpdate, "field 'cardInfoUpdate'", CardView.class);

        // Bound for its click only; the activity keeps no field for this view.
        v = Utils.findRequiredView(source, R.id.toolbar_menu, "method 'imBack'");
        viewToolbarMenu = v;
        v.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.imBack();
            }
        });

        Resources res = source.getContext().getResources();
        target.strTitle = res.getString(R.string.update);
    }

    @Override
    public void unbind() {
        UpdateActivity t = this.target;
        // Throws on a second call, because the first call clears target.
        if (t == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        t.tvChangeVersion = null;
        t.tvUpdate = null;
        t.txtTitle = null;
        t.imgMarket1 = null;
        t.imgMarket2 = null;
        t.imgMarket3 = null;
        t.cardInfoUpdate = null;

        // Removing the listeners drops the anonymous classes, which still hold the activity
        // through the captured target.
        viewImgMarket1.setOnClickListener(null);
        viewImgMarket1 = null;

        viewImgMarket2.setOnClickListener(null);
        viewImgMarket2 = null;

        viewImgMarket3.setOnClickListener(null);
        viewImgMarket3 = null;

        viewToolbarMenu.setOnClickListener(null);
        viewToolbarMenu = null;
    }
}
