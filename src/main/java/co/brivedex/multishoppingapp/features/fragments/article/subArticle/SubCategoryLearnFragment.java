/*
 * Category list screen bound to fragment_sub_category_learn, with a search box, a list, a loading
 * indicator, pull-to-refresh and empty-state views. initViews registers this same instance as
 * edtSearch's text watcher and as the refresh listener, so both sets of callbacks arrive here. The
 * title comes from the category string resource. No dependencies are injected and no toolbar is
 * used.
 */
package co.brivedex.multishoppingapp.features.fragments.article.subArticle;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindString;
import butterknife.BindView;

import co.brivedex.multishoppingapp.common.base.BaseView;
import co.brivedex.multishoppingapp.mataco.R;
import co.brivedex.multishoppingapp.ui.base.BaseFragment;

import com.wang.avi.AVLoadingIndicatorView;

/**
 * Listens for search text and the SwipeRefreshLayout.OnRefreshListener callback. The text listeners
 * are empty, and a refresh only ends the spinner.
 */
public class SubCategoryLearnFragment extends BaseFragment implements BaseView, TextWatcher, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.rvShops)
    RecyclerView rvShops;
    @BindView(R.id.Loading)
    AVLoadingIndicatorView Loading;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout Refresh;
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
    @BindString(R.string.category)
    String strCategory;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sub_category_learn;
    }

    @Override
    public String getTitle() {
        // Returns the bound string, so it is null until the binding has run.
        return strCategory;
    }

    @Override
    public void initViews() {
        // Needs the bound views, so it must follow binding. TextView keeps a list of watchers, so
        // a second initViews call would deliver each text event twice.
        edtSearch.addTextChangedListener(this);
        Refresh.setOnRefreshListener(this);
    }

    @Override
    public void injectDependencies() {

    }

    @Override
    public boolean useToolbar() {
        return false;
    }

    @Override
    public void onViewReady() {

    }

    @Override
    public FragmentActivity attachActivity(Activity activity) {
        return (FragmentActivity) activity;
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

    @Override
    public void onRefresh() {
        // SwipeRefreshLayout keeps spinning after a pull until it is told to stop. Nothing is
        // fetched, so the spinner is stopped at once.
        Refresh.setRefreshing(false);
    }
}
