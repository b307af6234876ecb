/*
 * Presenter contract whose one extra operation fetches page content for a key or address.
 */
package co.brivedex.multishoppingapp.features.activities.BaseActivity.web;

import co.brivedex.multishoppingapp.common.base.BasePresenter;

public interface WebPresenter extends BasePresenter {

    void loadUrl(String url);

}
