/*
 * Callbacks through which CommentListPresenter reports progress, results, server messages and
 * failures; the first load and later pages each have their own loading and result methods.
 */
package co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.comments;

import co.brivedex.multishoppingapp.Models.BaseModel.CommentListResponse;
import co.brivedex.multishoppingapp.common.base.BaseView;

public interface CommentView extends BaseView<CommentPresenter> {

    void showMoreComments(CommentListResponse commentListResponse);

    void showComments(CommentListResponse comments);

    void showMessage(String message);

    void showContent();

    void showError();

    void showLoading();

    void hideLoadingMore();

    void showLoadingMore();

}
