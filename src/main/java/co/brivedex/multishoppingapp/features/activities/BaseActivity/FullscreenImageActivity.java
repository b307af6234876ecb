/*
 * Full-screen image gallery. injectDependencies gets Glide and then reads the image paths, start
 * index and tapped path from the intent extras. onActivityReady attaches a pager whose adapter
 * builds one ImageView per path, jumps to the start page and fills the counter. The start page
 * gets the shared transition name only when its path equals the tapped path, so the entry
 * animation lands on the right image.
 */
package co.brivedex.multishoppingapp.features.activities.BaseActivity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.multishoppingapp.mataco.R;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a list of images full screen, one per page, starting at the tapped one. Extras (written by
 * ActivityNavigator.openGallery): "list" the image paths, "int" the index to start at and "String"
 * the path of the tapped image, whose page takes part in the shared-element transition.
 */
public class FullscreenImageActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.vpImages)
    ViewPager vpImages;
    @BindView(R.id.txtCounter)
    TextView txtCounter;

    RequestManager glide;

    /**
     * Starts empty rather than null so the adapter and counter still work when the "list" extra is
     * missing.
     */
    private List<String> images = new ArrayList<>();
    private int startIndex;
    private String sharedPath;

    @Override
    public int getLayoutId() {
        return R.layout.activity_fullscreen_image;
    }

    @Override
    public void injectDependencies() {
        App.getInstance().getAppComponent().injectFullscreenImageActivity(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            List<String> list = extras.getStringArrayList("list");
            if (list != null)
                images = list;
            // Defaults to 0 when absent; a value outside the list is ignored in onActivityReady,
            // and the pager stays on page 0.
            startIndex = extras.getInt("int", 0);
            sharedPath = extras.getString("String");
        }
    }

    @Override
    public void onActivityReady(Bundle savedInstanceState) {
        vpImages.setAdapter(new ImagePagerAdapter());
        vpImages.addOnPageChangeListener(this);
        if (startIndex >= 0 && startIndex < images.size())
            vpImages.setCurrentItem(startIndex, false);
        // Called by hand because setCurrentItem fires no page change when the pager is already on
        // that page, as with index 0; with 3 images and index 1 the counter reads "2 / 3".
        onPageSelected(vpImages.getCurrentItem());
    }

    @OnClick(R.id.imgClose)
    void close() {
        onBackPressed();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onPageSelected(int position) {
        // Blank when the list is empty; otherwise the page number is shown 1-based.
        txtCounter.setText(images.isEmpty() ? "" : (position + 1) + " / " + images.size());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * One ImageView per image, loaded with Glide.
     */
    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the ImageView itself as the page key, so an identity check
            // matches view to key.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            String path = images.get(position);
            // Both checks are needed: an index whose path differs from the tapped one leaves no
            // page in the transition.
            if (position == startIndex && path != null && path.equals(sharedPath))
                ViewCompat.setTransitionName(imageView, ActivityNavigator.GALLERY_TRANSITION);
            // glide is set by FullscreenImageActivityInjector during injectDependencies, which
            // runs before the adapter exists.
            glide.load(path).into(imageView);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Pairs with addView in instantiateItem, removing the page's view when the pager drops
            // it.
            container.removeView((View) object);
        }
    }
}
