/*
 * Singleton that passes both comment calls straight to the ApiInterface stored when it was
 * created.
 */
package co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.comments;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.CommentListResponse;

import io.reactivex.Observable;

public class CommentApiImpl implements CommentApi {

    private static CommentApiImpl instance;
    private static ApiInterface apiInterface;

    private CommentApiImpl() {
    }

    /**
     * The ApiInterface is stored only on the first call; later calls return the same instance and
     * ignore their argument, even a different or null one.
     */
    public static CommentApiImpl getInstance(ApiInterface api) {
        if (instance == null) {
            apiInterface = api;
            instance = new CommentApiImpl();
        }

        return instance;
    }

    @Override
    public Observable<CommentListResponse> getCommentList(int marketId) {
        return apiInterface.getCommentList(marketId);
    }

    @Override
    public Observable<CommentListResponse> getCommentListMore(int marketId, int page) {
        return apiInterface.getCommentListMore(marketId, page);
    }


}
