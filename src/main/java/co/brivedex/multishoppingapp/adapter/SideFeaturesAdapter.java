/*
 * Builds one card per side feature and, inside it, one row per feature value, each with a count
 * and plus and minus buttons. The value rows are rebuilt from scratch on every bind, so a recycled
 * card never keeps another feature's rows. Plus and minus both go through changeCount, which
 * writes the new count into the FeatureValues object, updates that row's text and notifies the
 * listener. setData copies only the list, not the feature objects, so the counts are written into
 * the caller's objects and a rebind shows the latest counts.
 */
package co.brivedex.multishoppingapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.multishoppingapp.Models.BaseModel.FeatureValues;
import co.brivedex.multishoppingapp.Models.BaseModel.SideFeatures;
import co.brivedex.multishoppingapp.mataco.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per side feature (e.g. colour): its title and a line per value with a count and +/-
 * buttons. Each change writes the value's count and reports the feature and value.
 */
public class SideFeaturesAdapter extends RecyclerView.Adapter<SideFeaturesAdapter.FeatureViewHolder> {

    /**
     * The list is the adapter's own, but it holds the caller's feature objects, whose value counts
     * are changed in place.
     */
    private List<SideFeatures> features = new ArrayList<>();
    private SideFeaturesListener listener;

    public SideFeaturesAdapter() {
    }

    public void setListener(SideFeaturesListener listener) {
        this.listener = listener;
    }

    public void setData(List<SideFeatures> features) {
        this.features = features != null ? new ArrayList<>(features) : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an id follows the row's place in the list, not a
        // particular feature.
        return position;
    }

    @Override
    public int getItemCount() {
        return features.size();
    }

    @Override
    public FeatureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FeatureViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_side_feature, parent, false));
    }

    @Override
    public void onBindViewHolder(FeatureViewHolder holder, int position) {
        SideFeatures feature = features.get(position);
        holder.txtTitle.setText(feature.getFeature_title());
        // Removes the rows from an earlier bind before adding new ones. A feature with null values
        // then shows only its title.
        holder.layoutValues.removeAllViews();
        if (feature.getFeature_values() == null)
            return;
        LayoutInflater inflater = LayoutInflater.from(holder.itemView.getContext());
        for (FeatureValues value : feature.getFeature_values()) {
            // Inflated with the container as parent for layout parameters but not attached yet. It
            // is added at the end of the loop body.
            View row = inflater.inflate(R.layout.item_side_feature_value, holder.layoutValues, false);
            TextView txtValue = row.findViewById(R.id.txtValue);
            TextView txtCnt = row.findViewById(R.id.txtCnt);
            ImageView imgMinus = row.findViewById(R.id.imgMinus);
            ImageView imgPluse = row.findViewById(R.id.imgPluse);
            txtValue.setText(value.getValue());
            txtCnt.setText(String.valueOf(value.getCount()));
            // Reads the count at click time, so repeated taps keep counting up from the stored
            // value. For example, a count of 2 tapped twice becomes 4.
            imgPluse.setOnClickListener(v -> changeCount(feature, value, txtCnt, value.getCount() + 1));
            imgMinus.setOnClickListener(v -> {
                // Counts never go below 0. At 0, a minus tap does nothing and sends no callback.
                if (value.getCount() > 0)
                    changeCount(feature, value, txtCnt, value.getCount() - 1);
            });
            holder.layoutValues.addView(row);
        }
    }

    /**
     * Writes the model first, then the row's text, then reports, so the listener sees the new
     * count already stored on value. There is no upper limit on the count.
     */
    private void changeCount(SideFeatures feature, FeatureValues value, TextView txtCnt, int count) {
        value.setCount(count);
        txtCnt.setText(String.valueOf(count));
        if (listener != null)
            listener.onSubFeatureSelected(feature, value);
    }

    public interface SideFeaturesListener {
        void onSubFeatureSelected(SideFeatures sideFeatures, FeatureValues featureValues);
    }

    static class FeatureViewHolder extends RecyclerView.ViewHolder {
        final TextView txtTitle;
        final LinearLayout layoutValues;

        FeatureViewHolder(View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            layoutValues = itemView.findViewById(R.id.layoutValues);
        }
    }
}
