/*
 * Shows one market's details: about text, capacity, service area, address, image gallery, weekly
 * opening hours and an embedded map. newInstance packs a market and an id into the arguments;
 * initData unwraps them and asks the presenter to load the market, and the presenter's showMarket
 * call hands the result to bindMarket, which fills every section. Binding either requests location
 * permissions or goes straight to setupMap, and the permission result calls setupMap as well. The
 * map view's lifecycle is driven by hand: setupMap creates and resumes it, onMapReady stores the
 * map, and releasePresenter pauses and destroys it. A helper view over the map takes every touch,
 * forwarding one-finger gestures and turning double taps and pinches into zoom.
 */
package co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.information;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.Images;
import co.brivedex.multishoppingapp.Models.BaseModel.Markets;
import co.brivedex.multishoppingapp.Models.BaseModel.MarketSearchResponse;
import co.brivedex.multishoppingapp.adapter.GalleryListAdapter;
import co.brivedex.multishoppingapp.mataco.R;
import co.brivedex.multishoppingapp.ui.base.BaseFragment;
import co.brivedex.multishoppingapp.common.utils.AppUtils;
import co.brivedex.multishoppingapp.common.map.MapUtils;
import co.brivedex.multishoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.multishoppingapp.common.snackbar.SnackbarUtils;

import com.bumptech.glide.RequestManager;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import org.parceler.Parcels;

/**
 * Acts as the presenter's view, as the gallery adapter's click listener and as the map-ready
 * callback, so all three paths share the market, googleMap and hostActivity fields.
 */
public class InformationFragment extends BaseFragment implements GalleryListAdapter.ImageClickListener, OnMapReadyCallback, InformationView {

    @BindView(R.id.rvGallery)
    RecyclerView rvGallery;
    @BindView(R.id.txtCntGallery)
    TextView txtCntGallery;
    @BindView(R.id.layer_gallery)
    CardView layer_gallery;
    @BindView(R.id.layer_workhour)
    CardView layer_workhour;
    @BindView(R.id.mMapView)
    MapView mMapView;
    @BindView(R.id.imgMarker)
    ImageView imgMarker;
    @BindView(R.id.txtFromSat)
    TextView txtFromSat;
    @BindView(R.id.txtToSat)
    TextView txtToSat;
    @BindView(R.id.txtFromSun)
    TextView txtFromSun;
    @BindView(R.id.txtToSun)
    TextView txtToSun;
    @BindView(R.id.txtFromMon)
    TextView txtFromMon;
    @BindView(R.id.txtToMon)
    TextView txtToMon;
    @BindView(R.id.txtFromTue)
    TextView txtFromTue;
    @BindView(R.id.txtToTue)
    TextView txtToTue;
    @BindView(R.id.txtFromWed)
    TextView txtFromWed;
    @BindView(R.id.txtToWed)
    TextView txtToWed;
    @BindView(R.id.txtFromThu)
    TextView txtFromThu;
    @BindView(R.id.txtToThu)
    TextView txtToThu;
    @BindView(R.id.txtFromFri)
    TextView txtFromFri;
    @BindView(R.id.txtToFri)
    TextView txtToFri;
    @BindView(R.id.txtAboutMsg)
    TextView txtAboutMsg;
    @BindView(R.id.txtCapacity)
    TextView txtCapacity;
    @BindView(R.id.txtServiceArea)
    TextView txtServiceArea;
    @BindView(R.id.txtAddress)
    TextView txtAddress;
    @BindView(R.id.txtAboutTitle)
    TextView txtAboutTitle;
    /**
     * Each day's row is shown or hidden in bindMarket depending on whether that day has a morning
     * closing time.
     */
    @BindView(R.id.layoutSat)
    ConstraintLayout layoutSat;
    @BindView(R.id.layoutSun)
    ConstraintLayout layoutSun;
    @BindView(R.id.layoutMon)
    ConstraintLayout layoutMon;
    @BindView(R.id.layoutTue)
    ConstraintLayout layoutTue;
    @BindView(R.id.layoutWed)
    ConstraintLayout layoutWed;
    @BindView(R.id.layoutThu)
    ConstraintLayout layoutThu;
    @BindView(R.id.layoutFri)
    ConstraintLayout layoutFri;
    /**
     * Shown by showLoading and hidden by showContent and showError; showLoading and showContent
     * also toggle layout_main the opposite way.
     */
    @BindView(R.id.Loading)
    AVLoadingIndicatorView Loading;
    @BindView(R.id.layout_main)
    NestedScrollView layout_main;
    /**
     * Overlay above the map whose touch listener is installed in setupMap; it receives all map
     * gestures first.
     */
    @BindView(R.id.helperView)
    View mHelperView;

