// Stand-in of the Glide Slider library (com.glide.slider.library), written for this project.
package com.glide.slider.library.slidertypes;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * One slide of a {@link com.glide.slider.library.SliderLayout}: an image (a URL or a drawable)
 * loaded with Glide, an optional description and a click listener.
 */
public abstract class BaseSliderView {

    /** Receives clicks on a slide. */
    public interface OnSliderClickListener {
        void onSliderClick(BaseSliderView slider);
    }

    private final Context context;
    private String url;
    @DrawableRes
    private int res;
    private String description;
    private boolean progressBarVisible;
    private OnSliderClickListener onSliderClickListener;

    protected BaseSliderView(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /** Loads the slide's image from {@code url}. */
    public BaseSliderView image(String url) {
        this.url = url;
        this.res = 0;
        return this;
    }

    /** Shows the drawable {@code res} as the slide's image. */
    public BaseSliderView image(@DrawableRes int res) {
        this.res = res;
        this.url = null;
        return this;
    }

    public String getUrl() {
        return url;
    }

    /** Text shown over the slide (by slide types that show one). */
    public BaseSliderView description(String description) {
        this.description = description;
        return this;
    }

    public String getDescription() {
        return description;
    }

    /** Whether a progress bar shows while the image loads. */
    public BaseSliderView setProgressBarVisible(boolean visible) {
        this.progressBarVisible = visible;
        return this;
    }

    public BaseSliderView setOnSliderClickListener(OnSliderClickListener listener) {
        this.onSliderClickListener = listener;
        return this;
    }

    /** The slide's view, built by the slide type. */
    public abstract View getView();

    /**
     * Wires the click listener to {@code view} and loads the image into {@code target}, showing
     * {@code progressBar} until the image is there.
     */
    protected void bindEventAndShow(View view, ImageView target, @Nullable ProgressBar progressBar) {
        view.setOnClickListener(v -> {
            if (onSliderClickListener != null) {
                onSliderClickListener.onSliderClick(BaseSliderView.this);
            }
        });
        if (progressBar != null) {
            progressBar.setVisibility(progressBarVisible && (url != null) ? View.VISIBLE : View.GONE);
        }
        RequestBuilder<Drawable> request;
        if (url != null) {
            request = Glide.with(context).load(url);
        } else if (res != 0) {
            request = Glide.with(context).load(res);
        } else {
            return;
        }
        request.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> t, boolean isFirstResource) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> t, DataSource dataSource, boolean isFirstResource) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                return false;
            }
        }).into(target);
    }
}
