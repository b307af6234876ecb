/*
 * Connects InformationFragment to its inflated layout. Every field the fragment uses, from the
 * gallery list and map to each weekday's opening-hours row and the about texts, is looked up by id
 * and written into the fragment. Five tappable views are wired to the fragment's mapClick,
 * callClick, instagramClick, telegramClick and websiteClick. The constructor must run after
 * inflation; each lookup is required, so a missing id fails at once with an error naming the field
 * or method. unbind undoes both halves and may run only once.
 */
package co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.information;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.multishoppingapp.mataco.R;

import com.google.android.gms.maps.MapView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Binds InformationFragment's views, click handlers by id; unbind clears them again.
 */
public class InformationFragment_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which also makes it the flag that causes a second unbind to throw.
     */
    private InformationFragment target;
    /**
     * The five click views are kept here only so that unbind can remove their listeners; the
     * fragment has no fields for them.
     */
    private View imgMapMarkerClickView;
    private View imgCallMarkerClickView;
    private View instagramClickView;
    private View telegramClickView;
    private View websiteClickView;

    public InformationFragment_ViewBinding(final InformationFragment target, View source) {
        this.target = target;
        // Reused for each clickable view in turn; each one is copied into its own field before the
        // next lookup replaces it.
        View view;
        // Gallery list, count label and card come first, then the working-hours card and the map.
        target.rvGallery = Utils.findRequiredViewAsType(source, R.id.rvGallery, "field 'rvGallery'", RecyclerView.class);
        target.txtCntGallery = Utils.findRequiredViewAsType(source, R.id.txtCntGallery, "field 'txtCntGallery'", TextView.class);
        target.layer_gallery = Utils.findRequiredViewAsType(source, R.id.layer_gallery, "field 'layer_gallery'", CardView.class);
        target.layer_workhour = Utils.findRequiredViewAsType(source, R.id.layer_workhour, "field 'layer_workhour'", CardView.class);
        // The MapView is only bound here; this class makes none of its lifecycle calls.
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.mMapView, "field 'mMapView'", MapView.class);
        target.imgMarker = Utils.findRequiredViewAsType(source, R.id.imgMarker, "field 'imgMarker'", ImageView.class);
        // Each weekday has a from/to text pair here, matching its layout ids one to one.
        target.txtFromSat = Utils.findRequiredViewAsType(source, R.id.txtFromSat, "field 'txtFromSat'", TextView.class);
        target.txtToSat = Utils.findRequiredViewAsType(source, R.id.txtToSat, "field 'txtToSat'", TextView.class);
        target.txtFromSun = Utils.findRequiredViewAsType(source, R.id.txtFromSun, "field 'txtFromSun'", TextView.class);
        target.txtToSun = Utils.findRequiredViewAsType(source, R.id.txtToSun, "field 'txtToSun'", TextView.class);
        target.txtFromMon = Utils.findRequiredViewAsType(source, R.id.txtFromMon, "field 'txtFromMon'", TextView.class);
        target.txtToMon = Utils.findRequiredViewAsType(source, R.id.txtToMon, "field 'txtToMon'", TextView.class);
        target.txtFromTue = Utils.findRequiredViewAsType(source, R.id.txtFromTue, "field 'txtFromTue'", TextView.class);
        target.txtToTue = Utils.findRequiredViewAsType(source, R.id.txtToTue, "field 'txtToTue'", TextView.class);
        target.txtFromWed = Utils.findRequiredViewAsType(source, R.id.txtFromWed, "field 'txtFromWed'", TextView.class);
        target.txtToWed = Utils.findRequiredViewAsType(source, R.id.txtToWed, "field 'txtToWed'", TextView.class);
        target.txtFromThu = Utils.findRequiredViewAsType(source, R.id.txtFromThu, "field 'txtFromThu'", TextView.class);
        target.txtToThu = Utils.findRequiredViewAsType(source, R.id.txtToThu, "field 'txtToThu'", TextView.class);
        target.txtFromFri = Utils.findRequiredViewAsType(source, R.id.txtFromFri, "field 'txtFromFri'", TextView.class);
        target.txtToFri = Utils.findRequiredViewAsType(source, R.id.txtToFri, "field 'txtToFri'", TextView.class);
        // About message and title, capacity, service area and address texts.
        target.txtAboutMsg = Utils.findRequiredViewAsType(source, R.id.txtAboutMsg, "field 'txtAboutMsg'", TextView.class);
        target.txtCapacity = Utils.findRequiredViewAsType(source, R.id.txtCapacity, "field 'txtCapacity'", TextView.class);
        target.txtServiceArea = Utils.findRequiredViewAsType(source, R.id.txtServiceArea, "field 'txtServiceArea'", TextView.class);
        target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
        target.txtAboutTitle = Utils.findRequiredViewAsType(source, R.id.txtAboutTitle, "field 'txtAboutTitle'", TextView.class);
        // Seven row containers, one per weekday, matching the text pairs above.
        target.layoutSat = Utils.findRequiredViewAsType(source, R.id.layoutSat, "field 'layoutSat'", ConstraintLayout.class);
        target.layoutSun = Utils.findRequiredViewAsType(source, R.id.layoutSun, "field 'layoutSun'", ConstraintLayout.class);
        target.layoutMon = Utils.findRequiredViewAsType(source, R.id.layoutMon, "field 'layoutMon'", ConstraintLayout.class);
        target.layoutTue = Utils.findRequiredViewAsType(source, R.id.layoutTue, "field 'layoutTue'", ConstraintLayout.class);
        target.layoutWed = Utils.findRequiredViewAsType(source, R.id.layoutWed, "field 'layoutWed'", ConstraintLayout.class);
        target.layoutThu = Utils.findRequiredViewAsType(source, R.id.layoutThu, "field 'layoutThu'", ConstraintLayout.class);
        target.layoutFri = Utils.findRequiredViewAsType(source, R.id.layoutFri, "field 'layoutFri'", ConstraintLayout.class);
        // Loading is bound as an AVLoadingIndicatorView and layout_main as a NestedScrollView,
        // while mHelperView needs no cast and is bound as a plain View.
        target.Loading = Utils.findRequiredViewAsType(source, R.id.Loading, "field 'Loading'", AVLoadingIndicatorView.class);
        target.layout_main = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layout_main'", NestedScrollView.class);
        target.mHelperView = Utils.findRequiredView(source, R.id.helperView, "field 'mHelperView'");
        target.layoutCapacity = Utils.findRequiredViewAsType(source, R.id.layoutCapacity, "field 'layoutCapacity'", LinearLayout.class);
        target.layoutArea = Utils.findRequiredViewAsType(source, R.id.layoutArea, "field 'layoutArea'", LinearLayout.class);
        // The description names the target method, so a missing imgMapMarker id reports mapClick
        // in its error.
        view = Utils.findRequiredView(source, R.id.imgMapMarker, "method 'mapClick'");
        imgMapMarkerClickView = view;
        // DebouncingOnClickListener ignores further taps on any debounced view until a posted
        // callback re-enables them, so a quick double tap calls mapClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // This uses the final constructor parameter, not the field, so the call still
                // reaches the fragment after unbind clears the field. That is why unbind also
                // removes the listener.
                target.mapClick();
            }
        });
        // Phone icon, wired to callClick in the same way.
        view = Utils.findRequiredView(source, R.id.imgCallMarker, "method 'callClick'");
        imgCallMarkerClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.callClick();
            }
        });
        // The instagram, telegram and website views follow the same pattern, each calling its own
        // handler.
        view = Utils.findRequiredView(source, R.id.instagram, "method 'instagramClick'");
        instagramClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.instagramClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.telegram, "method 'telegramClick'");
        telegramClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.telegramClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.website, "method 'websiteClick'");
        websiteClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.websiteClick();
            }
        });
    }

    @Override
    public void unbind() {
        // Reads the field into a local before clearing it, so the rest of the method still reaches
        // the fragment.
        InformationFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is set back to null so the fragment holds no views once its layout is
        // gone.
        target.rvGallery = null;
        target.txtCntGallery = null;
        target.layer_gallery = null;
        target.layer_workhour = null;
        target.mMapView = null;
        target.imgMarker = null;
        target.txtFromSat = null;
        target.txtToSat = null;
        target.txtFromSun = null;
        target.txtToSun = null;
        target.txtFromMon = null;
        target.txtToMon = null;
        target.txtFromTue = null;
        target.txtToTue = null;
        target.txtFromWed = null;
        target.txtToWed = null;
        target.txtFromThu = null;
        target.txtToThu = null;
        target.txtFromFri = null;
        target.txtToFri = null;
        target.txtAboutMsg = null;
        target.txtCapacity = null;
        target.txtServiceArea = null;
        target.txtAddress = null;
        target.txtAboutTitle = null;
        target.layoutSat = null;
        target.layoutSun = null;
        target.layoutMon = null;
        target.layoutTue = null;
        target.layoutWed = null;
        target.layoutThu = null;
        target.layoutFri = null;
        target.Loading = null;
        target.layout_main = null;
        target.mHelperView = null;
        target.layoutCapacity = null;
        target.layoutArea = null;
        // Listeners are removed before the references are dropped. Each anonymous listener
        // captures the fragment, so leaving one in place would keep the fragment reachable from
        // its view.
        imgMapMarkerClickView.setOnClickListener(null);
        imgMapMarkerClickView = null;
        imgCallMarkerClickView.setOnClickListener(null);
        imgCallMarkerClickView = null;
        instagramClickView.setOnClickListener(null);
        instagramClickView = null;
        telegramClickView.setOnClickListener(null);
        telegramClickView = null;
        websiteClickView.setOnClickListener(null);
        websiteClickView = null;
    }
}
