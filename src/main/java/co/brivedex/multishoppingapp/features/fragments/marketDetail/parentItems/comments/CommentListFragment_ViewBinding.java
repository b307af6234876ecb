/*
 * Binds CommentListFragment's annotated fields to the views of its inflated layout and releases
 * them on unbind. The constructor looks up each view id under source, casts it to the field's type
 * and assigns it, then loads the comment string from the same context's resources. unbind nulls
 * the ten view fields but leaves strComment as it is.
 */
package co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.comments;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.multishoppingapp.mataco.R;

import com.wang.avi.AVLoadingIndicatorView;

public class CommentListFragment_ViewBinding implements Unbinder {
    private CommentListFragment target;

    public CommentListFragment_ViewBinding(CommentListFragment target, View source) {
        this.target = target;

        // Each quoted field text names the field in the error Butter Knife raises when the id is
        // missing from the layout or the view has another type.
        target.rvComment = Utils.findRequiredViewAsType(source, R.id.rvComment, "field 'rvComment'", RecyclerView.class);
        target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        target.empty_title1 = Utils.findRequiredViewAsType(source, R.id.empty_view_title1, "field 'empty_title1'", TextView.class);
        target.empty_image = Utils.findRequiredViewAsType(source, R.id.empty_view_image, "field 'empty_image'", ImageView.class);
        target.Loading = Utils.findRequiredViewAsType(source, R.id.Loadingeex, "field 'Loading'", AVLoadingIndicatorView.class);
        target.txtRateComment = Utils.findRequiredViewAsType(source, R.id.txtRateComment, "field 'txtRateComment'", TextView.class);
        target.txtRate = Utils.findRequiredViewAsType(source, R.id.txtRate, "field 'txtRate'", TextView.class);
        target.rateBar = Utils.findRequiredViewAsType(source, R.id.rateBar, "field 'rateBar'", AppCompatRatingBar.class);
        target.Refresh = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'Refresh'", SwipeRefreshLayout.class);
        target.layoutRate = Utils.findRequiredViewAsType(source, R.id.layoutRate, "field 'layoutRate'", ConstraintLayout.class);


        // The string comes from source's context, so it follows that context's configuration, such
        // as its locale.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.strComment = res.getString(R.string.comment);

    }

    @Override
    public void unbind() {
        CommentListFragment target = this.target;
        // A second unbind throws, because the first set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference first leaves the binding without a hold on the fragment.
        this.target = null;

        target.rvComment = null;
        target.empty_view = null;
        target.empty_title1 = null;
        target.empty_image = null;
        target.Loading = null;
        target.txtRateComment = null;
        target.txtRate = null;
        target.rateBar = null;
        target.Refresh = null;
        target.layoutRate = null;
    }
}
