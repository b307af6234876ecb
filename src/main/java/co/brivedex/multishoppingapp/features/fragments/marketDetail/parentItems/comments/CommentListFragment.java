/*
 * Shows a market's comments with a rating summary, pull-to-refresh and page-by-page loading as the
 * list scrolls. setupViews reads the market id, builds the list and asks the presenter for the
 * first load. The presenter answers through showLoading, showComments or showMessage, and
 * showContent or showError. Reaching the bottom raises page and requests the next one, while page,
 * canLoadMore and lastPageReached decide whether another request may go out. A refresh resets
 * these fields and loads again from the start.
 */
package co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.comments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindString;
import butterknife.BindView;

import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.CommentListResponse;
import co.brivedex.multishoppingapp.adapter.CommentListAdapter;
import co.brivedex.multishoppingapp.common.snackbar.SnackbarUtils;
import co.brivedex.multishoppingapp.common.utils.AppUtils;
import co.brivedex.multishoppingapp.mataco.R;
import co.brivedex.multishoppingapp.ui.base.BaseFragment;

import com.bumptech.glide.RequestManager;
import com.wang.avi.AVLoadingIndicatorView;

public class CommentListFragment extends BaseFragment
        implements CommentView, CommentListAdapter.OnCommentClickListener {

    @BindView(R.id.rvComment)
    RecyclerView rvComment;
    @BindString(R.string.comment)
    String strComment;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.empty_view_title1)
    TextView empty_title1;
    @BindView(R.id.empty_view_image)
    ImageView empty_image;
    @BindView(R.id.Loadingeex)
    AVLoadingIndicatorView Loading;
    @BindView(R.id.txtRateComment)
    TextView txtRateComment;
    @BindView(R.id.txtRate)
    TextView txtRate;
    @BindView(R.id.rateBar)
    AppCompatRatingBar rateBar;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout Refresh;
    @BindView(R.id.layoutRate)
    ConstraintLayout layoutRate;
    /**
     * Package-private so CommentFragmentInjector can assign them; the adapter receives
     * glideRequests, and CommentApiImpl receives apiInterface in injectDependencies.
     */
    RequestManager glideRequests;
    ApiInterface apiInterface;
    private LinearLayoutManager layoutManager;
    /**
     * Number of the last page requested; the first load counts as page 1, so the first scroll
     * request asks for page 2.
     */
    private int page = 1;
    /**
     * Gates scroll requests: showLoadingMore sets it false while a later page loads, and
     * hideLoadingMore sets it true again.
     */
    private boolean canLoadMore = true;
    private CommentListAdapter adapter;
    private CommentPresenter presenter;
    private int marketId;
    /**
     * Set by showMoreComments once page reaches the server's last_page; after that, scrolling
     * requests nothing until refreshComments clears it.
     */
    private boolean lastPageReached = false;
    private CommentListResponse.CommentSummary commentSummary;
    /**
     * Set in attachActivity; resources, the layout manager and snackbars all go through it, so it
     * must be set before those run.
     */
    private FragmentActivity hostActivity;

    public static CommentListFragment newInstance(int marketId) {
        CommentListFragment fragment = new CommentListFragment();
        Bundle bundle = new Bundle();
        // setupViews reads the id back under this same key, so both places must use "int".
        bundle.putInt("int", marketId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public FragmentActivity attachActivity(Activity activity) {
        hostActivity = (FragmentActivity) activity;
        return hostActivity;
    }

    // 0: no comments, 1: no connection, 2: show the list
    private void showEmptyState(int emptyState) {
        // Shown first for every value; case 2 hides it again, while any value other than 0, 1 or 2
        // leaves it shown with its current image and text.
        empty_view.setVisibility(View.VISIBLE);
        switch (emptyState) {
            case 0:
                rvComment.setVisibility(View.GONE);
                empty_image.setImageResource(R.drawable.empty);
                empty_title1.setText(hostActivity.getResources().getString(R.string.commentEmpty));
                break;
            // Case 1 changes only the image and text; rvComment keeps whatever visibility it had.
            case 1:
                empty_image.setImageResource(R.drawable.net);
                empty_title1.setText(hostActivity.getResources().getString(R.string.nointernet));
                break;
            case 2:
                empty_view.setVisibility(View.GONE);
                rvComment.setVisibility(View.VISIBLE);
                break;
        }
    }

    @SuppressLint({"CheckResult", "SetTextI18n"})
    private void setupViews() {
        Refresh.setColorSchemeResources(R.color.refresh1, R.color.refresh2,
                R.color.refresh3);
        // The comments are requested once, at the end of this method. Without arguments,
        // marketId stays 0 and the call requests id 0.
        if (getArguments() != null) {
            marketId = getArguments().getInt("int");
        }

        layoutManager = new LinearLayoutManager(hostActivity, RecyclerView.VERTICAL, false);
        rvComment.setLayoutManager(layoutManager);
        adapter = new CommentListAdapter(glideRequests);
        adapter.setListener(this);
        rvComment.setAdapter(adapter);

        rvComment.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Only downward scrolls (dy > 0) are considered, and a request also needs that no page
            // is loading and that the last page has not been reached.
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // load the next page once the list can no longer scroll down
                if (dy > 0) {
                    if (!recyclerView.canScrollVertically(130))
                        if (canLoadMore && !lastPageReached) {
                            // page is incremented before the request is made; showError steps it
                            // back when the request fails.
                            page = page + 1;
                            presenter.getCommentListMore(marketId, page);
                        }
                }

            }
        });

        Refresh.setOnRefreshListener(this::refreshComments);
        presenter.getCommentList(marketId);
    }

    /**
     * Puts paging back to its starting values so that, after the reload, the next scroll to the
     * bottom requests page 2 again.
     */
    private void refreshComments() {
        commentSummary = null;
        lastPageReached = false;
        canLoadMore = true;
        page = 1;
        presenter.getCommentList(marketId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_comment;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void showMoreComments(CommentListResponse commentListResponse) {
        // page already holds the requested number. With last_page 3, loading page 2 leaves the
        // flag false, and loading page 3 sets it and stops further scroll requests.
        if (page >= commentListResponse.getResults().getPagination().getLast_page())
            lastPageReached = true;

        adapter.addItems(commentListResponse.getResults().getComments());
    }

    @Override
    public void setPresenter(CommentPresenter presenter) {
        this.presenter = presenter;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showComments(CommentListResponse commentListResponse) {
        // A null results object leaves every view untouched: no rate, no count and no empty state
        // is set.
        commentSummary = commentListResponse.getResults();

        if (commentSummary != null) {
            // The rate is wrapped in bold tags and followed by /5; Html.fromHtml turns the tags
            // into bold styling in txtRate.
            String text = "<b>" + commentSummary.getRate() + "</b>/5";
            txtRate.setText(Html.fromHtml(text));
            rateBar.setRating((float) commentSummary.getRate());

            // With a non-empty list, the count text is the summary's count followed by strComment,
            // such as 12 and then the comment word; a null or empty list shows zero and the empty
            // state instead.
            if (commentListResponse.getResults() != null && commentSummary != null && commentSummary.getComments() != null && commentSummary.getComments().size() > 0) {
                txtRateComment.setText(commentSummary.getCount() + " " + strComment);
                showEmptyState(2);
                adapter.addItems(commentSummary.getComments());
                adapter.setItems(commentSummary.getComments());
            } else {
                txtRateComment.setText(" 0  " + strComment);
                showEmptyState(0);
            }

        }
    }

    @Override
    public void showMessage(String message) {
        SnackbarUtils.show(hostActivity, rvComment, message);
    }

    @Override
    public void showContent() {
        Refresh.setRefreshing(false);
        layoutRate.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError() {
        // A failed later page is requested again at the next scroll to the bottom.
        if (page > 1) page--;
        // Runs even when the failure was the first load, so scroll requests are re-enabled and the
        // bottom indicator is hidden either way.
        hideLoadingMore();
        SnackbarUtils.show(hostActivity, rvComment,
                hostActivity.getResources().getString(R.string.serverErorr));
        Refresh.setRefreshing(false);


    }

    @Override
    public void showLoading() {
        AppUtils.hideKeyboard(rvComment);
        Refresh.setRefreshing(true);
        layoutRate.setVisibility(View.GONE);
    }

    @Override
    public void hideLoadingMore() {
        // The next page may be requested again once this one has finished.
        canLoadMore = true;
        Loading.setVisibility(View.GONE);

    }

    @Override
    public void showLoadingMore() {
        canLoadMore = false;
        Loading.setVisibility(View.VISIBLE);
        AppUtils.hideKeyboard(rvComment);

    }

    @Override
    public void initViews() {
        setupViews();
    }

    @Override
    public void injectDependencies() {
        // Injection must come first: CommentApiImpl.getInstance reads apiInterface here, and
        // setupViews later hands glideRequests to the adapter.
        App.getInstance().getAppComponent().injectCommentListFragment(this);
        presenter = new CommentListPresenter(this, CommentApiImpl.getInstance(apiInterface));
    }

    @Override
    public boolean isLoadOnStart() {
        return false;
    }

    @Override
    public void releasePresenter() {
        // Clears the presenter's subscriptions, so pending requests stop calling back into this
        // fragment.
        presenter.dispose();
    }

}
