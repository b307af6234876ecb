/*
 * A static helper with no state that passes only the update part of the version-check results to
 * NeedUpdateSheet.newInstance.
 */
package co.brivedex.multishoppingapp.utils.navigation;

import co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationResultsModel;
import co.brivedex.multishoppingapp.Sheets.NeedUpdateSheet;

/**
 * Builds the sheet that asks the user to update, from the answer of the version check.
 */
public final class UpdateSheetFactory {

    private UpdateSheetFactory() {
    }

    /** The update sheet for the update block of {@code results}. */
    public static NeedUpdateSheet create(CheckVersionAuthorizationResultsModel results) {
        // results must not be null, since getUpdate is called on it directly.
        return NeedUpdateSheet.newInstance(results.getUpdate());
    }
}
