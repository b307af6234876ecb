package co.brivedex.multishoppingapp.features.activities.BaseActivity.web;

import co.brivedex.multishoppingapp.core.base.BasePresenter;

public interface WebPresenter extends BasePresenter {

    void loadUrl(String msg);

}
