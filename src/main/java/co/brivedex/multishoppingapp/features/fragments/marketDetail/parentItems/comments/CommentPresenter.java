/*
 * Comment-list presenter contract: a first load by market id and numbered later pages, added to
 * BasePresenter.
 */
package co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.comments;

import co.brivedex.multishoppingapp.common.base.BasePresenter;

public interface CommentPresenter extends BasePresenter {

    void getCommentList(int marketId);

    void getCommentListMore(int marketId, int page);


}
