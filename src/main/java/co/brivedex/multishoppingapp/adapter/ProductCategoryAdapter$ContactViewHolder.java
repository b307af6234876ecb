package co.brivedex.multishoppingapp.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import co.brivedex.multishoppingapp.mataco.R;

/**
 * Row holder for a category title and logo; its fields are filled by the matching _ViewBinding
 * class.
 */
public class ProductCategoryAdapter$ContactViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.txtTitle)
    TextView title;
    @BindView(R.id.imgLogo)
    ImageView imgLogo;

    protected ProductCategoryAdapter$ContactViewHolder() {
        super(null);
    }

}
