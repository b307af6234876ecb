/*
 * Declares the calls the presenter makes on the map screen: a location result, progress on and
 * off, found markets, a server message and a server error.
 */
package co.brivedex.multishoppingapp.features.activities.shopAround;

import co.brivedex.multishoppingapp.Models.BaseModel.MarketAdvanceSearch;
import co.brivedex.multishoppingapp.common.base.BaseView;

import com.google.android.gms.maps.model.LatLng;

public interface ShopsAroundMapView extends BaseView<ShopsAroundMapPresenter> {

    void onLocationUpdated(LatLng latLng);

    void showProgress();

    void showMarkets(MarketAdvanceSearch response);

    void showMessage(String message);

    void hideProgress();

    void showServerError();

}
