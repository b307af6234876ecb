/*
 * Loads the cities of the province whose id was given to newInstance, marks the given city, and
 * sends the picked CityBase on the app bus before closing. Both ids travel in the arguments bundle
 * and are read in initDependencies, after the app component has injected the api service.
 */
package co.brivedex.multishoppingapp.Sheets.cityStateSheet;

import android.os.Bundle;

import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.CityBase;
import co.brivedex.multishoppingapp.Sheets.ListSheet;
import co.brivedex.multishoppingapp.mataco.R;

import java.util.List;

import io.reactivex.Observable;

/**
 * Lists the cities of one province; the picked CityBase goes out on the app bus.
 */
public class CityStateListSheet extends ListSheet<CityBase> {

    /** Set by CityStateListSheetInjector. */
    ApiInterface apiService;
    private int selectedId;
    private int provinceId;

    public static CityStateListSheet newInstance(int cityId, int provinceId) {
        Bundle args = new Bundle();
        args.putInt("selectedId", cityId);
        args.putInt("provinceId", provinceId);
        CityStateListSheet sheet = new CityStateListSheet();
        sheet.setArguments(args);
        return sheet;
    }

    @Override
    public void initDependencies() {
        App.getInstance().getAppComponent().injectCityStateListSheet(this);
        if (getArguments() != null) {
            selectedId = getArguments().getInt("selectedId");
            provinceId = getArguments().getInt("provinceId");
        }
    }

    @Override
    protected String getSheetTitle() {
        return getString(R.string.chooseCity);
    }

    @Override
    protected Observable<List<CityBase>> loadItems() {
        // The city request is limited to provinceId. A failed response shows the server's message,
        // and a missing city list shows the empty message.
        return apiService.getCities(provinceId).map(response -> itemsOf(response, response.getResults() != null ? response.getResults().getCities() : null));
    }

    @Override
    protected int idOf(CityBase item) {
        return item.getId();
    }

    @Override
    protected String titleOf(CityBase item) {
        return item.getTitle();
    }

    @Override
    protected int getSelectedId() {
        return selectedId;
    }

    @Override
    protected void onItemPicked(CityBase item) {
        // The whole CityBase is sent, not just its title as ChangeCitySheet does.
        App.getRxBus().send(item);
        dismiss();
    }
}
