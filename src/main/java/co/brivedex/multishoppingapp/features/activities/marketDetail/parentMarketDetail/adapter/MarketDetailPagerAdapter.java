/*
 * Holds the market detail pages as two parallel lists, fragments and title pairs. addFragment
 * fills both in the same order, so index i of each describes one page. The ViewPager reads counts,
 * fragments and titles by position, and getTabView builds the custom view a TabLayout tab shows.
 */
package co.brivedex.multishoppingapp.features.activities.marketDetail.parentMarketDetail.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import co.brivedex.multishoppingapp.Models.BaseModel.StringPair;
import co.brivedex.multishoppingapp.mataco.R;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter for the market detail tabs (product groups, comments, information). Each page
 * has a title and a count, shown together in the custom tab view.
 */
public class MarketDetailPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Same length and order as titles; getCount follows this list.
     */
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private final List<StringPair> titles = new ArrayList<>();
    Context context;

    public MarketDetailPagerAdapter(FragmentManager fm, Context context, androidx.viewpager.widget.ViewPager viewPager, TabLayout tabLayout) {
        super(fm);

        this.context = context;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    // Pages are never destroyed
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as changed makes the ViewPager rebuild its pages whenever
        // notifyDataSetChanged is called after addFragment.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Only the first half of the pair is the title; the count appears only in getTabView.
        return titles.get(position).getFirst();
    }

    /**
     * Adds a page; the pair holds the tab title (first) and the count shown beside it (second).
     */
    public void addFragment(Fragment fragment, StringPair title) {
        fragments.add(fragment);
        titles.add(title);
    }

    /**
     * Builds the custom tab view for the page at position: its title and its count.
     */
    @SuppressLint("SetTextI18n")
    public View getTabView(int position) {
        // Inflated without a parent, so each call builds a new view.
        View view = LayoutInflater.from(context).inflate(R.layout.item_market_detail_tab, null);

        TextView tv = view.findViewById(R.id.txtTitle);
        // Concatenating with an empty string turns either value into text, whatever its type.
        tv.setText("" + titles.get(position).getFirst());
        TextView count = view.findViewById(R.id.txtCount);
        count.setText("" + titles.get(position).getSecond());

        return view;
    }
}
