/*
 * Looks up FavoriteFragment's five views in the inflated layout and loads its title string,
 * writing them straight into the fragment's fields; unbind reverses the view half. Construction
 * must follow inflation, since every lookup is required and a missing id fails at once.
 */
package co.brivedex.multishoppingapp.features.fragments.favorite.market;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.multishoppingapp.mataco.R;

/**
 * Binds FavoriteFragment's views and strings by id; unbind clears them again.
 */
public class FavoriteFragment_ViewBinding implements Unbinder {

    private FavoriteFragment target;

    /**
     * The description strings name the field, so a missing id reports which field could not be
     * bound.
     */
    public FavoriteFragment_ViewBinding(final FavoriteFragment target, View source) {
        this.target = target;
        target.rvFavorite = Utils.findRequiredViewAsType(source, R.id.rvFavorite, "field 'rvFavorite'", RecyclerView.class);
        target.loading = Utils.findRequiredView(source, R.id.progressBar, "field 'loading'");
        target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        target.empty_title1 = Utils.findRequiredViewAsType(source, R.id.empty_view_title1, "field 'empty_title1'", TextView.class);
        target.empty_image = Utils.findRequiredViewAsType(source, R.id.empty_view_image, "field 'empty_image'", ImageView.class);
        Context context = source.getContext();
        Resources res = context.getResources();
        // The title is resolved once, at bind time, from the context of the inflated layout.
        target.strTitle = res.getString(R.string.favoriteMarkets);
    }

    @Override
    public void unbind() {
        FavoriteFragment target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view references are cleared; strTitle keeps its value.
        target.rvFavorite = null;
        target.loading = null;
        target.empty_view = null;
        target.empty_title1 = null;
        target.empty_image = null;
    }
}