    @BindView(R.id.layoutCapacity)
    LinearLayout layoutCapacity;
    @BindView(R.id.layoutArea)
    LinearLayout layoutArea;


    private GalleryListAdapter galleryAdapter;
    /**
     * Set from the arguments in initData and replaced in showMarket and bindMarket; the click
     * handlers check it for null because it may be missing before loading finishes.
     */
    private Markets market;
    private InformationPresenter presenter;
    /**
     * Read from the arguments under the key "int" and passed to presenter.loadMarket.
     */
    private int marketId;
    /**
     * Assigned only by bindMarket, so moveCameraToMarket does nothing until a market has been
     * bound.
     */
    private LatLng marketLocation;
    /**
     * Null until onMapReady delivers the map and again after releasePresenter; setupMap treats
     * null as "not yet set up".
     */
    private GoogleMap googleMap;
    /**
     * Filled in initData before loadMarket starts, so it is ready by the time bindMarket can call
     * requestLocationPermissions.
     */
    private String[] locationPermissions;
    /**
     * Stored by attachActivity and used as the Context for permission checks, resources, gestures
     * and navigation.
     */
    private FragmentActivity hostActivity;
    RequestManager glideManager;
    /**
     * Filled by injectDependencies and passed into InformationModel.getInstance when the presenter
     * is built.
     */
    @Inject
    ApiInterface apiInterface;


    public InformationFragment() {
    }

    /**
     * Collects only the permissions still denied and requests them under request code 1, which
     * onRequestPermissionsResult matches. From bindMarket this runs only when fine and coarse are
     * both denied, so both are requested.
     */
    private void requestLocationPermissions() {
        List<String> requiredPermissions = new ArrayList<>();

        for (String permission : locationPermissions) {
            if (ContextCompat.checkSelfPermission(hostActivity,
                    permission) != PackageManager.PERMISSION_GRANTED) {
                requiredPermissions.add(permission);
            }
        }
        // With nothing to request, no dialog is shown and onRequestPermissionsResult is never
        // called, so this path does not reach setupMap.
        if (!requiredPermissions.isEmpty()) {
            requestPermissions(
                    requiredPermissions.toArray(new String[requiredPermissions.size()]), 1);
        }
    }

