package co.brivedex.multishoppingapp.features.activities.mainActivity;

import co.brivedex.multishoppingapp.common.base.BasePresenter;

public interface MainPresenterContract extends BasePresenter {

    /**
     * Called from bindBottomBar once per onActivityReady, and again from start() when a pause cancelled it.
     */
    void loadMenu();
}
