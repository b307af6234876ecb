/*
 * Binds the views of a product detail layout to fields of DetailProductActivity, attaches click
 * handlers that call the activity's methods, and loads six string resources into its fields. The
 * constructor does every lookup at once and throws if a required view is missing. It also keeps
 * the clickable views in its own fields so that unbind() can detach their listeners later.
 * unbind() undoes the work in one call: it clears the activity's view fields, removes each
 * listener and drops its references, and it may run only once per binding.
 */
package co.brivedex.multishoppingapp.features.activities.productDetail;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.multishoppingapp.mataco.R;

import com.glide.slider.library.SliderLayout;

public class DetailProductActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity; a null target means this binding has already been unbound.
     */
    private DetailProductActivity target;

    /**
     * These clickable views are kept only so unbind() can remove their listeners; the activity has
     * fields for six of them, while toolbarMenuView and cardViewView exist only here.
     */
    private View txtCntView;
    private View layoutNextView;
    private View imgPluseView;
    private View imgMinusView;
    private View imgFavView;
    private View imgFavMarketView;
    private View toolbarMenuView;
    private View cardViewView;

    /**
     * Every id below is looked up under view, and the strings at the end come from view's Context
     * resources.
     */
    public DetailProductActivity_ViewBinding(final DetailProductActivity activity, View view) {
        target = activity;

        // findRequiredViewAsType finds the id and casts the view to the given class; if the view
        // is missing or has the wrong type it throws, with the quoted field description in the
        // message.
        activity.rvSideFeatures = Utils.findRequiredViewAsType(view, R.id.rvSideFeatures, "field 'rvSideFeatures'", RecyclerView.class);
        activity.rvRelaited = Utils.findRequiredViewAsType(view, R.id.rvRelaited, "field 'rvRelaited'", RecyclerView.class);
        activity.layoutRelaited = Utils.findRequiredViewAsType(view, R.id.layoutRelaited, "field 'layoutRelaited'", LinearLayout.class);
        activity.webview = Utils.findRequiredViewAsType(view, R.id.webview, "field 'webview'", WebView.class);
        activity.txtProductTitle = Utils.findRequiredViewAsType(view, R.id.txtProductTitle, "field 'txtProductTitle'", TextView.class);
        activity.txtOffPercent = Utils.findRequiredViewAsType(view, R.id.txtOffPercent, "field 'txtOffPercent'", TextView.class);
        activity.txtProductPrice = Utils.findRequiredViewAsType(view, R.id.txtProductPrice, "field 'txtProductPrice'", TextView.class);
        activity.txtNewPrice = Utils.findRequiredViewAsType(view, R.id.txtNewPrice, "field 'txtNewPrice'", TextView.class);
        activity.layout_loading = Utils.findRequiredViewAsType(view, R.id.layout_loading, "field 'layout_loading'", ConstraintLayout.class);
        activity.layoutCount = Utils.findRequiredViewAsType(view, R.id.layoutCount, "field 'layoutCount'", ConstraintLayout.class);
        // The names cross here: txtTitle is read from R.id.toolbar_title and txtMarketTitle from
        // R.id.txtTitle, so any id rename in the layout must keep this mapping.
        activity.txtTitle = Utils.findRequiredViewAsType(view, R.id.toolbar_title, "field 'txtTitle'", TextView.class);
        activity.txtMarketTitle = Utils.findRequiredViewAsType(view, R.id.txtTitle, "field 'txtMarketTitle'", TextView.class);
        activity.txtProductBrand = Utils.findRequiredViewAsType(view, R.id.txtProductBrand, "field 'txtProductBrand'", TextView.class);

        // A view that is both a field and a click target is found once as a plain View and then
        // cast for the field, and that same instance is kept for unbinding.
        View txtCntClick;
        txtCntClick = Utils.findRequiredView(view, R.id.txtCnt, "field 'txtCnt' and method 'txtCnt'");
        activity.txtCnt = Utils.castView(txtCntClick, R.id.txtCnt, "field 'txtCnt'", TextView.class);
        txtCntView = txtCntClick;
        // DebouncingOnClickListener ignores further clicks until the main looper re-enables it, so
        // a quick double tap calls txtCnt() once.
        txtCntClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.txtCnt();
            }
        });

        View layoutNextClick;
        // layoutNext is a Button found under R.id.btn rather than under an id named after the
        // field; tapping it calls layoutNext().
        layoutNextClick = Utils.findRequiredView(view, R.id.btn, "field 'layoutNext' and method 'layoutNext'");
        activity.layoutNext = Utils.castView(layoutNextClick, R.id.btn, "field 'layoutNext'", Button.class);
        layoutNextView = layoutNextClick;
        layoutNextClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.layoutNext();
            }
        });

        activity.slider = Utils.findRequiredViewAsType(view, R.id.slider, "field 'slider'", SliderLayout.class);

        View imgPluseClick;
        // imgPluse calls add() and imgMinus below calls minus(), each once per tap.
        imgPluseClick = Utils.findRequiredView(view, R.id.imgPluse, "field 'imgPluse' and method 'add'");
        activity.imgPluse = Utils.castView(imgPluseClick, R.id.imgPluse, "field 'imgPluse'", ImageView.class);
        imgPluseView = imgPluseClick;
        imgPluseClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.add();
            }
        });

        View imgMinusClick;
        imgMinusClick = Utils.findRequiredView(view, R.id.imgMinus, "field 'imgMinus' and method 'minus'");
        activity.imgMinus = Utils.castView(imgMinusClick, R.id.imgMinus, "field 'imgMinus'", ImageView.class);
        imgMinusView = imgMinusClick;
        imgMinusClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.minus();
            }
        });

        View imgFavClick;
        // Watch the case: the field imgFav is read from R.id.imgFAV, and its click calls imgFAV().
        imgFavClick = Utils.findRequiredView(view, R.id.imgFAV, "field 'imgFav' and method 'imgFAV'");
        activity.imgFav = Utils.castView(imgFavClick, R.id.imgFAV, "field 'imgFav'", ImageView.class);
        imgFavView = imgFavClick;
        imgFavClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.imgFAV();
            }
        });

        View imgFavMarketClick;
        imgFavMarketClick = Utils.findRequiredView(view, R.id.imgFavMarket, "field 'imgFavMarket' and method 'imgFavMarket'");
        activity.imgFavMarket = Utils.castView(imgFavMarketClick, R.id.imgFavMarket, "field 'imgFavMarket'", ImageView.class);
        imgFavMarketView = imgFavMarketClick;
        imgFavMarketClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.imgFavMarket();
            }
        });

        // These market fields are read from generically named ids (imgLogo, txtRate, txtDiscont,
        // txtDesc, txtTime), so the layout must contain views with exactly these ids;
        // txtAddressMarket comes from R.id.txtDesc.
        activity.imgLogoMarket = Utils.findRequiredViewAsType(view, R.id.imgLogo, "field 'imgLogoMarket'", ImageView.class);
        activity.txtRateMarket = Utils.findRequiredViewAsType(view, R.id.txtRate, "field 'txtRateMarket'", TextView.class);
        activity.txtDiscontMarket = Utils.findRequiredViewAsType(view, R.id.txtDiscont, "field 'txtDiscontMarket'", TextView.class);
        activity.txtAddressMarket = Utils.findRequiredViewAsType(view, R.id.txtDesc, "field 'txtAddressMarket'", TextView.class);
        activity.txtProductUnit = Utils.findRequiredViewAsType(view, R.id.txtProductUnit, "field 'txtProductUnit'", TextView.class);
        activity.txtTimeMarket = Utils.findRequiredViewAsType(view, R.id.txtTime, "field 'txtTimeMarket'", TextView.class);
        activity.progressBarSubmit = Utils.findRequiredViewAsType(view, R.id.progressBarSubmit, "field 'progressBarSubmit'", ProgressBar.class);
        activity.progressBarMarket = Utils.findRequiredViewAsType(view, R.id.progressBarMarket, "field 'progressBarMarket'", ProgressBar.class);

        View toolbarMenuClick;
        // This view and cardView get only a click handler and no field on the activity. A tap on
        // cardView calls openMarket().
        toolbarMenuClick = Utils.findRequiredView(view, R.id.toolbar_menu, "method 'onBack'");
        toolbarMenuView = toolbarMenuClick;
        toolbarMenuClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onBack();
            }
        });

        View cardViewClick;
        cardViewClick = Utils.findRequiredView(view, R.id.cardView, "method 'openMarket'");
        cardViewView = cardViewClick;
        cardViewClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.openMarket();
            }
        });

        // The six strings are read once, at bind time, from the resources of the configuration in
        // force then; unbind() leaves them set.
        Context context = view.getContext();
        Resources res = context.getResources();
        activity.detailService = res.getString(R.string.detailProduct);
        activity.strNoRate = res.getString(R.string.noRate);
        activity.strOffMarket = res.getString(R.string.offMarket);
        activity.strPerUnit = res.getString(R.string.perUnit);
        activity.strSubFeatureError = res.getString(R.string.selectSubFeaturesProduct);
        activity.strButton = res.getString(R.string.deleteSubFeature);


    }

    @Override
    public void unbind() {
        DetailProductActivity activity = this.target;
        // A second unbind() finds target null and throws, so each binding must be unbound exactly
        // once.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before anything else, so the binding counts as unbound even if a later
        // step throws.
        this.target = null;

        // Only the view fields are nulled; the string fields and the injected dependencies stay on
        // the activity.
        activity.rvSideFeatures = null;
        activity.rvRelaited = null;
        activity.layoutRelaited = null;
        activity.webview = null;
        activity.txtProductTitle = null;
        activity.txtOffPercent = null;
        activity.txtProductPrice = null;
        activity.txtNewPrice = null;
        activity.layout_loading = null;
        activity.layoutCount = null;
        activity.txtTitle = null;
        activity.txtMarketTitle = null;
        activity.txtProductBrand = null;
        activity.txtCnt = null;
        activity.layoutNext = null;
        activity.slider = null;
        activity.imgPluse = null;
        activity.imgMinus = null;
        activity.imgFav = null;
        activity.imgFavMarket = null;
        activity.imgLogoMarket = null;
        activity.txtRateMarket = null;
        activity.txtDiscontMarket = null;
        activity.txtAddressMarket = null;
        activity.txtProductUnit = null;
        activity.txtTimeMarket = null;
        activity.progressBarSubmit = null;
        activity.progressBarMarket = null;

        // Each listener is removed before its view reference is dropped, so the view no longer
        // holds an anonymous listener that references the activity.
        this.txtCntView.setOnClickListener(null);
        this.txtCntView = null;
        this.layoutNextView.setOnClickListener(null);
        this.layoutNextView = null;
        this.imgPluseView.setOnClickListener(null);
        this.imgPluseView = null;
        this.imgMinusView.setOnClickListener(null);
        this.imgMinusView = null;
        this.imgFavView.setOnClickListener(null);
        this.imgFavView = null;
        this.imgFavMarketView.setOnClickListener(null);
        this.imgFavMarketView = null;
        // toolbarMenuView and cardViewView have no activity field, so this is the only place their
        // listeners are cleared.
        this.toolbarMenuView.setOnClickListener(null);
        this.toolbarMenuView = null;
        this.cardViewView.setOnClickListener(null);
        this.cardViewView = null;


    }
}
