/*
 * When the layout direction is RTL, wraps the caller's adapter in ReversingAdapter so the inner
 * ViewPager sees the pages in reverse. Every public position that crosses the boundary goes
 * through convert(), which maps an inner index to an adapter index and back, since the mapping is
 * its own inverse. Page listeners are wrapped in ReversingListener for the same reason, and
 * listeners remembers which wrapper belongs to which listener so removal can find it. The RTL
 * check is made at each call, while the wrapping is decided once in setAdapter.
 */
package co.brivedex.multishoppingapp.Core.customViews;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.Map;

/**
 * A ViewPager that lays its pages out from right to left when the app runs in a right-to-left
 * language: page 0 is the rightmost. Positions seen from outside (adapter, current item, page
 * listeners) stay the adapter's own positions.
 */
public class RtlViewPager extends ViewPager {

    /**
     * The key is the caller's listener, and the value is the wrapper actually registered with the
     * base class.
     */
    private final Map<OnPageChangeListener, ReversingListener> listeners = new HashMap<>();
    /**
     * The unwrapped adapter. Its getCount() gives the page count that convert() uses.
     */
    private PagerAdapter userAdapter;

    public RtlViewPager(@NonNull Context context) {
        super(context);
    }

    public RtlViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean isRtl() {
        return getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    private int convert(int position) {
        if (userAdapter == null || !isRtl()) {
            return position;
        }
        // Example with 5 pages: 0 and 4 swap, 1 and 3 swap, and 2 stays 2. Applying it twice gives
        // the position back, so the same method serves both directions.
        return userAdapter.getCount() - 1 - position;
    }

    @Override
    public void setAdapter(@Nullable PagerAdapter adapter) {
        userAdapter = adapter;
        // The base class gets the wrapper, but getAdapter() keeps returning the caller's adapter.
        super.setAdapter(adapter != null && isRtl() ? new ReversingAdapter(adapter) : adapter);
        if (adapter != null && isRtl()) {
            // Starts on inner index count-1, which is adapter page 0, so the pager opens on the
            // first page drawn at the right edge.
            super.setCurrentItem(convert(0), false);
        }
    }

    @Nullable
    @Override
    public PagerAdapter getAdapter() {
        return userAdapter;
    }

    @Override
    public int getCurrentItem() {
        // Translated so callers read the adapter's index.
        return convert(super.getCurrentItem());
    }

    @Override
    public void setCurrentItem(int item) {
        // Translated to the inner index before scrolling.
        super.setCurrentItem(convert(item));
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(convert(item), smoothScroll);
    }

    @Override
    public void addOnPageChangeListener(@NonNull OnPageChangeListener listener) {
        ReversingListener reversing = new ReversingListener(listener);
        listeners.put(listener, reversing);
        // Only the wrapper is registered, so the caller's listener receives translated positions.
        super.addOnPageChangeListener(reversing);
    }

    @Override
    public void removeOnPageChangeListener(@NonNull OnPageChangeListener listener) {
        // An unknown listener finds no wrapper, and nothing is removed.
        ReversingListener reversing = listeners.remove(listener);
        if (reversing != null) {
            super.removeOnPageChangeListener(reversing);
        }
    }

    @Override
    public void clearOnPageChangeListeners() {
        // The map is emptied as well, so no stale wrapper is kept.
        listeners.clear();
        super.clearOnPageChangeListeners();
    }

    /** Hands page events on with the adapter's own positions. */
    private class ReversingListener implements OnPageChangeListener {

        private final OnPageChangeListener listener;

        ReversingListener(OnPageChangeListener listener) {
            this.listener = listener;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Without RTL or an adapter, events pass through untouched.
            if (!isRtl() || userAdapter == null) {
                listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                return;
            }
            int width = getWidth();
            // A positive offset means the view sits between inner pages position and position+1.
            // Those are adapter pages convert(position) and convert(position)-1, and the caller
            // measures from the lower one. So the offset becomes 1 minus the offset, and the
            // pixels become width minus the pixels. Example with 5 pages: inner page 1 at 0.25 is
            // reported as adapter page 2 at 0.75.
            if (positionOffset > 0f) {
                listener.onPageScrolled(convert(position) - 1, 1f - positionOffset,
                        width - positionOffsetPixels);
            } else {
                // Settled on a page, so it is reported with no offset.
                listener.onPageScrolled(convert(position), 0f, 0);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // The selected page is translated into the adapter's index.
            listener.onPageSelected(convert(position));
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            listener.onPageScrollStateChanged(state);
        }
    }

    /** Shows the user's adapter in reverse order. */
    private static class ReversingAdapter extends PagerAdapter {

        private final PagerAdapter adapter;

        ReversingAdapter(PagerAdapter adapter) {
            this.adapter = adapter;
            // Forwards the user adapter's notifyDataSetChanged to the wrapper, which is the
            // adapter the pager observes. Without this observer, changes in the user adapter would
            // not reach the pager.
            adapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }
            });
        }

        private int reverse(int position) {
            return adapter.getCount() - 1 - position;
        }

        @Override
        public int getCount() {
            return adapter.getCount();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Page objects are the user adapter's own, so identity checks pass straight through.
            return adapter.isViewFromObject(view, object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            return adapter.instantiateItem(container, reverse(position));
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            adapter.destroyItem(container, reverse(position), object);
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            adapter.setPrimaryItem(container, reverse(position), object);
        }

        @Override
        public void startUpdate(@NonNull ViewGroup container) {
            adapter.startUpdate(container);
        }

        @Override
        public void finishUpdate(@NonNull ViewGroup container) {
            adapter.finishUpdate(container);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            int position = adapter.getItemPosition(object);
            // Negative results are PagerAdapter's POSITION_UNCHANGED and POSITION_NONE markers and
            // must pass unchanged. Only real indexes are flipped.
            return position < 0 ? position : reverse(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return adapter.getPageTitle(reverse(position));
        }

        @Override
        public float getPageWidth(int position) {
            return adapter.getPageWidth(reverse(position));
        }

        @Nullable
        @Override
        public Parcelable saveState() {
            return adapter.saveState();
        }

        @Override
        public void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {
            adapter.restoreState(state, loader);
        }
    }
}
