/*
 * Runs a two-step pick inside one sheet, with pickedProvince as the step flag. While it is null,
 * provinces are loaded and the given provinceId is marked; once a province is picked, reload
 * switches the title and loads its cities with cityId marked. Picking a city saves the city and
 * province on the profile through submit, and only a successful save sends the city title on the
 * app bus and closes the sheet. The api service is injected from the app component in
 * initDependencies.
 */
package co.brivedex.multishoppingapp.Sheets.changeCity;

import android.os.Bundle;

import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.CityBase;
import co.brivedex.multishoppingapp.Models.BaseModel.ProvinceBase;
import co.brivedex.multishoppingapp.Sheets.ListSheet;
import co.brivedex.multishoppingapp.Sheets.provinceSheet.ProvinceListSheet;
import co.brivedex.multishoppingapp.mataco.R;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * Changes the user's city in two steps: pick the province, then one of its cities. The choice is
 * saved on the profile (updateCityProfile); once saved, the city title goes out on the app bus
 * and the sheet closes.
 */
public class ChangeCitySheet extends ListSheet<Object> {

    /** Set by ChangeCitySheetInjector. */
    ApiInterface apiService;
    /**
     * Ids of the current province and city from the arguments, 0 when none was given; they only
     * mark the current choice in each step.
     */
    private int provinceId;
    private int cityId;
    /** The province picked in the first step; null while provinces are listed. */
    private ProvinceBase pickedProvince;

    public static ChangeCitySheet newInstance(ProvinceBase province, CityBase city) {
        Bundle args = new Bundle();
        args.putInt("provinceId", province != null ? province.getId() : 0);
        args.putInt("cityId", city != null ? city.getId() : 0);
        ChangeCitySheet sheet = new ChangeCitySheet();
        sheet.setArguments(args);
        return sheet;
    }

    @Override
    public void initDependencies() {
        App.getInstance().getAppComponent().injectChangeCitySheet(this);
        if (getArguments() != null) {
            provinceId = getArguments().getInt("provinceId");
            cityId = getArguments().getInt("cityId");
        }
    }

    @Override
    protected String getSheetTitle() {
        return getString(pickedProvince == null ? R.string.chooseProvince : R.string.chooseCity);
    }

    @Override
    protected Observable<List<Object>> loadItems() {
        // Province step: the states of ProvinceListSheet.COUNTRY_ID. The typed list is copied into
        // a List<Object> because the entries of both steps share one entry type.
        if (pickedProvince == null)
            return apiService.getStates(ProvinceListSheet.COUNTRY_ID).map(response -> new ArrayList<Object>(
                    itemsOf(response, response.getResults() != null ? response.getResults().getProvinces() : null)));
        // City step: the cities of the picked province.
        return apiService.getCities(pickedProvince.getId()).map(response -> new ArrayList<Object>(
                itemsOf(response, response.getResults() != null ? response.getResults().getCities() : null)));
    }

    @Override
    protected int idOf(Object item) {
        // Entries are either ProvinceBase or CityBase, and anything that is not a province is cast
        // to CityBase.
        return item instanceof ProvinceBase ? ((ProvinceBase) item).getId() : ((CityBase) item).getId();
    }

    @Override
    protected String titleOf(Object item) {
        return item instanceof ProvinceBase ? ((ProvinceBase) item).getTitle() : ((CityBase) item).getTitle();
    }

    @Override
    protected int getSelectedId() {
        // Example: opened with province 4 and city 12, the row with id 4 is checked among the
        // provinces, then the row with id 12 among the chosen province's cities.
        return pickedProvince == null ? provinceId : cityId;
    }

    @Override
    protected void onItemPicked(Object item) {
        // Picking a province moves to the city step: reload refreshes the title and loads that
        // province's cities in place of the list.
        if (item instanceof ProvinceBase) {
            pickedProvince = (ProvinceBase) item;
            reload();
            return;
        }
        CityBase city = (CityBase) item;
        // The profile is updated with the city and its province. Only a success response sends the
        // city title and closes the sheet; otherwise the error is shown in the sheet.
        submit(apiService.updateCityProfile(city.getId(), pickedProvince.getId()), profile -> {
            App.getRxBus().send(city.getTitle());
            dismiss();
        });
    }
}
