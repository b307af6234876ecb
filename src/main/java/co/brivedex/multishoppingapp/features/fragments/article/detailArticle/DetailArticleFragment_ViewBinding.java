/*
 * Connects a DetailArticleFragment to its inflated layout. The constructor looks up four views in
 * source by id and stores them in the fragment's fields, then reads three strings from the
 * resources of source's context. unbind nulls only the view fields and leaves the strings set.
 */
package co.brivedex.multishoppingapp.features.fragments.article.detailArticle;

import android.content.res.Resources;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.multishoppingapp.mataco.R;

import com.glide.slider.library.SliderLayout;

public class DetailArticleFragment_ViewBinding implements Unbinder {

    private DetailArticleFragment target;

    public DetailArticleFragment_ViewBinding(DetailArticleFragment target, View source) {
        this.target = target;
        // Throws when the id is missing or the view has another type, and puts the quoted field
        // name in the message.
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
        target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
        target.txtCategory = Utils.findRequiredViewAsType(source, R.id.txtCategory, "field 'txtCategory'", TextView.class);
        target.slider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'slider'", SliderLayout.class);
        Resources res = source.getContext().getResources();
        target.titlePage = res.getString(R.string.detailArticle);
        target.strCategory = res.getString(R.string.otherCategoryTitle);
        target.strDatePublish = res.getString(R.string.datePublish);
    }

    @Override
    public void unbind() {
        DetailArticleFragment target = this.target;
        // A second unbind fails here with a clear message instead of failing on the field writes
        // below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webview = null;
        target.txtDate = null;
        target.txtCategory = null;
        target.slider = null;
    }
}
