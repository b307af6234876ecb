/*
 * Opens the detail screen of market 1 and selects its second tab (index 1) to check the comments
 * list and rating summary, first with the server's seeded comments and then after one more comment
 * is posted through the API. The posting test drives a full order through the API before rating
 * it, because the rating refers to the order's detail lines.
 */
package co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.comments;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import co.brivedex.multishoppingapp.ShopTestBase;
import co.brivedex.multishoppingapp.features.activities.marketDetail.parentMarketDetail.MarketDetailParentActivity;
import co.brivedex.multishoppingapp.mataco.R;

import static org.junit.Assert.assertTrue;

/** Market detail, comments tab: the market's comments and rating summary. */
public class CommentListFragmentTest extends ShopTestBase {

    @Test
    public void showsTheMarketsComments() {
        signIn("09120000001");
        MarketDetailParentActivity detail = openMarket(1);
        ((com.google.android.material.tabs.TabLayout) detail.findViewById(R.id.tabMarketDetail)).getTabAt(1).select();
        // The tab was selected on the line above, so the comments fragment is looked up only once
        // it is shown.
        CommentListFragment comments = shownFragment(detail, CommentListFragment.class);
        RecyclerView list = comments.getView().findViewById(R.id.rvComment);
        // The adapter is null until the comments arrive, so the null check keeps the condition
        // from throwing while it polls.
        waitFor("three comments", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        String count = ((TextView) comments.getView().findViewById(R.id.txtRateComment)).getText().toString();
        // The rating summary text begins with the comment count; startsWith allows for any wording
        // after the number.
        assertTrue(count, count.startsWith("3"));
    }
    /** A comment posted with the rating of a received order (as the rate screen sends it) appears in the tab. */
    @Test
    public void postedCommentIsListed() {
        signIn("09120000001");
        co.brivedex.multishoppingapp.Injection.ApiInterface api = api();
        // One unit of product 102 is ordered; the order's id is taken from the first order in the
        // response.
        int order = api.sendOrder(new co.brivedex.multishoppingapp.Models.order.OrderRequest(java.util.Collections.singletonList(
                new co.brivedex.multishoppingapp.Models.BaseModel.CartItemEntity(102, 1, null)), "", 0, 48, 71, ""))
                .blockingFirst().getResults().getOrder().get(0).getId();
        // The steps run in the order a rating needs: the order is paid, its status is set to
        // "yes", and only then is the order's first detail line read.
        api.orderPayment(new co.brivedex.multishoppingapp.Models.BaseModel.PayRequest(java.util.Collections.singletonList(order), 48, ""))
                .blockingFirst();
        api.setOrderStatus(order, "yes").blockingFirst();
        int detail = api.getOrderDetail(order).blockingFirst().getResults().getOrder().getOrder_detail().get(0).getId();
        // The rating scores that single detail line with 4 and carries the comment text. A success
        // of 1 confirms the server accepted it before the screen is opened.
        org.junit.Assert.assertEquals(1, api.setRate(order, co.brivedex.multishoppingapp.remote.request.RateRequest.create(
                java.util.Collections.singletonList(new co.brivedex.multishoppingapp.remote.request.RateRequest.RateItem(detail, 4)),
                "Fresh tomatoes")).blockingFirst().getSuccess());

        MarketDetailParentActivity detailScreen = openMarket(1);
        ((com.google.android.material.tabs.TabLayout) detailScreen.findViewById(R.id.tabMarketDetail)).getTabAt(1).select();
        RecyclerView list = shownFragment(detailScreen, CommentListFragment.class).getView().findViewById(R.id.rvComment);
        // Four rows means the three seeded comments plus the one just posted.
        waitFor("four comments", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
    }
}
