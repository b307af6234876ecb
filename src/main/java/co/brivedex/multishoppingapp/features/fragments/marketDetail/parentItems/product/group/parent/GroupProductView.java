/*
 * Callbacks the presenter uses to report a group search: loading shown and hidden, a server error,
 * a message, or the groups received.
 */
package co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.product.group.parent;

import co.brivedex.multishoppingapp.Models.BaseModel.GroupSearchResponse;
import co.brivedex.multishoppingapp.common.base.BaseView;

public interface GroupProductView extends BaseView<GroupProductPresenter> {

    void showMessage(String message);
    void hideLoading();
    void showServerError();
    void showLoading();

    void showGroups(GroupSearchResponse groupSearchResponses);
}
