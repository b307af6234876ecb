// Stand-in of the Glide Slider library (com.glide.slider.library), written for this project.
package com.glide.slider.library.slidertypes;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A slide that shows its image with its description on a dark band at the bottom.
 */
public class TextSliderView extends BaseSliderView {

    private View view;

    public TextSliderView(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        // The view is built once, so the description's text and visibility are fixed at the first
        // getView call and a later description() call changes nothing shown; the library inflates
        // a new layout on each call.
        if (view == null) {
            FrameLayout frame = new FrameLayout(getContext());
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            frame.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ProgressBar progressBar = new ProgressBar(getContext());
            frame.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            TextView description = new TextView(getContext());
            description.setText(getDescription());
            description.setTextColor(Color.WHITE);
            description.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            description.setBackgroundColor(Color.parseColor("#99000000"));
            int padding = Math.round(8 * getContext().getResources().getDisplayMetrics().density);
            description.setPadding(padding, padding / 2, padding, padding / 2);
            description.setVisibility(getDescription() == null || getDescription().isEmpty() ? View.GONE : View.VISIBLE);
            frame.addView(description, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            bindEventAndShow(frame, image, progressBar);
            view = frame;
        }
        return view;
    }
}
