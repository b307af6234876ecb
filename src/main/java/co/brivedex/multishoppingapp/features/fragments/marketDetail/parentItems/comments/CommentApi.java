/*
 * Source of a market's comments: getCommentList fetches without a page number, and
 * getCommentListMore fetches the given page.
 */
package co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.comments;

import co.brivedex.multishoppingapp.Models.BaseModel.CommentListResponse;

import io.reactivex.Observable;

public interface CommentApi {
    Observable<CommentListResponse> getCommentList(int marketId);

    Observable<CommentListResponse> getCommentListMore(int marketId, int page);
}
