/*
 * A ListSheet of one city's regions. newInstance stores the selected region id and the city id in
 * the arguments; initDependencies injects the API service and restores both; loadItems requests
 * the regions for cityId and unwraps them with itemsOf. ListSheet reads the idOf, titleOf and
 * getSelectedId overrides, and onItemPicked posts the RegionBase on the app bus and dismisses.
 */
package co.brivedex.multishoppingapp.Sheets.region;

import android.os.Bundle;

import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.RegionBase;
import co.brivedex.multishoppingapp.Sheets.ListSheet;
import co.brivedex.multishoppingapp.mataco.R;

import java.util.List;

import io.reactivex.Observable;

/**
 * Lists the regions of one city; the picked RegionBase goes out on the app bus.
 */
public class RegionListSheet extends ListSheet<RegionBase> {

    /** Set by RegionListSheetInjector. */
    ApiInterface apiService;
    private int selectedId;
    /**
     * City whose regions are fetched; both ids default to 0 when the sheet has no arguments.
     */
    private int cityId;

    /**
     * Example: newInstance(7, 3) marks region 7 and lists the regions of city 3.
     */
    public static RegionListSheet newInstance(int regionId, int cityId) {
        Bundle args = new Bundle();
        args.putInt("selectedId", regionId);
        args.putInt("cityId", cityId);
        RegionListSheet sheet = new RegionListSheet();
        sheet.setArguments(args);
        return sheet;
    }

    @Override
    public void initDependencies() {
        App.getInstance().getAppComponent().injectRegionListSheet(this);
        if (getArguments() != null) {
            selectedId = getArguments().getInt("selectedId");
            cityId = getArguments().getInt("cityId");
        }
    }

    @Override
    protected String getSheetTitle() {
        return getString(R.string.chooseRegion);
    }

    @Override
    protected Observable<List<RegionBase>> loadItems() {
        // A null results object passes null to itemsOf rather than failing here.
        return apiService.getRegions(cityId).map(response -> itemsOf(response, response.getResults() != null ? response.getResults().getRegions() : null));
    }

    @Override
    protected int idOf(RegionBase item) {
        return item.getId();
    }

    @Override
    protected String titleOf(RegionBase item) {
        return item.getTitle();
    }

    @Override
    protected int getSelectedId() {
        return selectedId;
    }

    @Override
    protected void onItemPicked(RegionBase item) {
        App.getRxBus().send(item);
        dismiss();
    }
}
