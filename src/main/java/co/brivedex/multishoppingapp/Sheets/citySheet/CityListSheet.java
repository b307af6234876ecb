/*
 * Loads the full city list from getCities() with no province, marks the city whose id was given to
 * newInstance, and sends the picked CityBase on the app bus before closing. The api service comes
 * from the app component in initDependencies, and the selected id comes from the arguments.
 */
package co.brivedex.multishoppingapp.Sheets.citySheet;

import android.os.Bundle;

import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.CityBase;
import co.brivedex.multishoppingapp.Sheets.ListSheet;
import co.brivedex.multishoppingapp.mataco.R;

import java.util.List;

import io.reactivex.Observable;

/**
 * Lists the cities the shop serves; the picked CityBase goes out on the app bus.
 */
public class CityListSheet extends ListSheet<CityBase> {

    /** Set by CityListSheetInjector. */
    ApiInterface apiService;
    private int selectedId;

    public static CityListSheet newInstance(int cityId) {
        Bundle args = new Bundle();
        args.putInt("selectedId", cityId);
        CityListSheet sheet = new CityListSheet();
        sheet.setArguments(args);
        return sheet;
    }

    @Override
    public void initDependencies() {
        App.getInstance().getAppComponent().injectCityListSheet(this);
        if (getArguments() != null) {
            selectedId = getArguments().getInt("selectedId");
        }
    }

    @Override
    protected String getSheetTitle() {
        return getString(R.string.chooseCity);
    }

    @Override
    protected Observable<List<CityBase>> loadItems() {
        // itemsOf turns a failed response into the server's message, and a missing results object
        // or city list into an empty list.
        return apiService.getCities().map(response -> itemsOf(response, response.getResults() != null ? response.getResults().getCities() : null));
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
        // The 0 given by newInstance or left by missing arguments matches no row unless a city has
        // id 0.
        return selectedId;
    }

    @Override
    protected void onItemPicked(CityBase item) {
        App.getRxBus().send(item);
        dismiss();
    }
}
