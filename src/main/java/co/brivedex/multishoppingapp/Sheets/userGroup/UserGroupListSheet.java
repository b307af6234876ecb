/*
 * A ListSheet of the user groups below parentId. newInstance stores the selected group id and the
 * parent id in the arguments; initDependencies injects the API service and reads both back;
 * loadItems requests the groups for parentId and unwraps getUser_groups with itemsOf. ListSheet
 * uses the idOf, titleOf and getSelectedId overrides, and onItemPicked posts the UserGroupBase on
 * the app bus and closes the sheet.
 */
package co.brivedex.multishoppingapp.Sheets.userGroup;

import android.os.Bundle;

import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.UserGroupBase;
import co.brivedex.multishoppingapp.Sheets.ListSheet;
import co.brivedex.multishoppingapp.mataco.R;

import java.util.List;

import io.reactivex.Observable;

/**
 * Lists the user groups under a parent group; the picked UserGroupBase goes out on the app bus.
 */
public class UserGroupListSheet extends ListSheet<UserGroupBase> {

    /** Set by UserGroupListSheetInjector. */
    ApiInterface apiService;
    private int selectedId;
    /**
     * Parent group whose children are fetched; it and selectedId stay 0 when arguments are
     * missing.
     */
    private int parentId;

    /**
     * Example: newInstance(12, 4) marks group 12 among the children of group 4.
     */
    public static UserGroupListSheet newInstance(int userGroupId, int parentId) {
        Bundle args = new Bundle();
        args.putInt("selectedId", userGroupId);
        args.putInt("parentId", parentId);
        UserGroupListSheet sheet = new UserGroupListSheet();
        sheet.setArguments(args);
        return sheet;
    }

    @Override
    public void initDependencies() {
        App.getInstance().getAppComponent().injectUserGroupListSheet(this);
        if (getArguments() != null) {
            selectedId = getArguments().getInt("selectedId");
            parentId = getArguments().getInt("parentId");
        }
    }

    @Override
    protected String getSheetTitle() {
        return getString(R.string.chooseUserGroup);
    }

    @Override
    protected Observable<List<UserGroupBase>> loadItems() {
        // A null results object gives itemsOf a null list instead of failing here.
        return apiService.getUserGroup(parentId).map(response -> itemsOf(response, response.getResults() != null ? response.getResults().getUser_groups() : null));
    }

    @Override
    protected int idOf(UserGroupBase item) {
        return item.getId();
    }

    @Override
    protected String titleOf(UserGroupBase item) {
        return item.getTitle();
    }

    @Override
    protected int getSelectedId() {
        return selectedId;
    }

    @Override
    protected void onItemPicked(UserGroupBase item) {
        App.getRxBus().send(item);
        dismiss();
    }
}
