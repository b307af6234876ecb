/*
 * Display callbacks that the web presenter drives: content on success, the server's message or a
 * generic server error on failure, and loading on and off around a request.
 */
package co.brivedex.multishoppingapp.features.activities.BaseActivity.web;

import co.brivedex.multishoppingapp.common.base.BaseView;
import co.brivedex.multishoppingapp.data.content.ContentResponse;

public interface WebPageView extends BaseView<WebPresenter> {

    void showContent(ContentResponse response);

    void showError(String msg);

    void hideLoading();

    void showServerError();

    void showLoading();
}
