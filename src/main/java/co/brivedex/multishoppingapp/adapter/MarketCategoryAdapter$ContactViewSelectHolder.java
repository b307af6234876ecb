package co.brivedex.multishoppingapp.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import co.brivedex.multishoppingapp.mataco.R;

/**
 * Fields are filled by id through the matching binding class, not by this constructor.
 */
class MarketCategoryAdapter$ContactViewSelectHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.imgLogo)
  ImageView imgLogo;

  @BindView(R.id.txtTitle)
  TextView txtTitle;

  protected MarketCategoryAdapter$ContactViewSelectHolder() {
    super(null);
  }
}
