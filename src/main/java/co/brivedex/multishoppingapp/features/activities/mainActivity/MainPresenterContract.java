package co.brivedex.multishoppingapp.features.activities.mainActivity;

import co.brivedex.multishoppingapp.common.base.BasePresenter;

public interface MainPresenterContract extends BasePresenter {

    /**
     * Called from bindBottomBar once per initView.
     */
    void loadMenu();
}
