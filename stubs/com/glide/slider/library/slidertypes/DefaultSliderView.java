// Stand-in of the Glide Slider library (com.glide.slider.library), written for this project.
package com.glide.slider.library.slidertypes;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

/**
 * A slide that shows only its image.
 */
public class DefaultSliderView extends BaseSliderView {

    private View view;

    public DefaultSliderView(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        // The view is built and bound once and then cached, so later image() or listener changes
        // never reach it; the library's slide types inflate a new layout on each getView call.
        if (view == null) {
            FrameLayout frame = new FrameLayout(getContext());
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            frame.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ProgressBar progressBar = new ProgressBar(getContext());
            frame.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            bindEventAndShow(frame, image, progressBar);
            view = frame;
        }
        return view;
    }
}
