/*
 * Pager adapter for the search tabs, keeping pages and titles in two lists that addFragment
 * extends together. Because getItemPosition always reports POSITION_NONE, the pager rebuilds its
 * pages on every data change. getTabView makes the custom label that SearchActivity puts on each
 * tab.
 */
package co.brivedex.multishoppingapp.features.activities.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import co.brivedex.multishoppingapp.mataco.R;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Parallel to titles: index i in both lists refers to the same page.
     */
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    /**
     * Used only to inflate tab views in getTabView.
     */
    Context context;

    public SearchPagerAdapter(FragmentManager fm, Context context, androidx.viewpager.widget.ViewPager viewPager, TabLayout tabLayout) {
        super(fm);

        this.context = context;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // An index at or beyond the number of added pages throws IndexOutOfBoundsException.
        return fragments.get(position);
    }

    // Pages are never destroyed
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }

    @Override
    public int getItemPosition(Object object) {
        // Treats every page as changed, so notifyDataSetChanged makes the pager ask getItem for
        // its pages again.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    /**
     * Changes the pages only in memory; the caller must call notifyDataSetChanged afterwards, as
     * setupViewPager does.
     */
    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @SuppressLint("SetTextI18n")
    public View getTabView(int position) {
        // Inflated with no parent, so the layout's root attributes that depend on a parent are not
        // applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_group, null);

        TextView tv = view.findViewById(R.id.txtTitle);
        tv.setText("" + titles.get(position));

        return view;
    }
}
