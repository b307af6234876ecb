package co.brivedex.multishoppingapp.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import co.brivedex.multishoppingapp.mataco.R;

/**
 * Its image, title and txtDiscont fields are filled by its ViewBinding class, not in this class.
 */
class HomeAdapter$ContactViewSelectHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.imgLogo)
  ImageView imgLogo;

  @BindView(R.id.txtTitle)
  TextView txtTitle;


  @BindView(R.id.txtDiscont)
  TextView txtDiscont;

  protected HomeAdapter$ContactViewSelectHolder() {
    super(null);
  }
}