    /**
     * Runs only while no map has been delivered and MapUtils.isMapAvailable reports true. The map
     * view gets onCreate with no saved state and onResume so it renders, and getMapAsync later
     * delivers the map to onMapReady.
     */
    private void setupMap() {

        if (googleMap == null && MapUtils.isMapAvailable(hostActivity)) {
            if (mMapView != null) {
                mMapView.onCreate(null);
                mMapView.onResume();
                mMapView.getMapAsync(this);
            }

            // The listener always returns true, so the helper view keeps receiving the rest of
            // each gesture and decides what reaches the map.
            mHelperView.setOnTouchListener(new View.OnTouchListener() {
                // onDoubleTap returns true, which makes gestureDetector.onTouchEvent return true
                // for the event completing a double tap.
                private final GestureDetector gestureDetector = new GestureDetector(hostActivity,
                        new GestureDetector.SimpleOnGestureListener() {
                            @Override
                            public boolean onDoubleTap(MotionEvent e) {
                                return true;// Report double taps to the touch listener
                            }
                        });
                // The following declarations are for pinch to zoom
                private final ScaleGestureDetector scaleDetector = new ScaleGestureDetector(hostActivity,
                        new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                            @Override
                            public boolean onScale(ScaleGestureDetector detector) {
                                scaleFactor = detector.getScaleFactor();

                                return true;
                            }
                        });
                // Starts at 1.0, so a zoomBy step computed before any scale event would be zero.
                private float scaleFactor = 1.0f;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Order matters: every event reaches the double-tap detector first,
                    // one-pointer events then go to the map view unchanged, and only multi-pointer
                    // events reach the scale detector.
                    if (gestureDetector.onTouchEvent(event)) // DoubleTap for Zoom in
                    {
                        if (googleMap != null) googleMap.moveCamera(CameraUpdateFactory.zoomIn());
                    } else if (event.getPointerCount() == 1) {
                        //dispatchTouchEvent() and send the event to the map's gesture handles
                        //on single finger gesture
                        mMapView.dispatchTouchEvent(event);
                    } else if (scaleDetector.onTouchEvent(event)) // Two fingers: pinch to zoom
                    {
                        // Zooms by a fifth of the change the scale factor implies. For example,
                        // zoom 15 with factor 1.1 gives (16.5 − 15) / 5 = 0.3 levels in, and
                        // factor 0.9 gives (13.5 − 15) / 5 = −0.3, i.e. out.
                        if (googleMap != null) googleMap.animateCamera(CameraUpdateFactory.zoomBy((googleMap.getCameraPosition().zoom * scaleFactor - googleMap.getCameraPosition().zoom)/5));
                    }

                    return true;
                }
            });
        }
    }

    /**
     * Must run after views are bound and after presenter is set, because it uses rvGallery and
     * calls presenter.loadMarket. The adapter is attached before loading starts so bindMarket can
     * hand it images.
     */
    private void initData() {
        locationPermissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

        galleryAdapter = new GalleryListAdapter(glideManager);
        galleryAdapter.setListener(this);
        rvGallery.setAdapter(galleryAdapter);

        // Without arguments no load is started and the screen is never bound.
        if (getArguments() != null) {
            // The keys "list" and "int" must match those written by newInstance.
            market = Parcels.unwrap(getArguments().getParcelable("list"));
            marketId = getArguments().getInt("int");
            presenter.loadMarket(marketId);
        }
    }


    /**
     * Needs both the delivered map and a bound location; it runs from the map-loaded callback set
     * in onMapReady.
     */
    private void moveCameraToMarket() {
        if (googleMap != null && marketLocation != null) {
            MapUtils.moveCamera(googleMap, marketLocation);
        }
    }


    /**
     * The market goes into the Bundle through Parcels.wrap and is read back with unwrap in
     * initData.
     */
    public static InformationFragment newInstance(Markets market, int marketId) {
        InformationFragment informationFragment = new InformationFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("list", Parcels.wrap(market));
        // Read back in initData and used as the id for presenter.loadMarket.
        bundle.putInt("int", marketId);
        informationFragment.setArguments(bundle);
        return informationFragment;
    }

    @SuppressLint("SetTextI18n")
    private void bindMarket(Markets market) {
        this.market = market;
        marketLocation = new LatLng(market.getLat(), market.getLng());
        txtAboutTitle.setText(hostActivity.getResources().getString(R.string.aboutTitle, market.getTitle()));

        // The description is rendered as HTML and set only when non-empty; otherwise the text view
        // keeps what it already shows.
        if (market.getDescription() != null && !market.getDescription().equals(""))
            txtAboutMsg.setText(Html.fromHtml(market.getDescription()));

        txtAddress.setText(market.getAddress());
        // Concatenation turns the number into text, e.g. 0 becomes "0", but the row is hidden
        // below when capacity is 0.
        txtCapacity.setText("" + market.getCapacity());
        // A null service area would print as "null", but the next checks hide the row when it is
        // null or empty.
        txtServiceArea.setText("" + market.getService_area());

        layoutCapacity.setVisibility(market.getCapacity() != 0 ? View.VISIBLE : View.GONE);
        layoutArea.setVisibility(market.getService_area() != null && !market.getService_area().equals("") ? View.VISIBLE : View.GONE);

        // The count label shows the list size as text, e.g. four images gives "4"; an empty or
        // missing list hides the whole gallery card.
        if (market.getImages() != null && market.getImages().size() > 0) {
            txtCntGallery.setText(market.getImages().size() + "");
            galleryAdapter.setImages(market.getImages());
            layer_gallery.setVisibility(View.VISIBLE);
        } else
            layer_gallery.setVisibility(View.GONE);


        // Asks for permissions only when fine and coarse location are both denied; if either is
        // granted, the map is set up at once.
        if (ContextCompat.checkSelfPermission(hostActivity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(hostActivity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            requestLocationPermissions();
        else
            showMapFallback();

        // The whole opening-hours card is hidden when the market has no timeline.
        layer_workhour.setVisibility(market.getTimeline() != null ? View.VISIBLE : View.GONE);

        // For each day only the morning period is read. A missing link in the chain gives an empty
        // string, and the row's visibility follows the closing time alone, so a day with a closing
        // time but no opening time shows with an empty start.
        if (market.getTimeline() != null) {
            txtFromSat.setText(market.getTimeline().getSat() != null && market.getTimeline().getSat().getMorning() != null && market.getTimeline().getSat().getMorning().getFrom() != null ? market.getTimeline().getSat().getMorning().getFrom() : "");
            txtToSat.setText(market.getTimeline().getSat() != null && market.getTimeline().getSat().getMorning() != null && market.getTimeline().getSat().getMorning().getTo() != null ? market.getTimeline().getSat().getMorning().getTo() : "");
            layoutSat.setVisibility(market.getTimeline().getSat() != null && market.getTimeline().getSat().getMorning() != null && market.getTimeline().getSat().getMorning().getTo() != null ? View.VISIBLE : View.GONE);

            txtFromSun.setText(market.getTimeline().getSun() != null && market.getTimeline().getSun().getMorning() != null && market.getTimeline().getSun().getMorning().getFrom() != null ? market.getTimeline().getSun().getMorning().getFrom() : "");
            txtToSun.setText(market.getTimeline().getSun() != null && market.getTimeline().getSun().getMorning() != null && market.getTimeline().getSun().getMorning().getTo() != null ? market.getTimeline().getSun().getMorning().getTo() : "");
            layoutSun.setVisibility(market.getTimeline().getSun() != null && market.getTimeline().getSun().getMorning() != null && market.getTimeline().getSun().getMorning().getTo() != null ? View.VISIBLE : View.GONE);

            txtFromMon.setText(market.getTimeline().getMon() != null && market.getTimeline().getMon().getMorning() != null && market.getTimeline().getMon().getMorning().getFrom() != null ? market.getTimeline().getMon().getMorning().getFrom() : "");
            txtToMon.setText(market.getTimeline().getMon() != null && market.getTimeline().getMon().getMorning() != null && market.getTimeline().getMon().getMorning().getTo() != null ? market.getTimeline().getMon().getMorning().getTo() : "");
            layoutMon.setVisibility(market.getTimeline().getMon() != null && market.getTimeline().getMon().getMorning() != null && market.getTimeline().getMon().getMorning().getTo() != null ? View.VISIBLE : View.GONE);

            txtFromTue.setText(market.getTimeline().getTue() != null && market.getTimeline().getTue().getMorning() != null && market.getTimeline().getTue().getMorning().getFrom() != null ? market.getTimeline().getTue().getMorning().getFrom() : "");
            txtToTue.setText(market.getTimeline().getTue() != null && market.getTimeline().getTue().getMorning() != null && market.getTimeline().getTue().getMorning().getTo() != null ? market.getTimeline().getTue().getMorning().getTo() : "");
            layoutTue.setVisibility(market.getTimeline().getTue() != null && market.getTimeline().getTue().getMorning() != null && market.getTimeline().getTue().getMorning().getTo() != null ? View.VISIBLE : View.GONE);

            txtFromWed.setText(market.getTimeline().getWed() != null && market.getTimeline().getWed().getMorning() != null && market.getTimeline().getWed().getMorning().getFrom() != null ? market.getTimeline().getWed().getMorning().getFrom() : "");
            txtToWed.setText(market.getTimeline().getWed() != null && market.getTimeline().getWed().getMorning() != null && market.getTimeline().getWed().getMorning().getTo() != null ? market.getTimeline().getWed().getMorning().getTo() : "");
            layoutWed.setVisibility(market.getTimeline().getWed() != null && market.getTimeline().getWed().getMorning() != null && market.getTimeline().getWed().getMorning().getTo() != null ? View.VISIBLE : View.GONE);

            txtFromThu.setText(market.getTimeline().getThu() != null && market.getTimeline().getThu().getMorning() != null && market.getTimeline().getThu().getMorning().getFrom() != null ? market.getTimeline().getThu().getMorning().getFrom() : "");
            txtToThu.setText(market.getTimeline().getThu() != null && market.getTimeline().getThu().getMorning() != null && market.getTimeline().getThu().getMorning().getTo() != null ? market.getTimeline().getThu().getMorning().getTo() : "");
            layoutThu.setVisibility(market.getTimeline().getThu() != null && market.getTimeline().getThu().getMorning() != null && market.getTimeline().getThu().getMorning().getTo() != null ? View.VISIBLE : View.GONE);

            txtFromFri.setText(market.getTimeline().getFri() != null && market.getTimeline().getFri().getMorning() != null && market.getTimeline().getFri().getMorning().getFrom() != null ? market.getTimeline().getFri().getMorning().getFrom() : "");
            txtToFri.setText(market.getTimeline().getFri() != null && market.getTimeline().getFri().getMorning() != null && market.getTimeline().getFri().getMorning().getTo() != null ? market.getTimeline().getFri().getMorning().getTo() : "");
            layoutFri.setVisibility(market.getTimeline().getFri() != null && market.getTimeline().getFri().getMorning() != null && market.getTimeline().getFri().getMorning().getTo() != null ? View.VISIBLE : View.GONE);

        }


    }

    /**
     * Shared entry point to setupMap for bindMarket and both branches of the permission result.
     */
    private void showMapFallback() {

        setupMap();
    }

    @Override
    public FragmentActivity attachActivity(Activity activity) {
        // Casts the host to FragmentActivity, so a host of another type throws ClassCastException
        // here; the same object is stored and returned.
        hostActivity = (FragmentActivity) activity;
        return (FragmentActivity) activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_information;
    }


    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Stores the map first so setupMap's guard and the touch handler see it, then zooms in one
        // step from the default camera.
        this.googleMap = googleMap;
        googleMap.moveCamera(CameraUpdateFactory.zoomIn());
        this.googleMap.setIndoorEnabled(true);
        // setMyLocationEnabled can throw SecurityException when location permission is missing;
        // the catch only logs it.
        try {
            this.googleMap.setMyLocationEnabled(false);
            this.googleMap.getUiSettings().setZoomControlsEnabled(false);
            this.googleMap.getUiSettings().setCompassEnabled(false);
        } catch (SecurityException exc) {
            Log.e("Exception: %s", exc.getMessage());
        }
        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        // setMapStyle returns false when the raw style cannot be parsed; the map then keeps its
        // default look and only a log line records it.
        boolean success = googleMap.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                        hostActivity, R.raw.map_style));
        if (!success) {
            Log.d("Style", " parsing failed.");
        }

        // The camera is moved to the market only after the map has finished loading.
        this.googleMap.setOnMapLoadedCallback(this::moveCameraToMarket);
        if (googleMap != null) {
            googleMap.setOnMapClickListener(latLng -> {
            });
        }
    }




    @Override
    @SuppressLint("SetTextI18n")
    public void showMarket(MarketSearchResponse response) {

        // Binds only when the response carries results and a market; otherwise the view is left as
        // it was.
        if (response.getResults() != null && response.getResults().getMarket() != null) {
            bindMarket(market = response.getResults().getMarket());

        }
    }

    @Override
    public void setPresenter(InformationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void injectDependencies() {

        // Throws if the fragment is not attached to an activity, since the app component is
        // reached through its Application.
        FragmentActivity activity = getActivity();
        Objects.requireNonNull(activity);
        ((App) activity.getApplication()).getAppComponent().injectInformationFragment(this);

        // Built after injection so apiInterface is already set when passed to the model.
        presenter = new InformationPresenterImpl(this, InformationModel.getInstance(apiInterface));

    }

    @Override
    public void initViews() {
        initData();
    }

    @Override
    public void onViewReady() {
        // A separate presenter call from the loadMarket request that initData starts.
        presenter.loadData();
    }

    @Override
    public void onImageClicked(Images image, int index, ImageView sharedImageView) {
        // Passes the full image list with the tapped index and the tapped view, so the gallery can
        // open at that image.
        if (market != null && market.getImages() != null)
            ActivityNavigator.openGallery(hostActivity, sharedImageView, market.getImages(), image.getPath(), index);
    }

    @Override
    public void showMessage(String message) {
        // The snackbar is anchored on the about text view.
        SnackbarUtils.show(hostActivity, txtAboutMsg, message);
    }


    @Override
    public void showError() {
        // Hides the loader but leaves layout_main as it is, so after showLoading the content stays
        // hidden.
        Loading.setVisibility(View.GONE);
        SnackbarUtils.show(hostActivity, txtAddress, hostActivity.getResources().getString(R.string.serverErorr));
    }

    @Override
    public void showLoading() {
        Loading.setVisibility(View.VISIBLE);
        layout_main.setVisibility(View.GONE);
    }

    @Override
    public void showContent() {
        Loading.setVisibility(View.GONE);
        layout_main.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Only grantResults[0] is examined, and both branches call showMapFallback, so the map is
        // set up whether the request is granted, denied or cancelled.
        if (requestCode == 1) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                showMapFallback();

            } else {
                showMapFallback();
            }
        }
    }

    @OnClick(R.id.imgMapMarker)
    void mapClick() {
        // Only checks that a market exists before passing its coordinates and title to
        // AppUtils.openMap.
        if (market != null)
            AppUtils.openMap(hostActivity, market.getLat(), market.getLng(), market.getTitle());
    }

    @OnClick(R.id.imgCallMarker)
    void callClick() {
        // Each contact handler does nothing until a market is bound and the matching field is
        // non-null.
        if (market != null && market.getPhone() != null)
            AppUtils.dial(hostActivity, market.getPhone());
    }

    @OnClick(R.id.instagram)
    void instagramClick() {
        if (market != null && market.getInstagram() != null)
            AppUtils.openInstagram(hostActivity, market.getInstagram());
    }

    @OnClick(R.id.telegram)
    void telegramClick() {
        if (market != null && market.getTelegram() != null)
            AppUtils.openTelegram(hostActivity, market.getTelegram());
    }

    @OnClick(R.id.website)
    void websiteClick() {
        if (market != null && market.getWebsite() != null)
            AppUtils.openLink(hostActivity, market.getWebsite());
    }


    @Override
    public boolean useToolbar() {
        return false;
    }

    /**
     * Once setupMap's map has been delivered, the map view it resumed by hand is paused and
     * destroyed with the view.
     */
    @Override
    public void releasePresenter() {
        presenter.dispose();
        if (googleMap != null) {
            mMapView.onPause();
            mMapView.onDestroy();
            // Clearing the map lets setupMap's guard pass again if the view is set up later.
            googleMap = null;
        }
    }
}
