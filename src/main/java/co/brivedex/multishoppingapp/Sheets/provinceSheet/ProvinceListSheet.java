/*
 * A ListSheet of provinces. newInstance packs the current province id into the fragment arguments;
 * initDependencies injects the API service and reads that id back; loadItems asks for the
 * provinces of COUNTRY_ID and unwraps them with itemsOf. ListSheet calls the idOf, titleOf and
 * getSelectedId overrides, and onItemPicked posts the choice on the app bus and closes the sheet.
 */
package co.brivedex.multishoppingapp.Sheets.provinceSheet;

import android.os.Bundle;

import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.ProvinceBase;
import co.brivedex.multishoppingapp.Sheets.ListSheet;
import co.brivedex.multishoppingapp.mataco.R;

import java.util.List;

import io.reactivex.Observable;

/**
 * Lists the provinces; the picked ProvinceBase goes out on the app bus.
 */
public class ProvinceListSheet extends ListSheet<ProvinceBase> {

    /** Set by ProvinceListSheetInjector. */
    ApiInterface apiService;
    /**
     * Province id to mark as chosen; Bundle.getInt yields 0 when the key is absent.
     */
    private int selectedId;

    /** The country whose provinces are listed. */
    public static final int COUNTRY_ID = 1;

    public static ProvinceListSheet newInstance(int provinceId) {
        Bundle args = new Bundle();
        args.putInt("selectedId", provinceId);
        ProvinceListSheet sheet = new ProvinceListSheet();
        sheet.setArguments(args);
        return sheet;
    }

    @Override
    public void initDependencies() {
        App.getInstance().getAppComponent().injectProvinceListSheet(this);
        // With no arguments, as when the sheet was not built by newInstance, selectedId keeps its
        // default 0.
        if (getArguments() != null) {
            selectedId = getArguments().getInt("selectedId");
        }
    }

    @Override
    protected String getSheetTitle() {
        return getString(R.string.chooseProvince);
    }

    @Override
    protected Observable<List<ProvinceBase>> loadItems() {
        // A missing results object hands null to itemsOf instead of throwing here.
        return apiService.getStates(COUNTRY_ID).map(response -> itemsOf(response, response.getResults() != null ? response.getResults().getProvinces() : null));
    }

    @Override
    protected int idOf(ProvinceBase item) {
        return item.getId();
    }

    @Override
    protected String titleOf(ProvinceBase item) {
        return item.getTitle();
    }

    @Override
    protected int getSelectedId() {
        return selectedId;
    }

    @Override
    protected void onItemPicked(ProvinceBase item) {
        // The bus carries the ProvinceBase object itself, and it is sent before the sheet closes.
        App.getRxBus().send(item);
        dismiss();
    }
}
