package co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.comments;

import co.brivedex.multishoppingapp.Models.BaseModel.CommentListResponse;

import f.b.l_2;

/**
 * Fetches the first page of comments, and later pages by page number.
 */
public interface CommentApi {
    l_2<CommentListResponse> getCommentList(int server_id);

    l_2<CommentListResponse> getCommentListMore(int marketId, int page);
}
