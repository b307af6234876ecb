/*
 * Article detail screen bound to fragment_detail_article. initViews writes two fixed resource
 * strings into the category and date labels, while nothing here fills the web view or the slider.
 * No dependencies are injected and no toolbar is used. getTitle returns null, so the screen
 * supplies no title of its own.
 */
package co.brivedex.multishoppingapp.features.fragments.article.detailArticle;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindString;
import butterknife.BindView;

import co.brivedex.multishoppingapp.common.base.BaseView;
import co.brivedex.multishoppingapp.mataco.R;
import co.brivedex.multishoppingapp.ui.base.BaseFragment;

import com.glide.slider.library.SliderLayout;

public class DetailArticleFragment extends BaseFragment implements BaseView {

    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.txtDate)
    TextView txtDate;
    @BindView(R.id.txtCategory)
    TextView txtCategory;
    @BindView(R.id.slider)
    SliderLayout slider;
    @BindString(R.string.detailArticle)
    String titlePage;
    @BindString(R.string.otherCategoryTitle)
    String strCategory;
    @BindString(R.string.datePublish)
    String strDatePublish;


    @Override
    public void initViews() {
        // Runs once binding has filled these fields. The texts come from string resources, so
        // every article shows the same category and date text.
        txtCategory.setText(strCategory);
        txtDate.setText(strDatePublish);
    }

    @Override
    public void injectDependencies() {

    }

    @Override
    public boolean useToolbar() {
        return false;
    }

    @Override
    public FragmentActivity attachActivity(Activity activity) {
        // The cast is unchecked, so an activity that is not a FragmentActivity throws
        // ClassCastException here.
        return (FragmentActivity) activity;
    }

    @Override
    public void onViewReady() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_detail_article;
    }

    @Override
    public String getTitle() {
        return null;
    }
}
