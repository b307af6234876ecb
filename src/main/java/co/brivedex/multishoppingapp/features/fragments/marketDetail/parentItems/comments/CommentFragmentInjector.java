/*
 * Static setters that write a Glide RequestManager and an ApiInterface into CommentListFragment's
 * package-private fields; each assigns the value as given, with no check, so a null argument is
 * stored as null.
 */
package co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.comments;

import co.brivedex.multishoppingapp.Injection.ApiInterface;

import com.bumptech.glide.RequestManager;

public final class CommentFragmentInjector {

    public CommentFragmentInjector() {
    }

    public static void setGlideRequests(co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.comments.CommentListFragment fragment, RequestManager glideRequests) {
        fragment.glideRequests = glideRequests;
    }

    public static void setApiInterface(co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.comments.CommentListFragment fragment, ApiInterface apiInterface) {
        fragment.apiInterface = apiInterface;
    }

}
