/*
 * Fragment with a RecyclerView, a loading indicator, a search box, an empty view and a
 * swipe-refresh layout. It overrides BaseFragment's layout and title hooks.
 * CategoryLearnFragment_ViewBinding fills its views and its title string. initViews then registers
 * the fragment itself as the search box's text watcher and as the swipe layout's refresh listener.
 */
package co.brivedex.multishoppingapp.features.fragments.article.categoryArticle;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindString;
import butterknife.BindView;

import co.brivedex.multishoppingapp.ui.base.BaseFragment;
import co.brivedex.multishoppingapp.common.base.BaseView;
import co.brivedex.multishoppingapp.mataco.R;

import com.wang.avi.AVLoadingIndicatorView;

public class CategoryLearnFragment extends BaseFragment implements BaseView, TextWatcher, SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.rvShops)
    RecyclerView rvShops;
    @BindView(R.id.Loading)
    AVLoadingIndicatorView Loading;
    @BindView(R.id.edtSearch)
    EditText edtSearch;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.empty_view_title1)
    TextView empty_title1;
    @BindView(R.id.empty_view_title2)
    TextView empty_title2;
    @BindView(R.id.empty_view_image)
    ImageView empty_image;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout Refresh;
    @BindString(R.string.article)
    String strCategory;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sub_category_learn;
    }

    /**
     * Returns the article string set by the binding class, so the result is null if read before
     * binding.
     */
    @Override
    public String getTitle() {
        return strCategory;
    }

    /**
     * edtSearch and Refresh must already be bound here. Passing this works because the class
     * implements TextWatcher and OnRefreshListener.
     */
    @Override
    public void initViews() {
        edtSearch.addTextChangedListener(this);
        Refresh.setOnRefreshListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Ends the refresh spinner.
     */
    @Override
    public void onRefresh() {
        Refresh.setRefreshing(false);
    }
}
