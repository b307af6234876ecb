/*
 * Binds a SubCategoryLearnFragment to its layout. The constructor finds eight views in source by
 * id, type-checking all but empty_view, and reads the category string from resources. unbind nulls
 * the same eight view fields and leaves strCategory in place.
 */
package co.brivedex.multishoppingapp.features.fragments.article.subArticle;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.multishoppingapp.mataco.R;

import com.wang.avi.AVLoadingIndicatorView;

public class SubCategoryLearnFragment_ViewBinding implements Unbinder {

    private SubCategoryLearnFragment target;

    public SubCategoryLearnFragment_ViewBinding(SubCategoryLearnFragment target, View source) {
        this.target = target;
        target.rvShops = Utils.findRequiredViewAsType(source, R.id.rvShops, "field 'rvShops'", RecyclerView.class);
        target.Loading = Utils.findRequiredViewAsType(source, R.id.Loading, "field 'Loading'", AVLoadingIndicatorView.class);
        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
        // No type check here, because the field is declared as a plain View.
        target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        target.empty_title1 = Utils.findRequiredViewAsType(source, R.id.empty_view_title1, "field 'empty_title1'", TextView.class);
        target.empty_title2 = Utils.findRequiredViewAsType(source, R.id.empty_view_title2, "field 'empty_title2'", TextView.class);
        target.empty_image = Utils.findRequiredViewAsType(source, R.id.empty_view_image, "field 'empty_image'", ImageView.class);
        // The swipeRefreshLayout id fills the field named Refresh. The quoted text names the
        // field, so a failed lookup reports 'Refresh' rather than the id.
        target.Refresh = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'Refresh'", SwipeRefreshLayout.class);
        Context context = source.getContext();
        Resources res = context.getResources();
        target.strCategory = res.getString(R.string.category);
    }

    @Override
    public void unbind() {
        SubCategoryLearnFragment target = this.target;
        // A second unbind stops here with a clear message. Without the check, it would fail on the
        // field writes below with a NullPointerException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvShops = null;
        target.Loading = null;
        target.edtSearch = null;
        target.empty_view = null;
        target.empty_title1 = null;
        target.empty_title2 = null;
        target.empty_image = null;
        target.Refresh = null;
    }

}
