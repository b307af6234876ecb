/*
 * Callbacks the main presenter drives: menu delivery, which builds the navigation, plus progress,
 * message and server-error display.
 */
package co.brivedex.multishoppingapp.features.activities.mainActivity;

import co.brivedex.multishoppingapp.common.base.BaseView;
import co.brivedex.multishoppingapp.data.menu.ApiResponse;

public interface MainView extends BaseView<MainPresenterContract> {

    void onMenuLoaded(ApiResponse menu);

    void showProgress();

    void hideProgress();

    void showMessage(String message);

    void showServerError();

}
